package com.newrelic.agent.android;

import com.newrelic.agent.android.instrumentation.InstrumentationDelegate;

public final class jO4F4rXXNyMFx8s implements Runnable {
    public final int j5FNrrT1ZA9K2bD;

    public jO4F4rXXNyMFx8s(int mode) {
        this.j5FNrrT1ZA9K2bD = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 runs the TaskQueue call; every other value, negative ones included, falls through
        // to the InstrumentationDelegate call.
        switch (this.j5FNrrT1ZA9K2bD) {
            case 0:
                TaskQueue.jO4F4rXXNyMFx8s();
                return;
            default:
                InstrumentationDelegate.jO4F4rXXNyMFx8s();
                return;
        }
    }
}
