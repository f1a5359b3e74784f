/*
 * Binds REGISTER_SCREEN to a final ScreenEvent subclass built through a single no-argument
 * constructor.
 */
package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

/** Register screen */
public final class RegisterScreen extends ScreenEvent {
    public RegisterScreen() {
        super(Analytics.AnalyticsEvent.EventType.REGISTER_SCREEN);
    }
}
