/*
 * Robolectric tests that open SettingsFragment and PolicyFragment in the MainActivity that the
 * Screen base starts. They check what the fragments read from and write to the "app_model" shared
 * preferences, and how a stored size reaches the article list. Each test calls serve(THREE) before
 * start(). A preference meant to affect the list is committed before both calls, so it is already
 * stored when the list is first built.
 */
package com.fenrabex.articles

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenrabex.articles.view.MainActivity
import com.fenrabex.articles.view.ui.PolicyFragment
import com.fenrabex.articles.view.ui.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Settings, the policy, and the list's text size. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : Screen() {

    /**
     * The preferences are reopened through the application on each read. The keys "size_type" (an
     * int) and "sort_type" (a string) are the ones the fragments are expected to use.
     */
    private val preferences
        get() = RuntimeEnvironment.getApplication().getSharedPreferences("app_model", Context.MODE_PRIVATE)

    /**
     * The helper waits for the fragment to resume before calling requireView(), which throws if
     * the fragment has no view yet.
     */
    private fun open(activity: MainActivity, fragment: Fragment): View {
        activity.showFragment(fragment)
        until { fragment.isResumed }
        return fragment.requireView()
    }

    @Test
    fun theSpinnersStartOnTheStoredValuesAndStoreAPick() {
        serve(THREE)
        val activity = start()
        val nothingStored = open(activity, SettingsFragment())
        val first = nothingStored.findViewById<Spinner>(R.id.first_spinner)
        val second = nothingStored.findViewById<Spinner>(R.id.second_spinner)
        // With nothing stored, the spinners fall back to "14" and "Name". The next check shows
        // that this first selection writes nothing to the preferences.
        assertEquals("14", first.selectedItem)
        assertEquals("Name", second.selectedItem)
        assertFalse(preferences.contains("sort_type") || preferences.contains("size_type"))

        // Position 2 stores the int 18 in the size spinner and the name "DATE" in the sort
        // spinner.
        first.setSelection(2)
        second.setSelection(2)
        // The values are written from the spinners' selection callbacks, not at once, so the test
        // polls until both keys exist.
        until { preferences.contains("size_type") && preferences.contains("sort_type") }
        assertEquals(18, preferences.getInt("size_type", 0))
        assertEquals("DATE", preferences.getString("sort_type", null))

        // commit() writes synchronously, so the fragment opened next already sees 16 and
        // "DEFAULT".
        preferences.edit().putInt("size_type", 16).putString("sort_type", "DEFAULT").commit()
        // A new fragment instance has no kept state, so its spinners must be set from the stored
        // values. The sort label shown is "Default" for the stored "DEFAULT".
        val stored = open(activity, SettingsFragment())
        assertEquals("16", stored.findViewById<Spinner>(R.id.first_spinner).selectedItem)
        assertEquals("Default", stored.findViewById<Spinner>(R.id.second_spinner).selectedItem)
    }

    @Test
    fun saveShowsTheToastWithTheVersionCode() {
        serve(THREE)
        val activity = start()
        open(activity, SettingsFragment()).findViewById<View>(R.id.save_button).performClick()
        // The expected text is "Settings saved", a newline, a space, then the version code 1.
        assertEquals("Settings saved\n Version: 1", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theStoredSizeSizesTitleAndDate() {
        preferences.edit().putInt("size_type", 18).commit()
        serve(THREE)
        val activity = start()
        // The test waits for the adapter, since item() needs a bound holder.
        until { activity.mainFragment.binding.recyclerView.adapter != null }
        val holder = item(activity, 0)
        val metrics = activity.resources.displayMetrics
        // textSize is in pixels, so the expected sizes are converted from sp with the same display
        // metrics. A stored 18 gives the title 18 sp and the date 16 sp.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, metrics), holder.titleView.textSize, 0.01f)
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, metrics), holder.dateView.textSize, 0.01f)
    }

    @Test
    fun thePolicyScreenShowsTheRenderedText() {
        serve(THREE)
        val activity = start()
        val text = open(activity, PolicyFragment()).findViewById<TextView>(R.id.policy_text).text.toString()
        assertTrue(text, text.contains("Privacy policy"))
        // The text must contain no "<", so the policy markup was rendered and is not shown raw.
        assertFalse(text, text.contains("<"))
    }
}
