/*
 * Formats a key as key=value, reading the held map at call time so later changes to the map show
 * up.
 */
package com.newrelic.agent.android.logging;

import java.util.Map;
import java.util.function.Function;

public final class MapEntryFormatter implements Function {
    public final int mode;
    public final Map map;

    public MapEntryFormatter(Map map, int mode) {
        this.mode = mode;
        this.map = map;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The input must be a String or the cast throws ClassCastException.
        String str = (String) obj;
        // Both branches read the same map and give the entry as key=value, as AgentLogger's two
        // lambdas do.
        switch (mode) {
            case 0:
                // For key id mapped to 7 this gives id=7; an absent key gives id=null.
                return str + "=" + map.get(str);
            default:
                return str + "=" + map.get(str);
        }
    }
}
