/*
 * Binds the settings account section, a ConstraintLayout of label and value text pairs for
 * username, email, subscription and subscription status. It also holds an inactive-subscription
 * label and a vertical barrier. Both inflate overloads create the tree detached, optionally add it
 * to the parent, and pass it to bind. bind resolves ten children in a fixed order inside a labeled
 * block and turns the first missing one into a NullPointerException naming its resource. The
 * account layout field is the root itself, not a looked-up child.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class ViewSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountInfoLayout;

  @NonNull
  public final BaseTextView emailLabel;

  @NonNull
  public final BaseTextView emailValue;

  /**
   * Barrier is a ConstraintLayout helper rather than a visible widget, yet bind still requires it
   * to be present.
   */
  @NonNull
  public final Barrier labelBarrierVertical;

  @NonNull
  public final BaseTextView subscriptionInactiveLabel;

  @NonNull
  public final BaseTextView subscriptionLabel;

  @NonNull
  public final BaseTextView subscriptionStatusLabel;

  @NonNull
  public final BaseTextView subscriptionStatusValue;

  @NonNull
  public final BaseTextView subscriptionValue;

  @NonNull
  public final BaseTextView usernameLabel;

  @NonNull
  public final BaseTextView usernameValue;

  private ViewSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountInfoLayout, @NonNull BaseTextView emailLabel,
      @NonNull BaseTextView emailValue, @NonNull Barrier labelBarrierVertical,
      @NonNull BaseTextView subscriptionInactiveLabel, @NonNull BaseTextView subscriptionLabel,
      @NonNull BaseTextView subscriptionStatusLabel, @NonNull BaseTextView subscriptionStatusValue,
      @NonNull BaseTextView subscriptionValue, @NonNull BaseTextView usernameLabel,
      @NonNull BaseTextView usernameValue) {
    this.rootView = rootView;
    this.accountInfoLayout = accountInfoLayout;
    this.emailLabel = emailLabel;
    this.emailValue = emailValue;
    this.labelBarrierVertical = labelBarrierVertical;
    this.subscriptionInactiveLabel = subscriptionInactiveLabel;
    this.subscriptionLabel = subscriptionLabel;
    this.subscriptionStatusLabel = subscriptionStatusLabel;
    this.subscriptionStatusValue = subscriptionStatusValue;
    this.subscriptionValue = subscriptionValue;
    this.usernameLabel = usernameLabel;
    this.usernameValue = usernameValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only provides layout params and may be null. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsBinding bind(@NonNull View rootView) {
    // Holds the ID of the first missing view for the error below.
    int id;
    missingId: {
      // There is no lookup or null check here: the root is cast directly. So accountInfoLayout and
      // rootView are the same object, and a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout accountInfoLayout = (ConstraintLayout) rootView;

      // Checks run in this order, so only the first missing ID is reported. If email_label and
      // username_value are both absent, the message names email_label and the later lookups never
      // run.
      BaseTextView emailLabel = rootView.findViewById(R.id.email_label);
      if (emailLabel == null) {
        id = R.id.email_label;
        break missingId;
      }

      BaseTextView emailValue = rootView.findViewById(R.id.email_value);
      if (emailValue == null) {
        id = R.id.email_value;
        break missingId;
      }

      // findViewById searches the whole subtree, so these IDs may sit at any depth below the root;
      // the first match in traversal order is the one bound.
      Barrier labelBarrierVertical = rootView.findViewById(R.id.label_barrier_vertical);
      if (labelBarrierVertical == null) {
        id = R.id.label_barrier_vertical;
        break missingId;
      }

      BaseTextView subscriptionInactiveLabel = rootView.findViewById(R.id.subscription_inactive_label);
      if (subscriptionInactiveLabel == null) {
        id = R.id.subscription_inactive_label;
        break missingId;
      }

      BaseTextView subscriptionLabel = rootView.findViewById(R.id.subscription_label);
      if (subscriptionLabel == null) {
        id = R.id.subscription_label;
        break missingId;
      }

      BaseTextView subscriptionStatusLabel = rootView.findViewById(R.id.subscription_status_label);
      if (subscriptionStatusLabel == null) {
        id = R.id.subscription_status_label;
        break missingId;
      }

      BaseTextView subscriptionStatusValue = rootView.findViewById(R.id.subscription_status_value);
      if (subscriptionStatusValue == null) {
        id = R.id.subscription_status_value;
        break missingId;
      }

      BaseTextView subscriptionValue = rootView.findViewById(R.id.subscription_value);
      if (subscriptionValue == null) {
        id = R.id.subscription_value;
        break missingId;
      }

      BaseTextView usernameLabel = rootView.findViewById(R.id.username_label);
      if (usernameLabel == null) {
        id = R.id.username_label;
        break missingId;
      }

      BaseTextView usernameValue = rootView.findViewById(R.id.username_value);
      if (usernameValue == null) {
        id = R.id.username_value;
        break missingId;
      }

      return new ViewSettingsBinding((ConstraintLayout) rootView, accountInfoLayout, emailLabel,
          emailValue, labelBarrierVertical, subscriptionInactiveLabel, subscriptionLabel,
          subscriptionStatusLabel, subscriptionStatusValue, subscriptionValue, usernameLabel,
          usernameValue);
    }
    // This point is reached only through a break, so id always holds the ID of the view that was
    // missing. getResourceName converts it to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
