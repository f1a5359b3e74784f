package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

public final class SearchScreen extends ScreenEvent {
    public SearchScreen() {
        // Sends SEARCH_SCREEN with the null, 2, null arguments shared by these screens.
        super(Analytics.AnalyticsEvent.EventType.SEARCH_SCREEN, null, 2, null);
    }
}
