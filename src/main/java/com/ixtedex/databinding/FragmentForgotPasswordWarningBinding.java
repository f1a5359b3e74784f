/*
 * Binds fragment_forgot_password_warning: a ConstraintLayout root holding eight Guideline
 * children, one button and two text views. inflate builds the tree and hands it to bind, which
 * checks all eleven ids in turn. It checks the border guidelines first, then the content
 * guidelines, then the widgets, and builds the binding only when every one is found. Guidelines
 * are required exactly like visible widgets, so removing one from the layout makes bind throw,
 * whether or not callers use that field.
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

public final class FragmentForgotPasswordWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline fields are ConstraintLayout anchors. Holding them as typed references lets callers
   * reposition them at run time, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline borderGuidelineBottom;

  @NonNull
  public final Guideline borderGuidelineLeft;

  @NonNull
  public final Guideline borderGuidelineRight;

  @NonNull
  public final Guideline borderGuidelineTop;

  @NonNull
  public final Guideline contentGuidelineBottom;

  @NonNull
  public final Guideline contentGuidelineLeft;

  @NonNull
  public final Guideline contentGuidelineRight;

  @NonNull
  public final Guideline contentGuidelineTop;

  @NonNull
  public final BaseButton okBtn;

  @NonNull
  public final BaseTextView tvRecoverPassSubNext;

  @NonNull
  public final BaseTextView tvRecoverPassword;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private FragmentForgotPasswordWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline borderGuidelineBottom, @NonNull Guideline borderGuidelineLeft,
      @NonNull Guideline borderGuidelineRight, @NonNull Guideline borderGuidelineTop,
      @NonNull Guideline contentGuidelineBottom, @NonNull Guideline contentGuidelineLeft,
      @NonNull Guideline contentGuidelineRight, @NonNull Guideline contentGuidelineTop,
      @NonNull BaseButton okBtn, @NonNull BaseTextView tvRecoverPassSubNext,
      @NonNull BaseTextView tvRecoverPassword) {
    this.rootView = rootView;
    this.borderGuidelineBottom = borderGuidelineBottom;
    this.borderGuidelineLeft = borderGuidelineLeft;
    this.borderGuidelineRight = borderGuidelineRight;
    this.borderGuidelineTop = borderGuidelineTop;
    this.contentGuidelineBottom = contentGuidelineBottom;
    this.contentGuidelineLeft = contentGuidelineLeft;
    this.contentGuidelineRight = contentGuidelineRight;
    this.contentGuidelineTop = contentGuidelineTop;
    this.okBtn = okBtn;
    this.tvRecoverPassSubNext = tvRecoverPassSubNext;
    this.tvRecoverPassword = tvRecoverPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done separately below so that the returned
    // view is the new root, which bind expects.
    final View view = inflater.inflate(R.layout.fragment_forgot_password_warning, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentForgotPasswordWarningBinding bind(@NonNull View view) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Ids such as R.id.borderGuidelineBottom are already camel case and keep their names as
    // fields. Snake-case ids such as tv_recover_pass_sub_next become tvRecoverPassSubNext.
    missingId: {
      id = R.id.borderGuidelineBottom;
      Guideline borderGuidelineBottom = view.findViewById(R.id.borderGuidelineBottom);
      if (borderGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.borderGuidelineLeft;
      Guideline borderGuidelineLeft = view.findViewById(R.id.borderGuidelineLeft);
      if (borderGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.borderGuidelineRight;
      Guideline borderGuidelineRight = view.findViewById(R.id.borderGuidelineRight);
      if (borderGuidelineRight == null) {
        break missingId;
      }

      id = R.id.borderGuidelineTop;
      Guideline borderGuidelineTop = view.findViewById(R.id.borderGuidelineTop);
      if (borderGuidelineTop == null) {
        break missingId;
      }

      id = R.id.contentGuidelineBottom;
      Guideline contentGuidelineBottom = view.findViewById(R.id.contentGuidelineBottom);
      if (contentGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.contentGuidelineLeft;
      Guideline contentGuidelineLeft = view.findViewById(R.id.contentGuidelineLeft);
      if (contentGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.contentGuidelineRight;
      Guideline contentGuidelineRight = view.findViewById(R.id.contentGuidelineRight);
      if (contentGuidelineRight == null) {
        break missingId;
      }

      id = R.id.contentGuidelineTop;
      Guideline contentGuidelineTop = view.findViewById(R.id.contentGuidelineTop);
      if (contentGuidelineTop == null) {
        break missingId;
      }

      // The widgets are checked only after all eight guidelines. A layout with every guideline but
      // no ok_btn stops here with id set to R.id.ok_btn.
      id = R.id.ok_btn;
      BaseButton okBtn = view.findViewById(R.id.ok_btn);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tv_recover_pass_sub_next;
      BaseTextView tvRecoverPassSubNext = view.findViewById(R.id.tv_recover_pass_sub_next);
      if (tvRecoverPassSubNext == null) {
        break missingId;
      }

      id = R.id.tv_recover_password;
      BaseTextView tvRecoverPassword = view.findViewById(R.id.tv_recover_password);
      if (tvRecoverPassword == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even after all
      // eleven lookups succeed.
      return new FragmentForgotPasswordWarningBinding((ConstraintLayout) view, borderGuidelineBottom,
          borderGuidelineLeft, borderGuidelineRight, borderGuidelineTop, contentGuidelineBottom,
          contentGuidelineLeft, contentGuidelineRight, contentGuidelineTop, okBtn,
          tvRecoverPassSubNext, tvRecoverPassword);
    }
    // The message carries the full resource name of whichever id was current when the block was
    // left.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
