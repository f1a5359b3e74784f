package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

/** Billing screen */
public final class BillingScreen extends ScreenEvent {
    public BillingScreen() {
        // Sends BILLING_SCREEN with the null, 2, null arguments shared by these screens.
        super(Analytics.AnalyticsEvent.EventType.BILLING_SCREEN, null, 2, null);
    }
}
