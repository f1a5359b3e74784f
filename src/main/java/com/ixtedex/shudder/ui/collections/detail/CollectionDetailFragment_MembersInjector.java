/*
 * Static setters, one per dependency, that each write into the fragment's package-visible @Inject
 * field. The fragment needs gson, analyticsTracker and repository all set before loadCollection
 * runs.
 */
package com.ixtedex.shudder.ui.collections.detail;

import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.google.gson.Gson;

import dagger.MembersInjector;

import app.analytics2.Analytics;

public abstract class CollectionDetailFragment_MembersInjector implements MembersInjector<CollectionDetailFragment> {
    public static void injectGson(CollectionDetailFragment instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * injectAnalyticsTracker sets the analyticsTracker field.
     */
    public static void injectAnalyticsTracker(CollectionDetailFragment instance, Analytics.AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    /**
     * The repository supplies the API used for the id-based fetch.
     */
    public static void injectRepository(CollectionDetailFragment instance, AccountRepository repository) {
        instance.repository = repository;
    }
}
