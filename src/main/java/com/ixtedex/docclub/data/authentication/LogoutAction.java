package com.ixtedex.docclub.data.authentication;

import android.app.Activity;
import android.content.Intent;

import com.common.android.lib.cache.AppCache;
import com.ixtedex.docclub.ui.launch.LaunchActivity;

import javax.inject.Inject;

import io.reactivex.functions.Action;

/**
 * Runs when a logout completes: drops the cached user and restarts the app at the launch screen
 * in a new task.
 */
public class LogoutAction implements Action {
    private final Activity activity;
    private final AppCache appCache;

    @Inject
    public LogoutAction(final Activity activity, final AppCache appCache) {
        this.activity = activity;
        this.appCache = appCache;
    }

    @Override
    public void run() {
        appCache.clearCache();

        Intent launchIntent = new Intent(activity, LaunchActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.finishAffinity();
        activity.startActivity(launchIntent);
    }
}
