/*
 * Binds the BILLING_SCREEN event type to a final ScreenEvent subclass with a no-argument
 * constructor.
 */
package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

/** Billing screen */
public final class BillingScreen extends ScreenEvent {
    public BillingScreen() {
        super(Analytics.AnalyticsEvent.EventType.BILLING_SCREEN);
    }
}
