/*
 * A Runnable whose work is chosen by a fixed mode; the work happens on whatever thread or executor
 * runs it.
 */
package com.newrelic.agent.android;

public final class TaskQueueRunnable implements Runnable {
    /**
     * Fixed at construction, so one instance always does the same work.
     */
    public final int mode;

    public TaskQueueRunnable(int mode) {
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 drains the TaskQueue; every other value, negative ones included, falls through
        // to InstrumentationDelegate's submitted task, whose body is empty.
        switch (this.mode) {
            case 0:
                TaskQueue.synchronousDequeue();
                return;
            default:
                return;
        }
    }
}
