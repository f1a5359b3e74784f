package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

public final class BrowseSeriesScreen extends ScreenEvent {
    /**
     * Sends BROWSE_SERIES_SCREEN with the null, 2, null arguments shared by these screens.
     */
    public BrowseSeriesScreen() {
        super(Analytics.AnalyticsEvent.EventType.BROWSE_SERIES_SCREEN, null, 2, null);
    }
}
