package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

public final class CollectionsScreen extends ScreenEvent {
    /**
     * Sends COLLECTIONS_SCREEN with the null, 2, null arguments shared by these screens.
     */
    public CollectionsScreen() {
        super(Analytics.AnalyticsEvent.EventType.COLLECTIONS_SCREEN, null, 2, null);
    }
}
