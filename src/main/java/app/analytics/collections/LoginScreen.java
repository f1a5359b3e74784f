/*
 * Binds LOGIN_SCREEN to a final ScreenEvent subclass built through a single no-argument
 * constructor.
 */
package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

/** Login screen */
public final class LoginScreen extends ScreenEvent {
    public LoginScreen() {
        super(Analytics.AnalyticsEvent.EventType.LOGIN_SCREEN);
    }
}
