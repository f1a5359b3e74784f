/*
 * Final ScreenEvent subclass whose only constructor forwards COLLECTIONS_SCREEN to the superclass
 * and takes nothing from callers.
 */
package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

public final class CollectionsScreen extends ScreenEvent {
    /**
     * Sends COLLECTIONS_SCREEN with no parameters.
     */
    public CollectionsScreen() {
        super(Analytics.AnalyticsEvent.EventType.COLLECTIONS_SCREEN);
    }
}
