/*
 * Sets up the phone app's purchase screen: it injects its dependencies through the application's
 * component, then gives the base billing screen a new plan fragment to show and the main activity
 * class to return to.
 */
package com.ixtedex.shudder.ui.billing;

import android.os.Bundle;

import activity.ActivityModule;

import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.billing.BillingActivity;
import com.ixtedex.shudder.common.amc.ui.billing.BillingPlansFragment;
import com.ixtedex.shudder.ui.MainActivity;

/**
 * The phone app's purchase screen, which BillingActivity.newIntent opens: the plans of
 * SundanceBillingFragment, and Back to MainActivity after a first-time registration.
 */
public class ShudderBillingActivity extends BillingActivity {

    /**
     * Injection runs before super.onCreate, so the injected fields are already set when the base
     * class's onCreate runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseAmcApplication) getApplicationContext()).getComponent()
                .activityComponentFactory()
                .create(new ActivityModule(this))
                .inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BillingPlansFragment getBillingFragment() {
        return new SundanceBillingFragment();
    }

    @Override
    protected Class<?> getMainActivityClass() {
        return MainActivity.class;
    }
}
