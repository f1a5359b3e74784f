/*
 * Binds the second plan card layout. It has only active-state views plus three `Guideline`s that
 * split the card at top, middle and bottom. `inflate` builds the tree from
 * `R.layout.view_billing_plan_v2`, and `bind` finds nine children by ID, all required. The missing
 * one in lookup order is the one named in the exception. `membershipContainer` is the root itself,
 * so it and `getRoot()` return one object.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class ViewBillingPlanV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseTextView billingDescriptionTextActive;

  /**
   * All three card guidelines are required here. A layout without any one of them fails in `bind`
   * instead of leaving the field null.
   */
  @NonNull
  public final Guideline cardBottom;

  @NonNull
  public final Guideline cardMiddle;

  @NonNull
  public final Guideline cardTop;

  /**
   * This field is filled by casting the root, not by lookup, so it always equals `getRoot()`.
   */
  @NonNull
  public final FrameLayout membershipContainer;

  @NonNull
  public final ConstraintLayout membershipContainerActive;

  @NonNull
  public final BaseTextView membershipTextActive;

  /**
   * Typed `ConstraintLayout` despite its name. Callers must treat it as a container and cannot set
   * text on it directly.
   */
  @NonNull
  public final ConstraintLayout mostPopularTextActive;

  @NonNull
  public final BaseTextView priceTextActive;

  @NonNull
  public final BaseTextView priceTextActiveSuffix;

  /**
   * Only `bind` calls this constructor, after every lookup and the root cast have succeeded.
   */
  private ViewBillingPlanV2Binding(@NonNull FrameLayout rootView,
      @NonNull BaseTextView billingDescriptionTextActive, @NonNull Guideline cardBottom,
      @NonNull Guideline cardMiddle, @NonNull Guideline cardTop,
      @NonNull FrameLayout membershipContainer,
      @NonNull ConstraintLayout membershipContainerActive,
      @NonNull BaseTextView membershipTextActive,
      @NonNull ConstraintLayout mostPopularTextActive, @NonNull BaseTextView priceTextActive,
      @NonNull BaseTextView priceTextActiveSuffix) {
    this.rootView = rootView;
    this.billingDescriptionTextActive = billingDescriptionTextActive;
    this.cardBottom = cardBottom;
    this.cardMiddle = cardMiddle;
    this.cardTop = cardTop;
    this.membershipContainer = membershipContainer;
    this.membershipContainerActive = membershipContainerActive;
    this.membershipTextActive = membershipTextActive;
    this.mostPopularTextActive = mostPopularTextActive;
    this.priceTextActive = priceTextActive;
    this.priceTextActiveSuffix = priceTextActiveSuffix;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillingPlanV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the returned root is detached and no parent
    // supplies its `LayoutParams`.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillingPlanV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the new root; attaching happens next, and only when it
    // is requested.
    View root = inflater.inflate(R.layout.view_billing_plan_v2, parent, false);
    // `parent` must be non-null whenever `attachToParent` is true, or `addView` throws
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillingPlanV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // `id` always holds the ID of the last required lookup, so a `break` reports exactly that
    // view. For example, if `cardMiddle` is absent, the message names `cardMiddle` and never
    // reaches the `cardTop` lookup.
    missingId: {
      id = R.id.billing_description_text_active;
      BaseTextView billingDescriptionTextActive = rootView.findViewById(id);
      if (billingDescriptionTextActive == null) {
        break missingId;
      }

      id = R.id.cardBottom;
      Guideline cardBottom = rootView.findViewById(id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.cardMiddle;
      Guideline cardMiddle = rootView.findViewById(id);
      if (cardMiddle == null) {
        break missingId;
      }

      id = R.id.cardTop;
      Guideline cardTop = rootView.findViewById(id);
      if (cardTop == null) {
        break missingId;
      }

      // This cast happens between lookups and sets no `id`, so a non-`FrameLayout` root throws
      // `ClassCastException` before later missing views are checked.
      FrameLayout membershipContainer = (FrameLayout) rootView;

      id = R.id.membership_container_active;
      ConstraintLayout membershipContainerActive = rootView.findViewById(id);
      if (membershipContainerActive == null) {
        break missingId;
      }

      id = R.id.membership_text_active;
      BaseTextView membershipTextActive = rootView.findViewById(id);
      if (membershipTextActive == null) {
        break missingId;
      }

      id = R.id.most_popular_text_active;
      ConstraintLayout mostPopularTextActive = rootView.findViewById(id);
      if (mostPopularTextActive == null) {
        break missingId;
      }

      id = R.id.price_text_active;
      BaseTextView priceTextActive = rootView.findViewById(id);
      if (priceTextActive == null) {
        break missingId;
      }

      id = R.id.price_text_active_suffix;
      BaseTextView priceTextActiveSuffix = rootView.findViewById(id);
      if (priceTextActiveSuffix == null) {
        break missingId;
      }

      return new ViewBillingPlanV2Binding((FrameLayout) rootView, billingDescriptionTextActive,
          cardBottom, cardMiddle, cardTop, membershipContainer, membershipContainerActive,
          membershipTextActive, mostPopularTextActive, priceTextActive, priceTextActiveSuffix);
    }
    // The numeric ID is resolved into its resource name to build the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
