package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

/** Do Not Sell My Information screen */
public final class DoNotSellInformationScreen extends ScreenEvent {
    public DoNotSellInformationScreen() {
        // Sends DO_NOT_SELL_MY_INFORMATION_SCREEN with the null, 2, null arguments shared by these
        // screens.
        super(Analytics.AnalyticsEvent.EventType.DO_NOT_SELL_MY_INFORMATION_SCREEN, null, 2, null);
    }
}
