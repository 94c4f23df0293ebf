/*
 * Robolectric tests of how MainActivity starts and navigates. They check which fragment fills
 * content_frame, the title and the drawer menu, and that each drawer item shows its screen and
 * closes the drawer. They also check that Exit finishes the activity and that the logo's version
 * toast never stacks. Robolectric runs no animation frames by itself. settle() therefore moves the
 * main looper's clock and calls the drawer's computeScroll() so an open or close completes before
 * isDrawerOpen is checked.
 */
package com.fenrabex.articles

import android.os.Looper
import androidx.core.view.GravityCompat
import com.fenrabex.articles.view.MainActivity
import com.fenrabex.articles.view.ui.MainFragment
import com.fenrabex.articles.view.ui.PolicyFragment
import com.fenrabex.articles.view.ui.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The start, the drawer and the version toast. */
@RunWith(RobolectricTestRunner::class)
class StartTest : Screen() {

    /**
     * Gives the fragment now in content_frame, or null if there is none.
     */
    private fun shown(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.content_frame)

    /** Steps the drawer's animation until it is settled. */
    private fun settle(activity: MainActivity) {
        // 100 frames of 16 ms each, about 1.6 seconds of looper time.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            activity.binding.drawerLayout.computeScroll()
        }
    }

    @Test
    fun opensOnTheMainScreenWithItsDaoInjected() {
        serve(THREE)
        val activity = start()
        val main = shown(activity) as MainFragment
        assertSame(activity.mainFragment, main)
        // The read has no assertion, so the test fails only if reading dao throws.
        main.dao
        assertEquals("Articles", activity.binding.titleText.text.toString())
        val menu = activity.binding.navigationView.menu
        // The drawer menu must list exactly these titles, in this order.
        assertEquals(listOf("Main", "Settings", "Policy", "Exit"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
    }

    @Test
    fun theMenuButtonOpensTheDrawer() {
        serve(THREE)
        val activity = start()
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        activity.binding.menuButton.performClick()
        settle(activity)
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun eachDrawerItemShowsItsScreenAndClosesTheDrawer() {
        serve(THREE)
        val activity = start()
        val drawer = activity.binding.drawerLayout
        for ((item, screen) in listOf(R.id.action_settings to SettingsFragment::class.java,
                R.id.action_policy to PolicyFragment::class.java, R.id.action_main to MainFragment::class.java)) {
            // The drawer opens without animation, so every round starts from an open drawer.
            // settle() then plays out the close that the item triggers.
            drawer.openDrawer(GravityCompat.START, false)
            // performIdentifierAction goes through the menu's item handling as a tap would.
            activity.binding.navigationView.menu.performIdentifierAction(item, 0)
            settle(activity)
            assertEquals(screen, shown(activity)!!.javaClass)
            assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        }
        // Choosing Main again puts back the same mainFragment instance, not a new one.
        assertSame(activity.mainFragment, shown(activity))
    }

    @Test
    fun exitFinishesTheActivity() {
        serve(THREE)
        val activity = start()
        activity.binding.navigationView.menu.performIdentifierAction(R.id.action_exit, 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theLogoShowsTheVersionOnceAtATime() {
        serve(THREE)
        val activity = start()
        // A second click while the first toast is active adds no toast, so the count stays 1.
        // After 2 seconds on the looper clock, versionToastActive is false and the next click
        // shows a second toast.
        activity.binding.logoImage.performClick()
        assertEquals("Version 1.0", ShadowToast.getTextOfLatestToast())
        activity.binding.logoImage.performClick()
        assertEquals(1, ShadowToast.shownToastCount())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(activity.versionToastActive)
        activity.binding.logoImage.performClick()
        assertEquals(2, ShadowToast.shownToastCount())
    }
}
