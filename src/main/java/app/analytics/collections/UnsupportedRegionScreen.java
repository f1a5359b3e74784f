/*
 * Final ScreenEvent subclass whose no-argument constructor fixes the event type at
 * UNSUPPORTED_REGION_SCREEN for every instance.
 */
package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

public final class UnsupportedRegionScreen extends ScreenEvent {
    public UnsupportedRegionScreen() {
        // Sends UNSUPPORTED_REGION_SCREEN with no parameters.
        super(Analytics.AnalyticsEvent.EventType.UNSUPPORTED_REGION_SCREEN);
    }
}
