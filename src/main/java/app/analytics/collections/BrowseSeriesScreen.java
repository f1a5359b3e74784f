/*
 * Passes the fixed BROWSE_SERIES_SCREEN event type up to ScreenEvent, so construction needs no
 * arguments from the caller.
 */
package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

public final class BrowseSeriesScreen extends ScreenEvent {
    /**
     * Sends BROWSE_SERIES_SCREEN with no parameters.
     */
    public BrowseSeriesScreen() {
        super(Analytics.AnalyticsEvent.EventType.BROWSE_SERIES_SCREEN);
    }
}
