/*
 * Starts MainActivity on Robolectric against whatever articles.url is set, with no mock server,
 * waits for the list, then prints the title bar, each article's title and date, and the drawer's
 * items.
 */
package com.fenrabex.articles

import android.os.Looper
import com.fenrabex.articles.view.MainActivity
import com.fenrabex.articles.view.ui.adapter.ItemAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command's launcher (stubs/start.sh), out of the default test run: starts the app on
 * the server that articles.url names and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {

    @Test
    fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.mainFragment.binding.recyclerView
        // A 30 s deadline; when it passes with no adapter, the loop ends and the check below
        // fails.
        val end = System.currentTimeMillis() + 30_000
        while (list.adapter == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        println("== " + activity.binding.titleText.text)
        val adapter = list.adapter as? ItemAdapter ?: error("no articles were listed")
        for (position in 0 until adapter.itemCount) {
            // A new holder per row binds each position without scrolling the list.
            val holder = adapter.createViewHolder(list, 0)
            adapter.bindViewHolder(holder, position)
            println("  " + holder.titleView.text + "  (" + holder.dateView.text + ")")
        }
        val menu = activity.binding.navigationView.menu
        println("Drawer: " + (0 until menu.size()).joinToString(" | ") { menu.getItem(it).title })
    }
}
