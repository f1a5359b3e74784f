package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

public final class ForgotPasswordNextScreen extends ScreenEvent {
    /**
     * Sends FORGOT_PASSWORD_NEXT_SCREEN with the null, 2, null arguments shared by these screens.
     */
    public ForgotPasswordNextScreen() {
        super(Analytics.AnalyticsEvent.EventType.FORGOT_PASSWORD_NEXT_SCREEN, null, 2, null);
    }
}
