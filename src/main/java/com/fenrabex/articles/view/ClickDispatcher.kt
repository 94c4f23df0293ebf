package com.fenrabex.articles.view

import android.view.View
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Click listener shared by several views: [kind] selects the action and
 * [target] is the object the action works on.
 */
class ClickDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> { // launches the coroutine only once
                val activity = target as MainActivity
                if (!activity.versionToastActive) {
                    // Set before the launch, so a second click before the coroutine runs sees the
                    // flag; nothing here clears it.
                    activity.versionToastActive = true
                    activity.lifecycleScope.launch { activity.versionToast() }
                }
            }
            1 -> { // acts on the drawer at the start edge
                val activity = target as MainActivity
                // Fails loudly, rather than ignoring the click, when the layout has no start-edge
                // drawer: openDrawer throws IllegalArgumentException.
                activity.binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        }
    }
}
