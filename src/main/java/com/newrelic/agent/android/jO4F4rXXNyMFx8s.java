package com.newrelic.agent.android;

public final class jO4F4rXXNyMFx8s implements Runnable {
    public final int j5FNrrT1ZA9K2bD;

    public jO4F4rXXNyMFx8s(int mode) {
        this.j5FNrrT1ZA9K2bD = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 drains the TaskQueue; every other value, negative ones included, falls through
        // to InstrumentationDelegate's submitted task, whose body is empty.
        switch (this.j5FNrrT1ZA9K2bD) {
            case 0:
                TaskQueue.synchronousDequeue();
                return;
            default:
                return;
        }
    }
}
