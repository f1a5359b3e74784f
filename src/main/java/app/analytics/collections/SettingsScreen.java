/*
 * Final ScreenEvent subclass that forwards SETTINGS_SCREEN to its superclass from a no-argument
 * constructor.
 */
package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

public final class SettingsScreen extends ScreenEvent {
    public SettingsScreen() {
        super(Analytics.AnalyticsEvent.EventType.SETTINGS_SCREEN);
    }
}
