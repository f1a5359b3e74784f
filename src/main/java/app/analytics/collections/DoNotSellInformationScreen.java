package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

/** Do Not Sell My Information screen */
public final class DoNotSellInformationScreen extends ScreenEvent {
    public DoNotSellInformationScreen() {
        // Sends DO_NOT_SELL_MY_INFORMATION_SCREEN with no parameters.
        super(Analytics.AnalyticsEvent.EventType.DO_NOT_SELL_MY_INFORMATION_SCREEN);
    }
}
