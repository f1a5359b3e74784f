package com.ixtedex.shudder.ui.browsenew;

import dagger.MembersInjector;

import app.analytics2.Analytics;

public abstract class BrowseFragment_MembersInjector implements MembersInjector<BrowseFragment> {


    /**
     * Assigns the field directly, so presenter must stay non-private.
     */
    public static void injectPresenter(BrowseFragment instance, Analytics.AnalyticsTracker analyticsTracker) {
        instance.presenter = analyticsTracker;
    }

}
