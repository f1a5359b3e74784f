package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

public final class SettingsScreen extends ScreenEvent {
    public SettingsScreen() {
        // Sends SETTINGS_SCREEN with the null, 2, null arguments shared by these screens.
        super(Analytics.AnalyticsEvent.EventType.SETTINGS_SCREEN, null, 2, null);
    }
}
