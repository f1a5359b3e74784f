/*
 * Logs the user out when run. It clears the string cache, the stored session and the saved
 * credentials, then restarts the app at the launch screen in a fresh task. The SharedPreferences
 * and analytics tracker passed to the constructor are not kept.
 */
package com.ixtedex.shudder.data.authentication;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import app.analytics2.Analytics;
import app.common.StringCache;
import auth.AuthCredentials;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.ui.launch.LaunchActivity;

import javax.inject.Inject;

import io.reactivex.functions.Action;

public class LogoutAction implements Action {
    private final Activity activity;
    private final AccountRepository userRepository;

    @Inject
    public LogoutAction(final Activity activity, final SharedPreferences sharedPreferences, final AccountRepository userRepository, final Analytics.AnalyticsTracker analytics) {
        this.activity = activity;
        this.userRepository = userRepository;
    }

    @Override
    public void run() {

        // Cache, session and the stored tokens are cleared before navigation, so the launch screen
        // never sees the old session.
        StringCache.INSTANCE.clear();
        userRepository.clearSession();
        ((AuthCredentials) userRepository.getTokenStore()).clearCredentials();

        Intent launchIntent = new Intent(activity, LaunchActivity.class);
        // CLEAR_TASK takes effect only with NEW_TASK; together with finishAffinity they leave the
        // launch activity as the only screen.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        activity.finishAffinity();                    // finish current task
        activity.startActivity(launchIntent);        // start new task
    }
}
