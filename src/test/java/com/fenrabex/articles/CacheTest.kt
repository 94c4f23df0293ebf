/*
 * Checks the Room cache through the very providers the app's Hilt graph uses on the Robolectric
 * application, not through a database built just for the test.
 */
package com.fenrabex.articles

import androidx.room.RoomDatabase
import com.fenrabex.articles.data.database.PharaohDao
import com.fenrabex.articles.model.Article
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The cache through the database that the Hilt graph builds. */
@RunWith(RobolectricTestRunner::class)
class CacheTest {

    /**
     * The cast to the generated singleton component exposes its providers, so the test gets
     * exactly the DAO and database the app gets.
     */
    private val graph = (RuntimeEnvironment.getApplication() as App).generatedComponent()
        as DaggerApp_HiltComponents_SingletonC.SingletonCImpl

    private fun article(id: Int, title: String) = Article(id, "i$id", "u$id", title, "2026-01-0$id")

    @Test
    fun insertReplacesTheRowWithTheSameIdAndLoadReadsThemAll() = runBlocking {
        val dao = graph.daoProvider.get() as PharaohDao
        // A second get returns the same DAO, so the binding is scoped.
        assertSame(dao, graph.daoProvider.get())
        dao.insertArticles(listOf(article(1, "one"), article(2, "two")))
        dao.insertArticles(listOf(article(1, "uno")))
        // The row with id 1 now holds uno, and the set comparison ignores the order loadArticles
        // returns.
        assertEquals(setOf(article(1, "uno"), article(2, "two")), dao.loadArticles().toSet())
    }

    @Test
    fun theDatabaseIsCacheDbInWriteAheadLogging() {
        val database = graph.pharaohDatabaseProvider.get() as RoomDatabase
        assertTrue(database.openHelper.writableDatabase.isWriteAheadLoggingEnabled)
        assertEquals("CacheDB", database.openHelper.databaseName)
    }
}
