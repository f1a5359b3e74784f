package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

/** Login screen */
public final class LoginScreen extends ScreenEvent {
    public LoginScreen() {
        // Sends LOGIN_SCREEN with the null, 2, null arguments shared by these screens.
        super(Analytics.AnalyticsEvent.EventType.LOGIN_SCREEN, null, 2, null);
    }
}
