package com.ixtedex.shudder.ui.browsenew;

import dagger.MembersInjector;

import app.analytics2.Analytics;

public abstract class BrowseFragment_MembersInjector implements MembersInjector<BrowseFragment> {


    /**
     * Assigns the field directly, so analyticsTracker must stay non-private.
     */
    public static void injectAnalyticsTracker(BrowseFragment instance, Analytics.AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

}
