// Stand-in for NPAW Youbora lib6 (com.npaw.youbora.lib6), not served here: the plugin records
// the events it is sent (with a copy of its options at that moment) while enabled, and sends
// nothing.
package com.npaw.youbora.lib6.plugin;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.npaw.youbora.lib6.adapter.PlayerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Plugin {
    private final Options options;
    private final List<Map<String, Object>> recordedEvents = new ArrayList<>();
    private PlayerAdapter<?> adapter;
    private Activity activity;
    private boolean enabled = true;

    public Plugin(Options options, Context context) {
        this.options = options;
    }

    public Options getOptions() {
        return options;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setAdapter(PlayerAdapter<?> adapter) {
        removeAdapter();
        this.adapter = adapter;
        adapter.setPlugin(this);
    }

    public PlayerAdapter<?> getAdapter() {
        return adapter;
    }

    public void removeAdapter() {
        if (adapter != null) {
            adapter.unregisterListeners();
            adapter.setPlugin(null);
            adapter = null;
        }
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    public void fireStop() {
        record("stop", Collections.<String, String>emptyMap());
    }

    /** Keeps one event with its parameters and the options in force, when enabled. */
    public void record(String event, Map<String, String> params) {
        if (!enabled) {
            return;
        }
        Map<String, Object> entry = new HashMap<>(options.getValues());
        entry.putAll(params);
        entry.put("event", event);
        if (adapter != null) {
            entry.put("playhead", adapter.getPlayhead());
        }
        synchronized (recordedEvents) {
            recordedEvents.add(entry);
        }
        Log.d("Youbora", event + " " + params);
    }

    /** The events recorded so far, oldest first. */
    public List<Map<String, Object>> getRecordedEvents() {
        synchronized (recordedEvents) {
            return new ArrayList<>(recordedEvents);
        }
    }
}
