package com.newrelic.agent.android.logging;

import java.util.Map;
import java.util.function.Function;

public final class FEXDiUyPcJSKwmv implements Function {
    public final int jO4F4rXXNyMFx8s;
    public final Map g2uNsHsifBUq7nD;

    public FEXDiUyPcJSKwmv(Map map, int mode) {
        this.jO4F4rXXNyMFx8s = mode;
        this.g2uNsHsifBUq7nD = map;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int mode = this.jO4F4rXXNyMFx8s;
        Map map = this.g2uNsHsifBUq7nD;
        // The input must be a String or the cast throws ClassCastException.
        String str = (String) obj;
        // Both branches read the same map and give the entry as key=value, as AgentLogger's two
        // lambdas do.
        switch (mode) {
            case 0:
                return str + "=" + map.get(str);
            default:
                return str + "=" + map.get(str);
        }
    }
}
