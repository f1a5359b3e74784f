package com.ixtedex.shudder.common.amc.ui.billing;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

import loading.LoadingView2;

import ui.clicks.ButterKnifeViewFinder;
import ui.clicks.SingleClickListener;

/**
 * Assigns BillingPlansFragment's fields and calls its click handlers directly, so those fields and
 * methods must stay non-private with these names.
 */
public class BillingPlansFragment_ViewBinding implements Unbinder {
    private BillingPlansFragment target;

    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    private View differentPlanClick;
    private View annualMembershipClick;
    private View monthlyMembershipClick;

    public BillingPlansFragment_ViewBinding(final BillingPlansFragment target, View source) {
        this.target = target;

        target.viewChoosePlan = ButterKnifeViewFinder.findRequiredView(source, R.id.viewChoosePlan, "field 'viewChoosePlan'");
        target.trialDescriptionText = ButterKnifeViewFinder.findRequiredViewAsType(source, R.id.trialDescriptionText, "field 'trialDescriptionText'", BaseTextView.class);
        target.titleText = ButterKnifeViewFinder.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", BaseTextView.class);
        // The same view serves as the annualMembershipView field and as the click target. It is
        // looked up once and then cast.
        View annualView = ButterKnifeViewFinder.findRequiredView(source, R.id.annual_membership_view, "field 'annualMembershipView' and method 'selectAnnualPlan'");
        target.annualMembershipView = ButterKnifeViewFinder.castView(annualView, R.id.annual_membership_view, "field 'annualMembershipView'", BillingPlanCardView.class);
        this.annualMembershipClick = annualView;
        // The listener holds the constructor's target rather than this.target, so it keeps
        // reaching the fragment after unbind unless it is removed there.
        annualView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                target.selectAnnualPlan();
            }
        });
        View monthlyView = ButterKnifeViewFinder.findRequiredView(source, R.id.monthly_membership_view, "field 'monthlyMembershipView' and method 'selectMonthlyPlan'");
        target.monthlyMembershipView = ButterKnifeViewFinder.castView(monthlyView, R.id.monthly_membership_view, "field 'monthlyMembershipView'", BillingPlanCardView.class);
        this.monthlyMembershipClick = monthlyView;
        monthlyView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                target.selectMonthlyPlan();
            }
        });
        target.viewCartAbandonment = ButterKnifeViewFinder.findRequiredView(source, R.id.viewCartAbandonment, "field 'viewCartAbandonment'");
        target.highlightAnnualMembershipView = ButterKnifeViewFinder.findRequiredViewAsType(source, R.id.highlightannual_membership_view, "field 'highlightAnnualMembershipView'", BillingPlanCardView.class);
        target.highlightMonthlyMembershipView = ButterKnifeViewFinder.findRequiredViewAsType(source, R.id.highlightmonthly_membership_view, "field 'highlightMonthlyMembershipView'", BillingPlanCardView.class);
        target.content_root = ButterKnifeViewFinder.findRequiredView(source, R.id.content_root, "field 'content_root'");
        target.errorText = ButterKnifeViewFinder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", BaseTextView.class);
        target.subscribeBtn = ButterKnifeViewFinder.findRequiredViewAsType(source, R.id.buy_bt, "field 'subscribeBtn'", BaseButton.class);
        target.loadingView = ButterKnifeViewFinder.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView2.class);
        target.trialTitle = ButterKnifeViewFinder.findRequiredViewAsType(source, R.id.trialTitle, "field 'trialTitle'", BaseTextView.class);
        target.legalTextCancel = ButterKnifeViewFinder.findRequiredViewAsType(source, R.id.legalTextCancel, "field 'legalTextCancel'", TextView.class);
        target.legalTextTitleCancel = ButterKnifeViewFinder.findRequiredViewAsType(source, R.id.legalTextTitleCancel, "field 'legalTextTitleCancel'", TextView.class);
        target.legalTextWatch = ButterKnifeViewFinder.findRequiredViewAsType(source, R.id.legalTextWatch, "field 'legalTextWatch'", TextView.class);
        target.legalTextTitleWatch = ButterKnifeViewFinder.findRequiredViewAsType(source, R.id.legalTextTitleWatch, "field 'legalTextTitleWatch'", TextView.class);
        target.legalText = ButterKnifeViewFinder.findRequiredViewAsType(source, R.id.legalText, "field 'legalText'", TextView.class);
        // This view is only a click target, and the fragment gets no field for it.
        View differentPlanView = ButterKnifeViewFinder.findRequiredView(source, R.id.differentPlan, "method 'selectDifferentPlan'");
        this.differentPlanClick = differentPlanView;
        differentPlanView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                target.selectDifferentPlan();
            }
        });
    }

    @Override
    public void unbind() {
        BillingPlansFragment target = this.target;
        // target is cleared first, so a second unbind throws instead of repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the fragment no longer holds the views. Code touching them
        // afterwards sees null.
        target.viewChoosePlan = null;
        target.trialDescriptionText = null;
        target.titleText = null;
        target.annualMembershipView = null;
        target.monthlyMembershipView = null;
        target.viewCartAbandonment = null;
        target.highlightAnnualMembershipView = null;
        target.highlightMonthlyMembershipView = null;
        target.content_root = null;
        target.errorText = null;
        target.subscribeBtn = null;
        target.loadingView = null;
        target.trialTitle = null;
        target.legalTextCancel = null;
        target.legalTextTitleCancel = null;
        target.legalTextWatch = null;
        target.legalTextTitleWatch = null;
        target.legalText = null;

        // Detaching the listeners releases the fragment, since each listener still references it
        // through the captured target.
        annualMembershipClick.setOnClickListener(null);
        annualMembershipClick = null;
        monthlyMembershipClick.setOnClickListener(null);
        monthlyMembershipClick = null;
        differentPlanClick.setOnClickListener(null);
        differentPlanClick = null;
    }
}
