/*
 * Final ScreenEvent subclass that forwards SEARCH_SCREEN to its superclass from a no-argument
 * constructor.
 */
package app.analytics.collections;

import app.analytics.events.ScreenEvent;
import app.analytics2.Analytics;

public final class SearchScreen extends ScreenEvent {
    public SearchScreen() {
        super(Analytics.AnalyticsEvent.EventType.SEARCH_SCREEN);
    }
}
