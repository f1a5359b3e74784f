/*
 * Connects a BillingPlansFragment's view fields to a source view and routes clicks on three views
 * to fragment methods. The constructor finds each id, checks its type and stores it in the
 * fragment field. For the annual card, the monthly card and the differentPlan view, it also keeps
 * the view in this binding and sets a SingleClickListener that calls selectAnnualPlan,
 * selectMonthlyPlan or selectDifferentPlan. unbind reverses this once: it nulls every fragment
 * field, then removes the three listeners and drops the kept views.
 */
package com.ixtedex.shudder.common.amc.ui.billing;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

import com.ixtedex.shudder.ui.base.views.LoadingView;

import butterknife.internal.Utils;
import ui.clicks.SingleClickListener;

public class BillingPlansFragment_ViewBinding implements Unbinder {
    private BillingPlansFragment target;

    /**
     * Views that got a click listener are held here so unbind can remove the listener, whose
     * anonymous class captures the fragment.
     */
    private View differentPlanClick;
    private View annualMembershipClick;
    private View monthlyMembershipClick;

    /**
     * target is final because the anonymous listeners below call methods on it.
     */
    public BillingPlansFragment_ViewBinding(final BillingPlansFragment target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the quoted field or method if the id is
        // missing or has the wrong type, so the layout must contain every id bound here.
        target.viewChoosePlan = Utils.findRequiredView(source, R.id.viewChoosePlan, "field 'viewChoosePlan'");
        target.trialDescriptionText = Utils.findRequiredViewAsType(source, R.id.trialDescriptionText, "field 'trialDescriptionText'", BaseTextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", BaseTextView.class);
        // The annual card is looked up once as a plain View. The same object fills the field,
        // after castView checks that it is a BillingPlanCardView, and also receives the click
        // listener.
        View annualView = Utils.findRequiredView(source, R.id.annual_membership_view, "field 'annualMembershipView' and method 'selectAnnualPlan'");
        target.annualMembershipView = Utils.castView(annualView, R.id.annual_membership_view, "field 'annualMembershipView'", BillingPlanCardView.class);
        this.annualMembershipClick = annualView;
        annualView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                target.selectAnnualPlan();
            }
        });
        View monthlyView = Utils.findRequiredView(source, R.id.monthly_membership_view, "field 'monthlyMembershipView' and method 'selectMonthlyPlan'");
        target.monthlyMembershipView = Utils.castView(monthlyView, R.id.monthly_membership_view, "field 'monthlyMembershipView'", BillingPlanCardView.class);
        this.monthlyMembershipClick = monthlyView;
        monthlyView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                target.selectMonthlyPlan();
            }
        });
        target.viewCartAbandonment = Utils.findRequiredView(source, R.id.viewCartAbandonment, "field 'viewCartAbandonment'");
        // The highlight cards are bound as fields only; no click listener is set on them here.
        target.highlightAnnualMembershipView = Utils.findRequiredViewAsType(source, R.id.highlightannual_membership_view, "field 'highlightAnnualMembershipView'", BillingPlanCardView.class);
        target.highlightMonthlyMembershipView = Utils.findRequiredViewAsType(source, R.id.highlightmonthly_membership_view, "field 'highlightMonthlyMembershipView'", BillingPlanCardView.class);
        target.content_root = Utils.findRequiredView(source, R.id.content_root, "field 'content_root'");
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", BaseTextView.class);
        target.subscribeBtn = Utils.findRequiredViewAsType(source, R.id.buy_bt, "field 'subscribeBtn'", BaseButton.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
        target.trialTitle = Utils.findRequiredViewAsType(source, R.id.trialTitle, "field 'trialTitle'", BaseTextView.class);
        target.legalTextCancel = Utils.findRequiredViewAsType(source, R.id.legalTextCancel, "field 'legalTextCancel'", TextView.class);
        target.legalTextTitleCancel = Utils.findRequiredViewAsType(source, R.id.legalTextTitleCancel, "field 'legalTextTitleCancel'", TextView.class);
        target.legalTextWatch = Utils.findRequiredViewAsType(source, R.id.legalTextWatch, "field 'legalTextWatch'", TextView.class);
        target.legalTextTitleWatch = Utils.findRequiredViewAsType(source, R.id.legalTextTitleWatch, "field 'legalTextTitleWatch'", TextView.class);
        target.legalText = Utils.findRequiredViewAsType(source, R.id.legalText, "field 'legalText'", TextView.class);
        // differentPlan has no fragment field; it is looked up only to attach the
        // selectDifferentPlan listener.
        View differentPlanView = Utils.findRequiredView(source, R.id.differentPlan, "method 'selectDifferentPlan'");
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
        // Calling unbind twice throws here, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Removing the listeners drops their references to the fragment, and nulling the kept
        // views lets this binding release them as well.
        annualMembershipClick.setOnClickListener(null);
        annualMembershipClick = null;
        monthlyMembershipClick.setOnClickListener(null);
        monthlyMembershipClick = null;
        differentPlanClick.setOnClickListener(null);
        differentPlanClick = null;
    }
}
