/*
 * Forwards FORGOT_PASSWORD_NEXT_SCREEN to ScreenEvent, a type distinct from the one
 * ForgotPasswordScreen and ForgotPasswordAltScreen both pass.
 */
package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

public final class ForgotPasswordNextScreen extends ScreenEvent {
    /**
     * Sends FORGOT_PASSWORD_NEXT_SCREEN with no parameters.
     */
    public ForgotPasswordNextScreen() {
        super(Analytics.AnalyticsEvent.EventType.FORGOT_PASSWORD_NEXT_SCREEN);
    }
}
