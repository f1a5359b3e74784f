/*
 * Binds the subscription status settings panel: a billing label and value, two
 * manage-subscriptions texts, an expired-subscription text, and the LinearLayout root. Inflation
 * creates the tree, optionally attaches it, and delegates to bind. bind resolves five children in
 * order and throws a NullPointerException naming the first missing ID. The
 * subscriptionStatusSettings field is the root itself, so it and getRoot return the same
 * LinearLayout.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class ViewSubscriptionStatusSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView billingInformationLabel;

  @NonNull
  public final BaseTextView billingInformationValue;

  @NonNull
  public final BaseTextView manageSubscriptionsExternal;

  @NonNull
  public final BaseTextView manageSubscriptionsPlayMarket;

  /**
   * This field is not looked up by ID; bind assigns the cast root here, so it can never be absent
   * separately from the root.
   */
  @NonNull
  public final LinearLayout subscriptionStatusSettings;

  @NonNull
  public final BaseTextView subscriptionsExpired;

  private ViewSubscriptionStatusSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView billingInformationLabel, @NonNull BaseTextView billingInformationValue,
      @NonNull BaseTextView manageSubscriptionsExternal,
      @NonNull BaseTextView manageSubscriptionsPlayMarket,
      @NonNull LinearLayout subscriptionStatusSettings, @NonNull BaseTextView subscriptionsExpired) {
    this.rootView = rootView;
    this.billingInformationLabel = billingInformationLabel;
    this.billingInformationValue = billingInformationValue;
    this.manageSubscriptionsExternal = manageSubscriptionsExternal;
    this.manageSubscriptionsPlayMarket = manageSubscriptionsPlayMarket;
    this.subscriptionStatusSettings = subscriptionStatusSettings;
    this.subscriptionsExpired = subscriptionsExpired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionStatusSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionStatusSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root instead of parent;
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.view_subscription_status_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionStatusSettingsBinding bind(@NonNull View rootView) {
    // Holds the ID of the first missing view for the error below.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. If both billing views are missing, only
      // billing_information_label is named.
      BaseTextView billingInformationLabel = rootView.findViewById(R.id.billing_information_label);
      if (billingInformationLabel == null) {
        id = R.id.billing_information_label;
        break missingId;
      }

      BaseTextView billingInformationValue = rootView.findViewById(R.id.billing_information_value);
      if (billingInformationValue == null) {
        id = R.id.billing_information_value;
        break missingId;
      }

      BaseTextView manageSubscriptionsExternal = rootView.findViewById(R.id.manage_subscriptions_external);
      if (manageSubscriptionsExternal == null) {
        id = R.id.manage_subscriptions_external;
        break missingId;
      }

      BaseTextView manageSubscriptionsPlayMarket = rootView.findViewById(R.id.manage_subscriptions_play_market);
      if (manageSubscriptionsPlayMarket == null) {
        id = R.id.manage_subscriptions_play_market;
        break missingId;
      }

      // This cast sits among the lookups with no null check. A root that is not a LinearLayout
      // throws ClassCastException here, before subscriptions_expired is checked.
      LinearLayout subscriptionStatusSettings = (LinearLayout) rootView;

      BaseTextView subscriptionsExpired = rootView.findViewById(R.id.subscriptions_expired);
      if (subscriptionsExpired == null) {
        id = R.id.subscriptions_expired;
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts yield the same
      // object.
      return new ViewSubscriptionStatusSettingsBinding((LinearLayout) rootView,
          billingInformationLabel, billingInformationValue, manageSubscriptionsExternal,
          manageSubscriptionsPlayMarket, subscriptionStatusSettings, subscriptionsExpired);
    }
    // This point is reachable only via a break, which guarantees id was set by the failing check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
