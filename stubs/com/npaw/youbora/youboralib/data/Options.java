// Stand-in for NPAW Youbora's older options (com.npaw.youbora.youboralib.data), not served here: the
// nested map of option values it is given.
package com.npaw.youbora.youboralib.data;

import java.util.HashMap;
import java.util.Map;

public class Options {
    private final Map<String, Object> values = new HashMap<>();

    public synchronized void putAll(Map<String, Object> options) {
        values.putAll(options);
    }

    public synchronized Map<String, Object> getValues() {
        return new HashMap<>(values);
    }
}
