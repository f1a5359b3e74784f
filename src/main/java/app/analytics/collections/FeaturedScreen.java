/*
 * Forwards FEATURED_SCREEN to the ScreenEvent constructor; the class is final and its constructor
 * takes no arguments.
 */
package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

public final class FeaturedScreen extends ScreenEvent {
    /**
     * Sends FEATURED_SCREEN with no parameters.
     */
    public FeaturedScreen() {
        super(Analytics.AnalyticsEvent.EventType.FEATURED_SCREEN);
    }
}
