/*
 * Holds an event type and its String-keyed parameter map, and is the shared base of tracked events
 * and user property updates. getParams returns the stored map itself.
 */
package peldavan.shudder.analytics.events;

import peldavan.shudder.analytics.enums.EventType;

import java.util.HashMap;

import org.json.JSONObject;

public class BaseEvent {
    private final EventType type;
    private final HashMap<String, Object> params;

    public BaseEvent(EventType type, HashMap<String, Object> params) {
        this.type = type;
        this.params = params;
    }

    public EventType getType() {
        return type;
    }

    /**
     * Throws NullPointerException when type is null, which is the case for every
     * UserPropertyEvent.
     */
    public String getTypeString() {
        return type.toString();
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    /**
     * Returns null rather than an empty object when the event was built without parameters.
     */
    public JSONObject getParamsJson() {
        if (params == null) {
            return null;
        }
        return new JSONObject(params);
    }
}
