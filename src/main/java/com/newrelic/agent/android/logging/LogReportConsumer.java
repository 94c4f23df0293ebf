/*
 * Dispatches a Consumer callback by kind to one of four log-report actions: uploading, deleting or
 * expiring a stored log file through the LogReporter target, or parsing one text line into the
 * JsonArray target. Apart from its two final fields it holds no state, so the work depends only on
 * kind, target and the argument.
 */
package com.newrelic.agent.android.logging;

import com.newrelic.agent.android.stats.StatsEngine;
import com.newrelic.com.google.gson.JsonArray;
import com.newrelic.com.google.gson.JsonObject;
import com.newrelic.com.google.gson.JsonSyntaxException;

import java.io.File;
import java.util.function.Consumer;

public final class LogReportConsumer implements Consumer {
    public final int kind;
    /**
     * Typed as Object because its class depends on kind; the casts run on each call, so a wrong
     * pairing shows up in accept rather than in the constructor.
     */
    public final Object target;

    public LogReportConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Kinds 0 to 2 need a LogReporter target and a File argument. Any other kind needs a
        // JsonArray target and a String argument. A mismatch throws ClassCastException.
        // Kind 0 uploads a log file, kind 1 deletes it and kind 2 expires it.
        switch (kind) {
            case 0: {
                File file = (File) obj;
                // Only a successful post deletes the file; after a failure the file stays on disk
                // and only the error is logged.
                if (((LogReporter) target).postLogReport(file)) {
                    AgentLogManager.getAgentLog().info("LogReporter: Uploaded remote log data [" + file.getAbsolutePath() + "]");
                    ((LogReporter) target).safeDelete(file);
                } else {
                    AgentLogManager.getAgentLog().error("LogReporter: Upload failed for remote log data [" + file.getAbsolutePath() + "]");
                }
                return;
            }
            case 1:
                ((LogReporter) target).safeDelete((File) obj);
                return;
            case 2:
                // Counted once for each file handed in, before the delete is tried.
                StatsEngine.SUPPORTABILITY.inc("Supportability/AgentHealth/LogReporting/Expired");
                AgentLogManager.getAgentLog().debug("LogReporter: Remote log data [" + ((File) obj).getName() + "] has expired and will be removed.");
                ((LogReporter) target).safeDelete((File) obj);
                return;
            default: {
                // One line of a log file: a JSON object is added, blank lines and invalid JSON are skipped.
                String line = (String) obj;
                if (line != null && !line.isEmpty()) {
                    try {
                        ((JsonArray) target).add(LogReporter.gson.fromJson(line, JsonObject.class));
                    } catch (JsonSyntaxException e) {
                        AgentLogManager.getAgentLog().error("Invalid Json entry skipped [" + line + "]");
                    }
                }
                return;
            }
        }
    }
}
