/*
 * Inflates the layout, shows the one MainFragment, and hands clicks to listener objects that call
 * back into this activity's public members; showFragment is the one path for swapping screens.
 */
package com.fenrabex.articles.view

import android.os.Bundle
import android.widget.Toast
import androidx.core.view.inputmethod.HostListener
import androidx.fragment.app.Fragment
import com.fenrabex.articles.R
import com.fenrabex.articles.databinding.ActivityMainBinding
import com.fenrabex.articles.view.ui.MainFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    lateinit var binding: ActivityMainBinding

    /**
     * The one main screen; the drawer's Main item shows it again.
     */
    val mainFragment = MainFragment()

    /**
     * Set by the logo's click while the version toast shows, so a second tap shows no other.
     */
    var versionToastActive = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showFragment(mainFragment)

        binding.navigationView.setNavigationItemSelectedListener(HostListener(this))
        binding.menuButton.setOnClickListener(ClickDispatcher(1, this))
        binding.logoImage.setOnClickListener(ClickDispatcher(0, this))
    }

    fun showFragment(fragment: Fragment) {
        // commit is asynchronous: the replace, which drops whatever content_frame held, runs later
        // on the main looper, so tests wait with until.
        supportFragmentManager.beginTransaction().replace(R.id.content_frame, fragment).commit()
    }

    /**
     * Suspends for the delay, so it must run in a coroutine; if that coroutine is cancelled during
     * the delay, versionToastActive stays true.
     */
    suspend fun versionToast() {
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        Toast.makeText(this, "Version $version", Toast.LENGTH_SHORT).show()
        // A short toast shows for 2 s; then the logo may show it again.
        delay(2000)
        versionToastActive = false
    }
}
