/*
 * Binds the plan-choice layout to typed fields. `inflate` builds the view tree from
 * `R.layout.view_billing_choose_plan` and passes its root to `bind`, which finds each child by ID
 * and hands them all to the private constructor. Five children are required, and `bind` throws if
 * any of them is absent. The eight guideline and decoration fields are looked up without a check,
 * so each stays null when the inflated layout lacks it. After construction the public fields are
 * only read; the binding holds no other state.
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
import com.ixtedex.shudder.ui.billing.SundancePlanCardView;

public final class ViewBillingChoosePlanBinding implements ViewBinding {
  /**
   * This is the exact view given to `bind`, cast to `ConstraintLayout`; `getRoot()` returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SundancePlanCardView annualMembershipView;

  @Nullable
  public final Guideline borderGuidelineLeft;

  @Nullable
  public final Guideline borderGuidelineRight;

  @Nullable
  public final Guideline borderGuidelineTop;

  @Nullable
  public final View bottomDecoration;

  @Nullable
  public final Guideline contentGuidelineLeft;

  @Nullable
  public final Guideline contentGuidelineRight;

  @Nullable
  public final Guideline contentGuidelineTop;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final SundancePlanCardView monthlyMembershipView;

  @Nullable
  public final Guideline subtitleGuidelineTop;

  @NonNull
  public final BaseTextView title;

  @NonNull
  public final BaseTextView trialDescription;

  private ViewBillingChoosePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull SundancePlanCardView annualMembershipView, @Nullable Guideline borderGuidelineLeft,
      @Nullable Guideline borderGuidelineRight, @Nullable Guideline borderGuidelineTop,
      @Nullable View bottomDecoration, @Nullable Guideline contentGuidelineLeft,
      @Nullable Guideline contentGuidelineRight, @Nullable Guideline contentGuidelineTop,
      @NonNull ConstraintLayout headerContainer, @NonNull SundancePlanCardView monthlyMembershipView,
      @Nullable Guideline subtitleGuidelineTop, @NonNull BaseTextView title,
      @NonNull BaseTextView trialDescription) {
    this.rootView = rootView;
    this.annualMembershipView = annualMembershipView;
    this.borderGuidelineLeft = borderGuidelineLeft;
    this.borderGuidelineRight = borderGuidelineRight;
    this.borderGuidelineTop = borderGuidelineTop;
    this.bottomDecoration = bottomDecoration;
    this.contentGuidelineLeft = contentGuidelineLeft;
    this.contentGuidelineRight = contentGuidelineRight;
    this.contentGuidelineTop = contentGuidelineTop;
    this.headerContainer = headerContainer;
    this.monthlyMembershipView = monthlyMembershipView;
    this.subtitleGuidelineTop = subtitleGuidelineTop;
    this.title = title;
    this.trialDescription = trialDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillingChoosePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the returned root is detached and no parent
    // supplies its `LayoutParams`.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillingChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false still lets `parent` build the root's `LayoutParams`. It also makes
    // `inflate` return the new root rather than `parent`, which is what `bind` needs. Attaching is
    // done separately just below.
    View root = inflater.inflate(R.layout.view_billing_choose_plan, parent, false);
    // If `attachToParent` is true, `parent` must be non-null, or `addView` throws
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillingChoosePlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup first writes its ID into `id`, so a `break` leaves `id` naming the
    // missing view. For example, if `title` is absent, `id` holds `R.id.title` when control leaves
    // the block. Reaching the `return` skips the error path entirely.
    missingId: {
      id = R.id.annual_membership_view;
      SundancePlanCardView annualMembershipView = rootView.findViewById(id);
      if (annualMembershipView == null) {
        break missingId;
      }

      // Guidelines and the bottom decoration only exist in some layout variants.
      Guideline borderGuidelineLeft = rootView.findViewById(R.id.borderGuidelineLeft);

      Guideline borderGuidelineRight = rootView.findViewById(R.id.borderGuidelineRight);

      Guideline borderGuidelineTop = rootView.findViewById(R.id.borderGuidelineTop);

      View bottomDecoration = rootView.findViewById(R.id.bottom_decoration);

      Guideline contentGuidelineLeft = rootView.findViewById(R.id.contentGuidelineLeft);

      Guideline contentGuidelineRight = rootView.findViewById(R.id.contentGuidelineRight);

      Guideline contentGuidelineTop = rootView.findViewById(R.id.contentGuidelineTop);

      // A missing optional view never sets `id`, so only the five required lookups can send
      // control to the error path.
      id = R.id.header_container;
      ConstraintLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.monthly_membership_view;
      SundancePlanCardView monthlyMembershipView = rootView.findViewById(id);
      if (monthlyMembershipView == null) {
        break missingId;
      }

      Guideline subtitleGuidelineTop = rootView.findViewById(R.id.subtitleGuidelineTop);

      id = R.id.title;
      BaseTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trial_description;
      BaseTextView trialDescription = rootView.findViewById(id);
      if (trialDescription == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout`, or this cast throws `ClassCastException`; that only
      // happens once all required views were found.
      return new ViewBillingChoosePlanBinding((ConstraintLayout) rootView, annualMembershipView,
          borderGuidelineLeft, borderGuidelineRight, borderGuidelineTop, bottomDecoration,
          contentGuidelineLeft, contentGuidelineRight, contentGuidelineTop, headerContainer,
          monthlyMembershipView, subtitleGuidelineTop, title, trialDescription);
    }
    // `getResourceName` turns the numeric ID into its `package:type/entry` name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
