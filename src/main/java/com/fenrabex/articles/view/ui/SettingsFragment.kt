/*
 * Lets the user pick a sort type and a text size with two spinners. Each pick is written at once
 * to DataRepository's preferences under "sort_type" or "size_type". onViewCreated first attaches
 * the spinner listeners and then selects the stored values. The Initialized flags make each
 * listener ignore the first selection callback after setup, so restoring a value does not write it
 * back. The save button writes nothing; it only shows a toast with the app's version code.
 */
package com.fenrabex.articles.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import com.fenrabex.articles.R
import com.fenrabex.articles.data.database.PharaohDao
import com.fenrabex.articles.data.repository.DataRepository
import com.fenrabex.articles.databinding.FragmentSettingsBinding
import com.fenrabex.articles.model.SORT_TYPE
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    @Inject
    lateinit var dao: PharaohDao

    /**
     * This is built in onCreate from the injected dao, and the spinner listeners and the restore
     * code below depend on it.
     */
    private lateinit var dataRepo: DataRepository

    private var sortAdapter: ArrayAdapter<String>? = null
    private var sizeAdapter: ArrayAdapter<String>? = null

    /**
     * While a flag is false, the matching listener skips the preference write and then sets the
     * flag to true.
     */
    private var sortInitialized = false
    private var sizeInitialized = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataRepo = DataRepository(requireContext(), dao)
    }

    private lateinit var binding: FragmentSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The list order must match the position-to-value mappings in the listeners and the restore
     * code.
     */
    private val sortOptions = listOf("Default", "Name", "Date")
    private val sizeOptions = listOf("14", "16", "18")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sortAdapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_item, sortOptions
        )
        sizeAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, sizeOptions)

        sortAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.secondSpinner.adapter = sortAdapter
        binding.secondSpinner.onItemSelectedListener = object:
                AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if(sortInitialized) {
                    val type = when (position) {
                        0 -> SORT_TYPE.DEFAULT
                        1 -> SORT_TYPE.NAME
                        2 -> SORT_TYPE.DATE
                        else -> SORT_TYPE.DEFAULT
                    }
                    // apply() saves asynchronously, so the value is stored without blocking the
                    // selection callback.
                    dataRepo.preferences.edit().putString("sort_type", type.name).apply()
                }
                sortInitialized = true
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        sizeAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.firstSpinner.adapter = sizeAdapter
        binding.firstSpinner.onItemSelectedListener = object:
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if(sizeInitialized) {
                    val size = when (position) {
                        0 -> 14
                        1 -> 16
                        2 -> 18
                        else -> 14
                    }
                    // The stored value is the point size itself (14, 16 or 18), not the spinner
                    // position.
                    dataRepo.preferences.edit().putInt("size_type", size).apply()
                }
                sizeInitialized = true
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        var index = 0
        // With nothing saved, this defaults to "NAME", so a first run shows index 1. valueOf
        // throws if the stored string is not a SORT_TYPE name.
        when(SORT_TYPE.valueOf(dataRepo.preferences.getString("sort_type", "NAME").toString())) {
            SORT_TYPE.DEFAULT -> {
                index = 0
            }
            SORT_TYPE.NAME -> {
                index = 1
            }
            SORT_TYPE.DATE -> {
                index = 2
            }
        }
        binding.secondSpinner.setSelection(index)
        // The flag is cleared after setSelection, so the callback that follows this restore is the
        // one that gets skipped.
        sortInitialized = false

        // Any stored size other than 14, 16 or 18 shows the first option, 14.
        when(dataRepo.preferences.getInt("size_type", 14)) {
            14 -> {
                index = 0
            }
            16 -> {
                index = 1
            }
            18 -> {
                index = 2
            }
            else -> {
                index = 0
            }
        }
        binding.firstSpinner.setSelection(index)
        sizeInitialized = false

        // Getting version code
        try {
            // If this lookup throws, the catch logs the error and the save button is left with no
            // click listener.
            val pInfo = requireContext().packageManager.getPackageInfo(
                requireContext().packageName,
                0

            )
            val version = pInfo.versionCode

            binding.saveButton.setOnClickListener {
                Toast.makeText(
                    requireContext(),
                    "${resources.getString(R.string.settings_saved)}\n Version: $version",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
