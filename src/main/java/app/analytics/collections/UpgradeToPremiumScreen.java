/*
 * Final ScreenEvent subclass whose no-argument constructor fixes the event type at
 * UPGRADE_TO_PREMIUM_SCREEN for every instance.
 */
package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

public final class UpgradeToPremiumScreen extends ScreenEvent {
    public UpgradeToPremiumScreen() {
        // Sends UPGRADE_TO_PREMIUM_SCREEN with no parameters.
        super(Analytics.AnalyticsEvent.EventType.UPGRADE_TO_PREMIUM_SCREEN);
    }
}
