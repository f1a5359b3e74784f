package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

public final class UpgradeToPremiumScreen extends ScreenEvent {
    public UpgradeToPremiumScreen() {
        // Sends UPGRADE_TO_PREMIUM_SCREEN with the null, 2, null arguments shared by these
        // screens.
        super(Analytics.AnalyticsEvent.EventType.UPGRADE_TO_PREMIUM_SCREEN, null, 2, null);
    }
}
