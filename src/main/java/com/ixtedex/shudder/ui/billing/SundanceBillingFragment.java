/*
 * Fills in the base plan screen after onAttach has injected it, supplying the layout, the monthly
 * and annual SKUs read from the injected appConfig, the title and sign-up strings, and the main
 * activity class, and it asks for a trial date.
 */
package com.ixtedex.shudder.ui.billing;

import android.content.Context;

import androidx.annotation.NonNull;

import activity.ActivityModule;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.billing.BillingPlansFragment;
import com.ixtedex.shudder.ui.MainActivity;

/**
 * The phone app's plan screen: the monthly and annual SKUs of its AppConfig, with a trial end date.
 */
public class SundanceBillingFragment extends BillingPlansFragment {

    /**
     * The component is built around the host activity and injects this fragment before
     * super.onAttach, so appConfig is set before the base class's attach step runs.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        ((BaseAmcApplication) context.getApplicationContext()).getComponent()
                .activityComponentFactory()
                .create(new ActivityModule(requireActivity()))
                .inject(this);
        super.onAttach(context);
    }

    /**
     * Left empty, so a content refresh reloads nothing here.
     */
    @Override
    public void refreshContent() {
    }

    @Override
    protected boolean shouldSetTrialDate() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sundance_billing;
    }

    /**
     * Both SKUs come from appConfig, which stays null until onAttach has injected it.
     */
    @Override
    protected String getMonthlyPlanSku() {
        return appConfig.getMonthlySku();
    }

    @Override
    protected String getAnnualPlanSku() {
        return appConfig.getYearlySku();
    }

    @Override
    protected String getMonthlyMembershipTitleText() {
        return getString(R.string.billing_monthly_membership);
    }

    @Override
    protected String getAnnualMembershipTitleText() {
        return getString(R.string.billing_annual_membership);
    }

    @Override
    protected int getSignUpText() {
        return R.string.billing_sign_up_trial;
    }

    @Override
    protected int getSignUpTextWithoutTrial() {
        return R.string.billing_sign_up;
    }

    @Override
    protected Class<?> getMainActivityClass() {
        return MainActivity.class;
    }
}
