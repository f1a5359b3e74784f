/*
 * Binds a billing-plans fragment's views and click handlers to a layout, then releases them. The
 * constructor looks up each required view in source by id and stores it in a field of the
 * fragment. It attaches click listeners to three of those views, each of which calls one
 * plan-selection method on the fragment. The views that carry listeners are also kept here so that
 * unbind can detach them. unbind must be called at most once, after construction.
 */
package com.common.android.lib.amc.ui.billing;

import com.ixtedex.shudder.common.amc.ui.billing.BillingPlansFragment;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.android.lib.R;
import com.common.android.lib.amc.ui.base.widget.BaseButton;
import com.common.android.lib.amc.ui.base.widget.BaseTextView;
import com.peldavan.android.common.ui.views.BaseLoadingView;

public class BillingPlansFragment_ViewBinding implements Unbinder {
  /**
   * A non-null target means the bindings are live; unbind sets it to null so that a second call
   * fails fast.
   */
  private BillingPlansFragment target;

  /**
   * The three click views are kept only so that unbind can remove their listeners.
   */
  private View annualMembershipClickView;

  private View monthlyMembershipClickView;

  private View selectDifferentPlanView;

  @UiThread
  public BillingPlansFragment_ViewBinding(final BillingPlansFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from source, and the quoted description names
    // the field in the error message.
    target.viewChoosePlan = Utils.findRequiredView(source, R.id.view_choose_plan, "field 'viewChoosePlan'");
    target.trialDescriptionText = Utils.findRequiredViewAsType(source, R.id.trial_description, "field 'trialDescriptionText'", BaseTextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", BaseTextView.class);
    // The annual card serves both as a field and as a click target, so one lookup serves both and
    // its description names both.
    view = Utils.findRequiredView(source, R.id.annual_membership_view, "field 'annualMembershipView' and method 'selectAnnualPlan'");
    target.annualMembershipView = Utils.castView(view, R.id.annual_membership_view, "field 'annualMembershipView'", BillingPlanCardView.class);
    annualMembershipClickView = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap triggers
    // selectAnnualPlan once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAnnualPlan();
      }
    });
    view = Utils.findRequiredView(source, R.id.monthly_membership_view, "field 'monthlyMembershipView' and method 'selectMonthlyPlan'");
    target.monthlyMembershipView = Utils.castView(view, R.id.monthly_membership_view, "field 'monthlyMembershipView'", BillingPlanCardView.class);
    monthlyMembershipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMonthlyPlan();
      }
    });
    target.viewCartAbandonment = Utils.findRequiredView(source, R.id.view_cart_abandonment, "field 'viewCartAbandonment'");
    target.highlightAnnualMembershipView = Utils.findRequiredViewAsType(source, R.id.highlight_annual_membership_view, "field 'highlightAnnualMembershipView'", BillingPlanCardView.class);
    target.highlightMonthlyMembershipView = Utils.findRequiredViewAsType(source, R.id.highlight_monthly_membership_view, "field 'highlightMonthlyMembershipView'", BillingPlanCardView.class);
    target.content_root = Utils.findRequiredView(source, R.id.scroll_view, "field 'content_root'");
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", BaseTextView.class);
    target.subscribeBtn = Utils.findRequiredViewAsType(source, R.id.btn_subscribe, "field 'subscribeBtn'", BaseButton.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.full_screen_loading_view, "field 'loadingView'", BaseLoadingView.class);
    // This view gets a click handler but no fragment field, so it is kept only in
    // selectDifferentPlanView.
    view = Utils.findRequiredView(source, R.id.select_different_plan, "method 'selectDifferentPlan'");
    selectDifferentPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDifferentPlan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingPlansFragment target = this.target;
    // A second unbind throws here because target was already set to null.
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

    // Detaching the listeners drops their references to the fragment, so the views no longer keep
    // it alive.
    annualMembershipClickView.setOnClickListener(null);
    annualMembershipClickView = null;
    monthlyMembershipClickView.setOnClickListener(null);
    monthlyMembershipClickView = null;
    selectDifferentPlanView.setOnClickListener(null);
    selectDifferentPlanView = null;
  }
}
