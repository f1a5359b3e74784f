/*
 * Binds the paywall dialog layout and exposes its two border guidelines, the login button, the
 * step container, the link and the four text views. Each inflate overload builds the layout and
 * passes its root to bind. bind resolves nine children by id in a fixed order, takes the root
 * itself as the dialog container, and creates the immutable instance only when all are present.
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
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class FragmentAdobePaywallDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline borderGuidelineLeft;

  @NonNull
  public final Guideline borderGuidelineRight;

  @NonNull
  public final BaseButton btnGoToLogin;

  @NonNull
  public final ConstraintLayout dialogParentFramelayout;

  @NonNull
  public final ConstraintLayout step1Container;

  @NonNull
  public final BaseTextView step1Link;

  @NonNull
  public final BaseTextView step1Text;

  @NonNull
  public final BaseTextView step2Text;

  @NonNull
  public final BaseTextView step3Text;

  @NonNull
  public final BaseTextView title;

  private FragmentAdobePaywallDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline borderGuidelineLeft, @NonNull Guideline borderGuidelineRight,
      @NonNull BaseButton btnGoToLogin, @NonNull ConstraintLayout dialogParentFramelayout,
      @NonNull ConstraintLayout step1Container, @NonNull BaseTextView step1Link,
      @NonNull BaseTextView step1Text, @NonNull BaseTextView step2Text,
      @NonNull BaseTextView step3Text, @NonNull BaseTextView title) {
    this.rootView = rootView;
    this.borderGuidelineLeft = borderGuidelineLeft;
    this.borderGuidelineRight = borderGuidelineRight;
    this.btnGoToLogin = btnGoToLogin;
    this.dialogParentFramelayout = dialogParentFramelayout;
    this.step1Container = step1Container;
    this.step1Link = step1Link;
    this.step1Text = step1Text;
    this.step2Text = step2Text;
    this.step3Text = step3Text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdobePaywallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params, so a
    // caller that places it in a dialog supplies those itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdobePaywallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout params for the root, while attaching is deferred to
    // addView below.
    View root = inflater.inflate(R.layout.fragment_adobe_paywall_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdobePaywallDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.borderGuidelineLeft;
      // Guideline is a View, so it is found by id like any other child. Both guidelines are
      // therefore required even though they draw nothing.
      Guideline borderGuidelineLeft = rootView.findViewById(id);
      if (borderGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.borderGuidelineRight;
      Guideline borderGuidelineRight = rootView.findViewById(id);
      if (borderGuidelineRight == null) {
        break missingId;
      }

      id = R.id.btn_go_to_login;
      BaseButton btnGoToLogin = rootView.findViewById(id);
      if (btnGoToLogin == null) {
        break missingId;
      }

      // This field is not looked up: it is the root itself cast to ConstraintLayout, so
      // dialogParentFramelayout and getRoot return the same object. The cast runs after the first
      // three lookups, so a root of another type throws ClassCastException here, before
      // step1_container is checked.
      ConstraintLayout dialogParentFramelayout = (ConstraintLayout) rootView;

      // id is not changed by the root cast above, so this assignment is what keeps the error
      // message correct if step1_container is missing.
      id = R.id.step1_container;
      ConstraintLayout step1Container = rootView.findViewById(id);
      if (step1Container == null) {
        break missingId;
      }

      id = R.id.step1_link;
      BaseTextView step1Link = rootView.findViewById(id);
      if (step1Link == null) {
        break missingId;
      }

      id = R.id.step1_text;
      BaseTextView step1Text = rootView.findViewById(id);
      if (step1Text == null) {
        break missingId;
      }

      id = R.id.step2_text;
      BaseTextView step2Text = rootView.findViewById(id);
      if (step2Text == null) {
        break missingId;
      }

      id = R.id.step3_text;
      BaseTextView step3Text = rootView.findViewById(id);
      if (step3Text == null) {
        break missingId;
      }

      id = R.id.title;
      BaseTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView goes in as both the private root and dialogParentFramelayout. Changing one of
      // those fields' meaning later means the two stop matching.
      return new FragmentAdobePaywallDialogBinding((ConstraintLayout) rootView, borderGuidelineLeft,
          borderGuidelineRight, btnGoToLogin, dialogParentFramelayout, step1Container, step1Link,
          step1Text, step2Text, step3Text, title);
    }
    // id names the first failing lookup. For example, with the guidelines and button present but
    // step2_text absent, the message ends with "…:id/step2_text" and step3_text and title are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
