/*
 * Typed analytics event whose package-private constructor restricts creation to this package, such
 * as AnalyticsEvents.
 */
package peldavan.shudder.analytics.events;

import peldavan.shudder.analytics.enums.EventType;

import java.util.HashMap;

public class Event extends BaseEvent {
    
    Event(EventType type, HashMap<String, Object> params) {
        super(type, params);
    }
}
