package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

/** Video screen */
public final class VideoScreen extends ScreenEvent {
    public VideoScreen() {
        // Sends VIDEO_SCREEN with the null, 2, null arguments shared by these screens.
        super(Analytics.AnalyticsEvent.EventType.VIDEO_SCREEN, null, 2, null);
    }
}
