/*
 * Builds the analytics tracker that the graph injects, from the application context and the
 * analytics id that ApplicationData supplies.
 */
package com.common.android.lib.module.tracker;

import android.app.Application;

import com.common.android.lib.ApplicationData;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The Google Analytics tracker for the application's analytics id.
 */
@Module(library = true, complete = false)
public class TrackerModule {

    /**
     * Singleton scope gives one tracker per graph, so all injections share it.
     */
    @Provides @Singleton
    Tracker provideTracker(Application application, ApplicationData applicationData) {
        return GoogleAnalytics.getInstance(application).newTracker(applicationData.getAnalyticsId());
    }
}
