/*
 * Forwards FORGOT_PASSWORD_SCREEN to ScreenEvent, the same event type ForgotPasswordScreen passes,
 * so the two classes carry an identical type.
 */
package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

public final class ForgotPasswordAltScreen extends ScreenEvent {
    /**
     * Sends FORGOT_PASSWORD_SCREEN with no parameters.
     */
    public ForgotPasswordAltScreen() {
        super(Analytics.AnalyticsEvent.EventType.FORGOT_PASSWORD_SCREEN);
    }
}
