package com.ixtedex.shudder.data.authentication;

import android.content.Context;
import android.content.Intent;

import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.billing.BillingActivity;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import session.UserSession;

public class BillingRedirectConsumer implements Consumer {

    @Inject
    public BillingRedirectConsumer() {}

    public void launchBilling(UserSession session){
        // Starts billing from the application context, not from an activity, so in a new task; the
        // session is not read.
        Context context = BaseAmcApplication.getInstance();
        context.startActivity(BillingActivity.newIntent(context, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void accept(Object o) {
        // Any argument that is not a UserSession throws ClassCastException.
        launchBilling((UserSession) o);
    }
}
