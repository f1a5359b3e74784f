/*
 * Passes the fixed BROWSE_MOVIES_SCREEN event type up to ScreenEvent, so callers create it without
 * supplying any data.
 */
package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

public final class BrowseMoviesScreen extends ScreenEvent {
    /**
     * Sends BROWSE_MOVIES_SCREEN with no parameters.
     */
    public BrowseMoviesScreen() {
        super(Analytics.AnalyticsEvent.EventType.BROWSE_MOVIES_SCREEN);
    }
}
