/*
 * Binds the plan card layout, which holds paired active and deactive versions of its description
 * text, container, membership text, most-popular text, price text and sub-container. `inflate`
 * builds the tree from `R.layout.view_billing_plan` and passes the root to `bind`. `bind` finds
 * all twelve children by ID and throws on the first one absent in lookup order.
 * `membershipContainer` is not looked up at all: it is the root itself, so it and `getRoot()` are
 * the same object.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class ViewBillingPlanBinding implements ViewBinding {
  /**
   * Holds the same reference as `membershipContainer`, because `bind` assigns both from the one
   * root view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseTextView billingDescriptionTextActive;

  @NonNull
  public final BaseTextView billingDescriptionTextDeactive;

  /**
   * `bind` fills this field by casting the root, not with `findViewById`. Resizing or hiding it
   * therefore affects the whole bound view.
   */
  @NonNull
  public final FrameLayout membershipContainer;

  /**
   * Each `Active` field has a `Deactive` twin of the same type, and both are required.
   */
  @NonNull
  public final RelativeLayout membershipContainerActive;

  @NonNull
  public final RelativeLayout membershipContainerDeactive;

  @NonNull
  public final BaseTextView membershipTextActive;

  @NonNull
  public final BaseTextView membershipTextDeactive;

  @NonNull
  public final BaseTextView mostPopularTextActive;

  @NonNull
  public final BaseTextView mostPopularTextDeactive;

  @NonNull
  public final BaseTextView priceTextActive;

  @NonNull
  public final BaseTextView priceTextDeactive;

  @NonNull
  public final LinearLayout subContainerActive;

  @NonNull
  public final LinearLayout subContainerDeactive;

  /**
   * Only `bind` calls this constructor, and only after all twelve lookups returned non-null views
   * and the root cast succeeded.
   */
  private ViewBillingPlanBinding(@NonNull FrameLayout rootView,
      @NonNull BaseTextView billingDescriptionTextActive,
      @NonNull BaseTextView billingDescriptionTextDeactive,
      @NonNull FrameLayout membershipContainer,
      @NonNull RelativeLayout membershipContainerActive,
      @NonNull RelativeLayout membershipContainerDeactive,
      @NonNull BaseTextView membershipTextActive, @NonNull BaseTextView membershipTextDeactive,
      @NonNull BaseTextView mostPopularTextActive, @NonNull BaseTextView mostPopularTextDeactive,
      @NonNull BaseTextView priceTextActive, @NonNull BaseTextView priceTextDeactive,
      @NonNull LinearLayout subContainerActive, @NonNull LinearLayout subContainerDeactive) {
    this.rootView = rootView;
    this.billingDescriptionTextActive = billingDescriptionTextActive;
    this.billingDescriptionTextDeactive = billingDescriptionTextDeactive;
    this.membershipContainer = membershipContainer;
    this.membershipContainerActive = membershipContainerActive;
    this.membershipContainerDeactive = membershipContainerDeactive;
    this.membershipTextActive = membershipTextActive;
    this.membershipTextDeactive = membershipTextDeactive;
    this.mostPopularTextActive = mostPopularTextActive;
    this.mostPopularTextDeactive = mostPopularTextDeactive;
    this.priceTextActive = priceTextActive;
    this.priceTextDeactive = priceTextDeactive;
    this.subContainerActive = subContainerActive;
    this.subContainerDeactive = subContainerDeactive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the returned root is detached and no parent
    // supplies its `LayoutParams`.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the new root for `bind`; `parent`, when given,
    // still shapes the root's `LayoutParams`.
    View root = inflater.inflate(R.layout.view_billing_plan, parent, false);
    // A null `parent` together with `attachToParent` true makes `addView` throw
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillingPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every required lookup sets `id` before it runs, so on a `break` `id` identifies the absent
    // view. For example, if `price_text_deactive` is missing, the error names that ID, because the
    // ten lookups before it succeeded.
    missingId: {
      id = R.id.billing_description_text_active;
      BaseTextView billingDescriptionTextActive = rootView.findViewById(id);
      if (billingDescriptionTextActive == null) {
        break missingId;
      }

      id = R.id.billing_description_text_deactive;
      BaseTextView billingDescriptionTextDeactive = rootView.findViewById(id);
      if (billingDescriptionTextDeactive == null) {
        break missingId;
      }

      // This cast sets no `id` and sits between lookups. A root that is not a `FrameLayout` throws
      // `ClassCastException` here, before the later children are checked, even if one of them is
      // also missing.
      FrameLayout membershipContainer = (FrameLayout) rootView;

      id = R.id.membership_container_active;
      RelativeLayout membershipContainerActive = rootView.findViewById(id);
      if (membershipContainerActive == null) {
        break missingId;
      }

      id = R.id.membership_container_deactive;
      RelativeLayout membershipContainerDeactive = rootView.findViewById(id);
      if (membershipContainerDeactive == null) {
        break missingId;
      }

      id = R.id.membership_text_active;
      BaseTextView membershipTextActive = rootView.findViewById(id);
      if (membershipTextActive == null) {
        break missingId;
      }

      id = R.id.membership_text_deactive;
      BaseTextView membershipTextDeactive = rootView.findViewById(id);
      if (membershipTextDeactive == null) {
        break missingId;
      }

      id = R.id.most_popular_text_active;
      BaseTextView mostPopularTextActive = rootView.findViewById(id);
      if (mostPopularTextActive == null) {
        break missingId;
      }

      id = R.id.most_popular_text_deactive;
      BaseTextView mostPopularTextDeactive = rootView.findViewById(id);
      if (mostPopularTextDeactive == null) {
        break missingId;
      }

      id = R.id.price_text_active;
      BaseTextView priceTextActive = rootView.findViewById(id);
      if (priceTextActive == null) {
        break missingId;
      }

      id = R.id.price_text_deactive;
      BaseTextView priceTextDeactive = rootView.findViewById(id);
      if (priceTextDeactive == null) {
        break missingId;
      }

      id = R.id.sub_container_active;
      LinearLayout subContainerActive = rootView.findViewById(id);
      if (subContainerActive == null) {
        break missingId;
      }

      id = R.id.sub_container_deactive;
      LinearLayout subContainerDeactive = rootView.findViewById(id);
      if (subContainerDeactive == null) {
        break missingId;
      }

      // This repeats the cast that already succeeded when `membershipContainer` was assigned, so
      // by this point it cannot fail.
      return new ViewBillingPlanBinding((FrameLayout) rootView, billingDescriptionTextActive,
          billingDescriptionTextDeactive, membershipContainer, membershipContainerActive,
          membershipContainerDeactive, membershipTextActive, membershipTextDeactive,
          mostPopularTextActive, mostPopularTextDeactive, priceTextActive, priceTextDeactive,
          subContainerActive, subContainerDeactive);
    }
    // The numeric ID is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as `NullPointerException` rather than a layout-specific exception,
    // so callers catching by type must use that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
