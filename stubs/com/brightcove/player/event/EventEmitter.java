// Stand-in for the Brightcove player SDK, not served here (a renderer, not rebuilt): hands each emitted event,
// on the emitting thread, to the listeners of its type and to those of "*" (every type).
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventEmitter {
    public static final String ANY = "*";

    private final Map<String, Map<Integer, EventListener>> listeners = new HashMap<>();
    private int nextToken = 1;

    /** Returns the token that off takes. */
    public synchronized int on(String type, EventListener listener) {
        Map<Integer, EventListener> ofType = listeners.get(type);
        if (ofType == null) {
            ofType = new LinkedHashMap<>();
            listeners.put(type, ofType);
        }
        int token = nextToken++;
        ofType.put(token, listener);
        return token;
    }

    public synchronized void off(String type, int token) {
        Map<Integer, EventListener> ofType = listeners.get(type);
        if (ofType != null) {
            ofType.remove(token);
        }
    }

    /** Removes every listener of the type. */
    public synchronized void off(String type) {
        listeners.remove(type);
    }

    public synchronized void removeAllListeners() {
        listeners.clear();
    }

    public void emit(String type) {
        emit(type, null);
    }

    public void emit(String type, Map<String, Object> properties) {
        Event event = new Event(type, properties);
        List<EventListener> targets = new ArrayList<>();
        synchronized (this) {
            if (listeners.containsKey(type)) {
                targets.addAll(listeners.get(type).values());
            }
            if (!ANY.equals(type) && listeners.containsKey(ANY)) {
                targets.addAll(listeners.get(ANY).values());
            }
        }
        for (EventListener listener : targets) {
            listener.processEvent(event);
        }
    }
}
