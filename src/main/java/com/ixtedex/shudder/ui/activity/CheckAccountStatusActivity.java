/*
 * Account-status screen that gives the base class a channel name and the button, icon and logo
 * drawables. On a button press it sends the user to the store, passing the product id of a lapsed
 * subscription when one exists.
 */
package com.ixtedex.shudder.ui.activity;

import com.peldavan.android.common.ui.activities.CheckAccountStatusActivityBase;

import peldavan.shudder.data.repo.api.models.user.User;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.api.models.Subscription;
import store.StoreLauncher;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;

import util.SubscriptionUtils;

import session.UserSession;

public class CheckAccountStatusActivity extends CheckAccountStatusActivityBase {
    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * activity.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, CheckAccountStatusActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public String getChannelNameString() {
        return "Sundance Now";
    }

    @Override
    public Drawable getButtonBg() {
        return ContextCompat.getDrawable(this, R.drawable.sundance_buttons);
    }

    @Override
    public Drawable getIconDrawable() {
        return ContextCompat.getDrawable(this, R.drawable.checkaccount_sundance_popcorn);
    }

    @Override
    public Drawable getLogoDrawable() {
        return ContextCompat.getDrawable(this, R.drawable.checkaccount_sundance_logo);
    }

    /**
     * The window keeps the theme's background.
     */
    @Override
    public Drawable getBackground() {
        return null;
    }


    @Override
    public void onButtonClick(@NonNull View view) {
        // The sku stays empty when there is no current user or no lapsed subscription. It becomes
        // null when the user is flagged as lapsed but no LAPSED subscription is found.
        // StoreLauncher receives that value together with the app's package name.
        User user = (User) UserSession.getInstance().getCurrentUser().orElse(null);
        String sku = "";
        if (user != null && user.hasLapsedSubscription()) {
            Subscription subscription = SubscriptionUtils.findFirstSubscription(user.getPeldaVanUserInfo().getSubscriptions(), null, Subscription.SubscriptionStatus.LAPSED);
            sku = subscription == null ? null : subscription.getSku().getProductId();
        }
        StoreLauncher.openStore(this,
                sku,
                BaseAmcApplication.getInstance().getPackageName());
    }
}
