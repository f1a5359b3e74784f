package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

public final class BrowseMoviesScreen extends ScreenEvent {
    /**
     * Sends BROWSE_MOVIES_SCREEN with the null, 2, null arguments shared by these screens.
     */
    public BrowseMoviesScreen() {
        super(Analytics.AnalyticsEvent.EventType.BROWSE_MOVIES_SCREEN, null, 2, null);
    }
}
