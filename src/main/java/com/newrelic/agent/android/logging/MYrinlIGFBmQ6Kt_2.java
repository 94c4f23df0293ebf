package com.newrelic.agent.android.logging;

import com.newrelic.com.google.gson.JsonArray;

import java.io.File;
import java.util.function.Consumer;

public final class MYrinlIGFBmQ6Kt_2 implements Consumer {
    public final int j5FNrrT1ZA9K2bD;
    public final Object qOZaDMOpsB75zJV;

    public MYrinlIGFBmQ6Kt_2(int kind, Object target) {
        this.j5FNrrT1ZA9K2bD = kind;
        this.qOZaDMOpsB75zJV = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int kind = this.j5FNrrT1ZA9K2bD;
        Object target = this.qOZaDMOpsB75zJV;
        // Kinds 0 to 2 need a LogReporter target and a File argument. Any other kind needs a
        // JsonArray target and a String argument. A mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                LogReporter.FEXDiUyPcJSKwmv((LogReporter) target, (File) obj);
                return;
            case 1:
                LogReporter.IrwFttUUispKjuy((LogReporter) target, (File) obj);
                return;
            case 2:
                LogReporter.g2uNsHsifBUq7nD((LogReporter) target, (File) obj);
                return;
            default:
                LogReporter.qOZaDMOpsB75zJV((JsonArray) target, (String) obj);
                return;
        }
    }
}
