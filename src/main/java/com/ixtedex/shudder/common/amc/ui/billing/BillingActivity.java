/*
 * Base screen that hosts a billing plans fragment in a full-screen container built in code.
 * onCreate reads the first-time-register flag from the launch intent, then puts the subclass's
 * fragment into the container. On back press, a first-time registrant gets a fresh main-activity
 * task, and anyone else gets normal back handling. The cached Braze campaign is cleared in both
 * cases.
 */
package com.ixtedex.shudder.common.amc.ui.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixtedex.shudder.common.R;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoActivity;
import com.ixtedex.shudder.common.cache.AppCache;
import com.newrelic.agent.android.NewRelic;

public abstract class BillingActivity extends BaseVideoActivity {

    /**
     * This stays false when the launch intent has no extras.
     */
    private boolean isFirstTimeRegister = false;

    /**
     * The app's concrete screen (the phone's ui.billing.ShudderBillingActivity) is named by its
     * manifest class name, since this library can't name the app's classes.
     */
    public static Intent newIntent(Context context, boolean firstTimeRegister) {
        // The "first_time" extra set here is read back in onCreate.
        return new Intent().setClassName(context, "com.ixtedex.shudder.ui.billing.ShudderBillingActivity").putExtra("first_time", firstTimeRegister);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isFirstTimeRegister = bundle.getBoolean("first_time", false);
        }
        BillingPlansFragment billingFragment = getBillingFragment();
        NewRelic.startInteraction("Billing Screen");
        RelativeLayout relativeLayout = new RelativeLayout(this);
        ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(lp);
        // The container needs this id before the transaction below, because replace targets
        // R.id.container.
        relativeLayout.setId(R.id.container);
        setContentView(relativeLayout);
        // replace removes any fragment already in the container, such as one restored after
        // recreation, before adding the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, billingFragment).commit();
    }

    @Override
    public void onBackPressed() {
        if (isFirstTimeRegister) {
            // These flags clear the current task, so leaving first-time registration cannot return
            // to billing or to any earlier screen.
            startActivity(new Intent(BillingActivity.this, getMainActivityClass())
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else {
            super.onBackPressed();
        }
        // This runs on both branches, after navigation has started.
        AppCache.getInstance().clearBrazeCampaign();
    }

    protected abstract BillingPlansFragment getBillingFragment();

    protected abstract Class<?> getMainActivityClass();
}
