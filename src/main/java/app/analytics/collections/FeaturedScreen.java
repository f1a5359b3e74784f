package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

public final class FeaturedScreen extends ScreenEvent {
    /**
     * Sends FEATURED_SCREEN with the null, 2, null arguments shared by these screens.
     */
    public FeaturedScreen() {
        super(Analytics.AnalyticsEvent.EventType.FEATURED_SCREEN, null, 2, null);
    }
}
