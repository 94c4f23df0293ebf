/*
 * Base for the app tests. Each test gets a fresh MockWebServer, whose address is published as
 * articles.url before any activity starts, and queues JSON answers on it. Activities are built
 * through Robolectric and destroyed afterwards, and helpers step the main looper and read the
 * list's rows through freshly bound holders.
 */
package com.fenrabex.articles

import android.os.Looper
import com.fenrabex.articles.view.MainActivity
import com.fenrabex.articles.view.ui.adapter.ItemAdapter
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Test base: a local MockWebServer stands for the articles server (articles.url points at it),
 * and the app starts as its manifest and Hilt join it.
 */
abstract class Screen {
    val server = MockWebServer()
    /**
     * Holds every controller launch creates, so stopServer can close them all.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun startServer() {
        server.start()
        // Set before any activity starts, so the app's Retrofit is built against this server.
        System.setProperty("articles.url", server.url("/").toString())
    }

    /** Destroys each started activity, so no load or frame of this test runs in the next one. */
    @After
    fun stopServer() {
        started.forEach { it.close() }
        server.shutdown()
        // Cleared so a later run without Screen, such as Launch, falls back to the default
        // address.
        System.clearProperty("articles.url")
    }

    /**
     * Each call answers exactly one later request, in order of queuing.
     */
    fun serve(json: String) = server.enqueue(MockResponse().setBody(json))

    fun start(): MainActivity = launch().get()

    /** Starts the app and keeps its controller, for a test that steps its lifecycle. */
    fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }

    /** Runs the main looper until [done] holds, while the server and database threads work. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // After 10 s without done holding, check throws IllegalStateException with the message
            // timed out.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A final idle runs the work queued by the step that made done true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The list's item at [position], bound as the list binds it. */
    fun item(activity: MainActivity, position: Int): ItemAdapter.ArticleViewHolder {
        val list = activity.mainFragment.binding.recyclerView
        val adapter = list.adapter as ItemAdapter
        // A new holder on each call, bound to position, so reading it leaves the list's own views
        // as they are.
        return adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }
    }

    /** The titles the list shows now, in its order. */
    fun titles(activity: MainActivity): List<String> =
        (0 until activity.mainFragment.binding.recyclerView.adapter!!.itemCount).map {
            item(activity, it).titleView.text.toString()
        }

    companion object {
        /** Served in this order: Beta, alpha, Gamma; newest first: alpha, Gamma, Beta. */
        const val THREE = """[
            {"id": 1, "imageSource": "http://localhost/b.png", "articleUrl": "http://localhost/b", "title": "Beta", "date": "2026-01-02"},
            {"id": 2, "imageSource": "http://localhost/a.png", "articleUrl": "http://localhost/a", "title": "alpha", "date": "2026-03-04"},
            {"id": 3, "imageSource": "http://localhost/g.png", "articleUrl": "http://localhost/g", "title": "Gamma", "date": "2026-02-01"}
        ]"""
    }
}
