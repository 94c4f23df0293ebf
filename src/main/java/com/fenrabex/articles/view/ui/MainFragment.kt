/*
 * Shows articles in a vertical list that snaps one item at a time, re-searches on every edit of
 * the search field, and opens a tapped article's link in a Custom Tab. The view is inflated in
 * onCreateView and the list is configured in onViewCreated. Observers and the text listener are
 * attached in onViewStateRestored, which runs after both, so binding is already set there. Helper
 * classes in the same package change items and onListUpdated and call viewModel, which is why
 * those members are internal.
 */
package com.fenrabex.articles.view.ui

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.newrelic.agent.android.instrumentation.Instrumented
import com.fenrabex.articles.R
import com.fenrabex.articles.data.database.PharaohDao
import com.fenrabex.articles.databinding.FragmentMainBinding
import com.fenrabex.articles.view.ui.adapter.ClickListener
import com.fenrabex.articles.view.ui.decoration.ItemDecoration
import com.fenrabex.articles.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Instrumented
class MainFragment : Hilt_MainFragment(), ClickListener {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    internal lateinit var binding: FragmentMainBinding
    @Inject lateinit var dao: PharaohDao
    internal val viewModel: MainViewModel by viewModels()
    internal var items: List<*>? = null

    /**
     * When null, a list update notifies no one.
     */
    internal var onListUpdated: (() -> Unit)? = null

    private val snapHelper = PagerSnapHelper()
    private var itemDecoration: ItemDecoration? = null
    private var layoutManager: LinearLayoutManager? = null

    /**
     * The back icon is decoded again on each click and replaces the tab's default close button.
     */
    override fun onArticleClick(src: String) {
        val closeIcon = BitmapFactory.decodeResource(resources,
            R.drawable.ic_back_grey)
        val customTabsIntent = CustomTabsIntent.Builder().apply {
            setCloseButtonIcon(closeIcon)
        }.build()
        // Uri.parse does not check the string, so src reaches the browser exactly as given.
        customTabsIntent.launchUrl(requireContext(), Uri.parse(src))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val margin = resources.getDimensionPixelSize(R.dimen.view_pager_margin_minus_half)
        itemDecoration = ItemDecoration(margin)

        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.apply {
            layoutManager = this@MainFragment.layoutManager
            // itemDecoration was assigned just above, so the !! cannot throw here.
            addItemDecoration(itemDecoration!!)
        }

        // The snap helper stops each fling with one item aligned, so the list pages item by item.
        snapHelper.attachToRecyclerView(binding.recyclerView)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Registered once per view, not on each resume. These observers are tied to the view
        // lifecycle, so they stop when the view is destroyed even if the fragment lives on.
        // Branch 0 binds each article list, branch 1 shows the failure dialog for an error tag.
        viewModel.articlesLiveData.observe(viewLifecycleOwner, MainFragmentObserver(this, 0))

        viewModel.errorLiveData.observe(viewLifecycleOwner, MainFragmentObserver(this, 1))

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Each edit starts its own coroutine with the whole current text, so typing "ab"
                // starts two searches, first for "a", then for "ab".
                lifecycleScope.launch { viewModel.searchArticles(binding.searchInput.text.toString()) }
            }
        })

    }

}
