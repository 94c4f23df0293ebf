/*
 * Drives the real app on Robolectric against Screen's mock server and checks what the main list
 * shows. Each test queues the responses it needs, starts MainActivity, waits with until for the
 * list's adapter, and reads rows through freshly bound holders. THREE is built so that server,
 * name and date order all differ, letting one assertion tell the three sorts apart.
 */
package com.fenrabex.articles

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.Spinner
import androidx.browser.customtabs.CustomTabsIntent
import com.fenrabex.articles.view.ui.SettingsFragment
import com.fenrabex.articles.view.ui.adapter.ItemAdapter
import com.fenrabex.articles.view.ui.dialog.FailedDialog
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Loading, offline, sort, search and opening an article. */
@RunWith(RobolectricTestRunner::class)
class ArticlesTest : Screen() {

    /**
     * commit writes synchronously, so the stored order is in place before the next start creates
     * the screen that reads it.
     */
    private fun storeSort(type: String) =
        RuntimeEnvironment.getApplication().getSharedPreferences("app_model", Context.MODE_PRIVATE)
            .edit().putString("sort_type", type).commit()

    /**
     * A 500 makes the Retrofit call throw, which sends MainViewModel down its cache-or-error path;
     * it answers one request only.
     */
    private fun failOnce() = server.enqueue(MockResponse().setResponseCode(500))

    @Test
    fun theMainScreenListsTheServedArticles() {
        serve(THREE)
        val activity = start()
        val screen = activity.mainFragment.binding
        until { screen.recyclerView.adapter != null }
        // No sort is stored here, so this is NAME order, which ignores case.
        assertEquals(listOf("alpha", "Beta", "Gamma"), titles(activity))
        assertEquals("2026-03-04", item(activity, 0).dateView.text.toString())
        // Once loaded, the progress bar is hidden and the search bar shown, since three articles
        // were served.
        assertEquals(View.GONE, screen.progressBar.visibility)
        assertEquals(View.VISIBLE, screen.linearLayout.visibility)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        // The body is the repository's PHInfo, serialized by Gson under its property names.
        assertEquals("""{"f":"null","s":""}""", request.body.readUtf8())
    }

    @Test
    fun leavingAndReturningKeepsTheBoundList() {
        serve(THREE)
        val controller = launch()
        val screen = controller.get().mainFragment.binding
        until { screen.recyclerView.adapter != null }
        val bound = screen.recyclerView.adapter
        // Each cycle makes the activity's observers inactive and active again; with the order
        // unchanged nothing is set again, and the same adapter must remain.
        repeat(2) { controller.pause().stop().restart().start().resume() }
        // until with a condition that already holds still idles the main looper once, flushing
        // work the restarts queued.
        until { true }
        assertSame(bound, screen.recyclerView.adapter)
    }

    @Test
    fun oneArticleShowsNoSearchBar() {
        serve("""[{"id": 1, "imageSource": "i", "articleUrl": "u", "title": "Only", "date": "2026-01-01"}]""")
        val screen = start().mainFragment.binding
        until { screen.recyclerView.adapter != null }
        assertEquals(View.GONE, screen.linearLayout.visibility)
    }

    @Test
    fun withTheServerDownTheCachedArticlesShow() {
        serve(THREE)
        val first = start()
        until { first.mainFragment.binding.recyclerView.adapter != null }
        failOnce()
        // A second activity makes a new load, which gets the 500 and must fall back to the rows
        // the first load cached.
        val second = start()
        until { second.mainFragment.binding.recyclerView.adapter != null }
        assertEquals(listOf("alpha", "Beta", "Gamma"), titles(second))
        // No dialog at all, since the cache is not empty.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun withTheServerDownAndNoCacheTheFailureDialogRetries() {
        failOnce()
        val activity = start()
        until { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as FailedDialog
        assertTrue(dialog.isShowing)
        // Queued before the click, so the retry's request finds a response.
        serve(THREE)
        dialog.findViewById<View>(R.id.btnOk).performClick()
        assertFalse(dialog.isShowing)
        until { activity.mainFragment.binding.recyclerView.adapter != null }
        assertEquals(3, titles(activity).size)
    }

    @Test
    fun theListComesInTheStoredOrder() {
        // DEFAULT keeps the served order, NAME ignores case and DATE puts the newest first; each
        // pass starts a fresh activity whose load reads the order just stored.
        for ((type, expected) in listOf("DEFAULT" to listOf("Beta", "alpha", "Gamma"),
                "NAME" to listOf("alpha", "Beta", "Gamma"), "DATE" to listOf("alpha", "Gamma", "Beta"))) {
            storeSort(type)
            serve(THREE)
            val activity = start()
            until { activity.mainFragment.binding.recyclerView.adapter != null }
            // type is the failure message, naming the order that failed.
            assertEquals(type, expected, titles(activity))
        }
    }

    @Test
    fun aSortPickedInSettingsShowsWhenMainIsChosenAgain() {
        serve(THREE)
        val activity = start()
        until { activity.mainFragment.binding.recyclerView.adapter != null }
        val menu = activity.binding.navigationView.menu
        menu.performIdentifierAction(R.id.action_settings, 0)
        val shown = { activity.supportFragmentManager.findFragmentById(R.id.content_frame)!! }
        until { shown() is SettingsFragment && shown().isResumed }
        // Position 2 of this spinner is expected to store DATE, which the wait below confirms
        // before Main is chosen.
        shown().requireView().findViewById<Spinner>(R.id.second_spinner).setSelection(2)
        val preferences = activity.getSharedPreferences("app_model", Context.MODE_PRIVATE)
        until { preferences.getString("sort_type", null) == "DATE" }
        // The expected titles are the DATE order, so showing Main again must apply the sort stored
        // while Settings was open.
        menu.performIdentifierAction(R.id.action_main, 0)
        until { activity.mainFragment.isResumed && activity.mainFragment.binding.recyclerView.adapter != null }
        assertEquals(listOf("alpha", "Gamma", "Beta"), titles(activity))
    }

    @Test
    fun typingInTheSearchFieldFiltersTheList() {
        serve(THREE)
        val activity = start()
        val screen = activity.mainFragment.binding
        until { screen.recyclerView.adapter != null }
        // Case is ignored: AL matches alpha only.
        screen.searchInput.setText("AL")
        until { screen.recyclerView.adapter!!.itemCount == 1 }
        assertEquals(listOf("alpha"), titles(activity))
        // The search bar stays visible with one match, unlike a load of one article, so filtering
        // alone doesn't hide it.
        assertEquals(View.VISIBLE, screen.linearLayout.visibility)
        screen.searchInput.setText("")
        until { screen.recyclerView.adapter!!.itemCount == 3 }
    }

    @Test
    fun tappingAThumbnailOpensTheArticleInACustomTab() {
        serve(THREE)
        val activity = start()
        until { activity.mainFragment.binding.recyclerView.adapter != null }
        // Row 2 in NAME order is Gamma, so the custom tab must open Gamma's article.
        item(activity, 2).thumbnail.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://localhost/g", intent.dataString)
        assertNotNull(intent.getParcelableExtra<Bitmap>(CustomTabsIntent.EXTRA_CLOSE_BUTTON_ICON))
    }

    @Test
    fun anArticleWithNoImageAndNoDateOpensWhenBound() {
        // The first article has a blank image source and an empty date; NAME order puts Before
        // first and Now second.
        serve("""[{"id": 1, "imageSource": " ", "articleUrl": "http://localhost/now", "title": "Now", "date": ""},
            {"id": 2, "imageSource": "i", "articleUrl": "http://localhost/b", "title": "Before", "date": "2026-01-01"}]""")
        val activity = start()
        val list = activity.mainFragment.binding.recyclerView
        until { list.adapter != null }
        val recycled = item(activity, 0)
        (list.adapter as ItemAdapter).bindViewHolder(recycled, 1)
        assertEquals("http://localhost/now", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals("Now", recycled.titleView.text.toString())
        // Cleared so the next check sees only what the tap starts; the tap must follow the new
        // binding, not Before's.
        shadowOf(activity).clearNextStartedActivities()
        recycled.thumbnail.performClick()
        assertEquals("http://localhost/now", shadowOf(activity).nextStartedActivity.dataString)
    }
}
