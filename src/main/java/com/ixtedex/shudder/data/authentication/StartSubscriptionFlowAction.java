/*
 * Rx consumer that opens the billing screen from the injected activity each time an auth call
 * emits its cache; the cache value itself is not read.
 */
package com.ixtedex.shudder.data.authentication;

import android.app.Activity;

import com.ixtedex.shudder.common.amc.ui.billing.BillingActivity;
import com.ixtedex.shudder.common.cache.AppCache;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * After a sign-in without an active subscription, opens billing from the signing-in activity.
 */
public class StartSubscriptionFlowAction implements Consumer<AppCache> {

    private final Activity activity;

    @Inject
    public StartSubscriptionFlowAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(AppCache appCache) {
        // The activity serves both as the intent's context and as the launcher.
        activity.startActivity(BillingActivity.newIntent(activity, true));
    }
}
