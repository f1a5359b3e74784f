/*
 * Binds the view_billing_cart_abandonment layout: five guidelines, a plan container with two
 * AbandonPlanCardView cards, several text views, and two optional views. inflate creates the
 * hierarchy and delegates to bind; bind can also run alone on an existing view. bind checks each
 * required ID in field order and throws naming the first one absent, while bottom_decoration and
 * header_container are fetched without checks and may be null. Every field is final and set only
 * by the private constructor.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.ui.billing.AbandonPlanCardView;

public final class ViewBillingCartAbandonmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five Guideline fields, border left and right and content left, right and top, are all
   * required; bind throws if any one of them is absent.
   */
  @NonNull
  public final Guideline borderGuidelineLeft;

  @NonNull
  public final Guideline borderGuidelineRight;

  /**
   * Typed as plain View and fetched without a cast, so any view class with this ID is accepted;
   * null when the ID is absent.
   */
  @Nullable
  public final View bottomDecoration;

  @NonNull
  public final Guideline contentGuidelineLeft;

  @NonNull
  public final Guideline contentGuidelineRight;

  @NonNull
  public final Guideline contentGuidelineTop;

  /**
   * Optional: null when the layout has no header_container, so callers must check before use.
   */
  @Nullable
  public final ConstraintLayout headerContainer;

  @NonNull
  public final AbandonPlanCardView highlightAnnualMembershipView;

  @NonNull
  public final AbandonPlanCardView highlightMonthlyMembershipView;

  @NonNull
  public final ConstraintLayout planContainer;

  @NonNull
  public final BaseTextView selectDifferentPlan;

  @NonNull
  public final BaseTextView subtitle;

  @NonNull
  public final BaseTextView title;

  @NonNull
  public final BaseTextView title2;

  private ViewBillingCartAbandonmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline borderGuidelineLeft, @NonNull Guideline borderGuidelineRight,
      @Nullable View bottomDecoration, @NonNull Guideline contentGuidelineLeft,
      @NonNull Guideline contentGuidelineRight, @NonNull Guideline contentGuidelineTop,
      @Nullable ConstraintLayout headerContainer,
      @NonNull AbandonPlanCardView highlightAnnualMembershipView,
      @NonNull AbandonPlanCardView highlightMonthlyMembershipView,
      @NonNull ConstraintLayout planContainer, @NonNull BaseTextView selectDifferentPlan,
      @NonNull BaseTextView subtitle, @NonNull BaseTextView title, @NonNull BaseTextView title2) {
    this.rootView = rootView;
    this.borderGuidelineLeft = borderGuidelineLeft;
    this.borderGuidelineRight = borderGuidelineRight;
    this.bottomDecoration = bottomDecoration;
    this.contentGuidelineLeft = contentGuidelineLeft;
    this.contentGuidelineRight = contentGuidelineRight;
    this.contentGuidelineTop = contentGuidelineTop;
    this.headerContainer = headerContainer;
    this.highlightAnnualMembershipView = highlightAnnualMembershipView;
    this.highlightMonthlyMembershipView = highlightMonthlyMembershipView;
    this.planContainer = planContainer;
    this.selectDifferentPlan = selectDifferentPlan;
    this.subtitle = subtitle;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillingCartAbandonmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillingCartAbandonmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attachment happens below only when attachToParent
    // is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_billing_cart_abandonment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillingCartAbandonmentBinding bind(@NonNull View view) {
    int id;
    // Checks follow field order, so if borderGuidelineLeft and title2 are both absent, the message
    // names borderGuidelineLeft.
    missingId: {
      id = R.id.borderGuidelineLeft;
      Guideline borderGuidelineLeft = (Guideline) view.findViewById(id);
      if (borderGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.borderGuidelineRight;
      Guideline borderGuidelineRight = (Guideline) view.findViewById(id);
      if (borderGuidelineRight == null) {
        break missingId;
      }

      // The optional lookup leaves id unchanged; no break follows before the next required check
      // reassigns it, so a later failure still reports the right ID.
      View bottomDecoration = view.findViewById(R.id.bottom_decoration);

      id = R.id.contentGuidelineLeft;
      Guideline contentGuidelineLeft = (Guideline) view.findViewById(id);
      if (contentGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.contentGuidelineRight;
      Guideline contentGuidelineRight = (Guideline) view.findViewById(id);
      if (contentGuidelineRight == null) {
        break missingId;
      }

      id = R.id.contentGuidelineTop;
      Guideline contentGuidelineTop = (Guideline) view.findViewById(id);
      if (contentGuidelineTop == null) {
        break missingId;
      }

      // Though optional, a view found with this ID must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      ConstraintLayout headerContainer = (ConstraintLayout) view.findViewById(R.id.header_container);

      // The annual and monthly cards are separate required IDs; either one missing aborts the
      // bind.
      id = R.id.highlight_annual_membership_view;
      AbandonPlanCardView highlightAnnualMembershipView = (AbandonPlanCardView) view.findViewById(id);
      if (highlightAnnualMembershipView == null) {
        break missingId;
      }

      id = R.id.highlight_monthly_membership_view;
      AbandonPlanCardView highlightMonthlyMembershipView = (AbandonPlanCardView) view.findViewById(id);
      if (highlightMonthlyMembershipView == null) {
        break missingId;
      }

      id = R.id.plan_container;
      ConstraintLayout planContainer = (ConstraintLayout) view.findViewById(id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.select_different_plan;
      BaseTextView selectDifferentPlan = (BaseTextView) view.findViewById(id);
      if (selectDifferentPlan == null) {
        break missingId;
      }

      id = R.id.subtitle;
      BaseTextView subtitle = (BaseTextView) view.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // title and title2 are looked up as separate IDs, and both must be present.
      id = R.id.title;
      BaseTextView title = (BaseTextView) view.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      BaseTextView title2 = (BaseTextView) view.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind rejects any other root class with
      // ClassCastException.
      return new ViewBillingCartAbandonmentBinding((ConstraintLayout) view, borderGuidelineLeft,
          borderGuidelineRight, bottomDecoration, contentGuidelineLeft, contentGuidelineRight,
          contentGuidelineTop, headerContainer, highlightAnnualMembershipView,
          highlightMonthlyMembershipView, planContainer, selectDifferentPlan, subtitle, title,
          title2);
    }
    // Reached only by a break, with id holding the required lookup that failed; its resource name
    // goes into the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
