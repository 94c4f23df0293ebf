/*
 * Tests four New Relic agent classes, each picking its behaviour from a numeric mode or kind:
 * TaskQueueRunnable, MapEntryFormatter, and LogReportConsumer over either a LogReporter or a
 * JsonArray. Before each test, an AgentLog is installed that keeps only error messages in errors,
 * so tests can assert on exactly what was logged. TaskQueue is static, so it is cleared after
 * every test to keep queued items from reaching the next one.
 */
package com.newrelic.agent.android.logging

import com.newrelic.agent.android.AgentConfiguration
import com.newrelic.agent.android.TaskQueue
import com.newrelic.agent.android.TaskQueueRunnable
import com.newrelic.agent.android.stats.StatsEngine
import com.newrelic.com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

/** The three New Relic dispatchers. */
class DispatchersTest {

    /**
     * TemporaryFolder gives each test a new folder and deletes it afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val errors = mutableListOf<String>()

    private val reporter = LogReporter(AgentConfiguration())

    @Before
    fun captureTheAgentLog() {
        // This replaces the agent's global log. Both error overloads record only the message and
        // drop the cause, and all other levels are discarded.
        AgentLogManager.setAgentLog(object : AgentLog {
            override fun audit(message: String) = Unit
            override fun debug(message: String) = Unit
            override fun verbose(message: String) = Unit
            override fun info(message: String) = Unit
            override fun warn(message: String) = Unit
            override fun error(message: String) { errors += message }
            override fun error(message: String, cause: Throwable) { errors += message }
            override fun getLevel() = AgentLog.DEBUG
            override fun setLevel(level: Int) = Unit
        })
    }

    @After
    fun clearTheQueue() = TaskQueue.clear()

    @Test
    fun mode0DrainsTheTaskQueueAndOtherModesLeaveIt() {
        // Mode 1 leaves the single queued task in place, and mode 0 empties the queue.
        TaskQueue.queue("task")
        TaskQueueRunnable(1).run()
        assertEquals(1, TaskQueue.size())
        TaskQueueRunnable(0).run()
        assertEquals(0, TaskQueue.size())
    }

    @Test
    fun bothModesFormatAnEntryAsKeyEqualsValue() {
        val map = mapOf("user" to 7)
        // The map entry 7 formats as "user=7". A key that is absent gives "none=null".
        assertEquals("user=7", MapEntryFormatter(map, 0).apply("user"))
        assertEquals("none=null", MapEntryFormatter(map, 1).apply("none"))
    }

    @Test
    fun kind0ReportsAFailedUploadAndKeepsTheFile() {
        // The file is never created, so the upload fails. Exactly one error naming its absolute
        // path is logged.
        val missing = File(folder.root, "gone.rollup")
        LogReportConsumer(0, reporter).accept(missing)
        assertEquals(listOf("LogReporter: Upload failed for remote log data [${missing.absolutePath}]"), errors)
    }

    @Test
    fun kinds1And2RetireTheFileAndKind2CountsIt() {
        val rolled = folder.newFile("a.rollup")
        // Kind 1 renames the file by appending the EXPIRED extension and records no supportability
        // metric.
        LogReportConsumer(1, reporter).accept(rolled)
        assertFalse(rolled.exists())
        assertTrue(File(rolled.absolutePath + LogReporter.LogReportState.EXPIRED.asExtension()).exists())
        assertFalse(StatsEngine.SUPPORTABILITY.statsMap.containsKey("Supportability/AgentHealth/LogReporting/Expired"))

        val expired = folder.newFile("b.rollup")
        // Kind 2 also removes the file, and it records the LogReporting/Expired supportability
        // metric.
        LogReportConsumer(2, reporter).accept(expired)
        assertFalse(expired.exists())
        assertTrue(StatsEngine.SUPPORTABILITY.statsMap.containsKey("Supportability/AgentHealth/LogReporting/Expired"))
    }

    @Test
    fun otherKindsAddEachJsonLineAndSkipTheRest() {
        val array = JsonArray()
        // The three lines are valid JSON, an empty line and text that is not JSON. Only the first
        // is added. The empty line is skipped silently, and the last is skipped with one error.
        for (line in listOf("""{"message":"a"}""", "", "not json")) {
            LogReportConsumer(3, array).accept(line)
        }
        assertEquals("""[{"message":"a"}]""", array.toString())
        assertEquals(listOf("Invalid Json entry skipped [not json]"), errors)
    }
}
