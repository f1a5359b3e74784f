/*
 * Tracks which activities are currently started so the app as a whole can be seen opening and
 * closing. The first onActivityStarted on an empty list logs "[Platform] App Open" and records
 * whether notifications are enabled. The onActivityStopped that empties the list logs "[Platform]
 * App Close". Both events fire only while the helper reports platform tracking, and the remaining
 * lifecycle callbacks do nothing.
 */
package com.common.android.lib.amc.data.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final List<String> status = new ArrayList<>();
    private final AnalyticsHelper analyticsHelper;
    public AppLifecycleCallbacks(AnalyticsHelper analyticsHelper){
        this.analyticsHelper = analyticsHelper;
    }
    /**
     * Returns the live list rather than a copy, so a caller that adds or removes entries changes
     * when open and close are detected.
     */
    public List<String> getStatus() {
        return status;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The emptiness check runs before this activity is added, so only the first activity of a
        // session counts as an app open.
        if(status.isEmpty() && analyticsHelper.isTrackingPlatform()){
            analyticsHelper.logAnalyticEvent("[Platform] App Open");
            boolean notificationEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();
            analyticsHelper.setIsNotificationEnabled(notificationEnabled);
        }
        // Entries are toString() values; an activity started twice before stopping adds two
        // entries, and each stop removes one.
        status.add(activity.toString());
        Timber.d("##@ onStart() : %s", status.toString());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Removes one matching entry; stopping an activity that was never recorded leaves the list
        // unchanged and logs no close unless the list was already empty.
        status.remove(activity.toString());
        if(status.isEmpty() && analyticsHelper.isTrackingPlatform()){
            analyticsHelper.logAnalyticEvent("[Platform] App Close");
        }
        Timber.d("##@ onStop() : %s", status.toString());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }


    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
