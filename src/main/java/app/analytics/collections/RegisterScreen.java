package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

/** Register screen */
public final class RegisterScreen extends ScreenEvent {
    public RegisterScreen() {
        // Sends REGISTER_SCREEN with the null, 2, null arguments shared by these screens.
        super(Analytics.AnalyticsEvent.EventType.REGISTER_SCREEN, null, 2, null);
    }
}
