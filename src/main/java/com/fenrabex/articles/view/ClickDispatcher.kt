package com.fenrabex.articles.view

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.datepicker.MaterialDatePicker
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
                val drawerView = activity.binding.drawerLayout
                    .findDrawerWithGravity(GravityCompat.START)
                if (drawerView != null) {
                    activity.binding.drawerLayout.bXrFhyaAAPfzUVb(drawerView)
                } else {
                    // Fails loudly, rather than ignoring the click, when the layout has no
                    // start-edge drawer.
                    throw IllegalArgumentException(
                        "No drawer view found with gravity " +
                            DrawerLayout.gravityToString(GravityCompat.START),
                    )
                }
            }
            else -> { // date picker toggle: flips the input mode
                // Every kind other than 0 or 1 lands here, so a non-picker target throws on this
                // cast.
                val picker = target as MaterialDatePicker<*>
                picker.PfXdtRtp0BQ8teX.isEnabled = picker.hjyjokB6V0hNCks().fqC9otaU3KzHJgj()
                picker.ZmgUZmSjzX2cLNU.toggle()
                // Any mode other than text becomes text.
                picker.ayWgrEJSY4bPS3o = if (picker.ayWgrEJSY4bPS3o == MaterialDatePicker.INPUT_MODE_TEXT) {
                    MaterialDatePicker.INPUT_MODE_CALENDAR
                } else {
                    MaterialDatePicker.INPUT_MODE_TEXT
                }
                // Called after the toggle and mode flip, so both are already in their new state.
                picker.UeSdn3sAjqWW2Ld(picker.ZmgUZmSjzX2cLNU)
                picker.lE0lH1htV2X7kZf()
            }
        }
    }
}
