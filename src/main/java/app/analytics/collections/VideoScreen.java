/*
 * Binds VIDEO_SCREEN to a final ScreenEvent subclass built through a single no-argument
 * constructor.
 */
package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

/** Video screen */
public final class VideoScreen extends ScreenEvent {
    public VideoScreen() {
        super(Analytics.AnalyticsEvent.EventType.VIDEO_SCREEN);
    }
}
