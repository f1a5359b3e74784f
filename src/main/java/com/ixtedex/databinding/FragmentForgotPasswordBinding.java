/*
 * Gives typed access to the views of the fragment_forgot_password layout. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up five required children by resource id,
 * casts the root to FrameLayout and stores everything in final fields. bind can also be called on
 * a tree that already exists.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseAutoCompleteTextView;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomDecoration;

  @NonNull
  public final BaseButton btnSubmitForgotPass;

  @NonNull
  public final BaseAutoCompleteTextView etEmail;

  @NonNull
  public final BaseTextView tvRecoverPassSub;

  @NonNull
  public final BaseTextView tvRecoverPassword;

  private FragmentForgotPasswordBinding(@NonNull FrameLayout rootView, @NonNull View bottomDecoration,
      @NonNull BaseButton btnSubmitForgotPass, @NonNull BaseAutoCompleteTextView etEmail,
      @NonNull BaseTextView tvRecoverPassSub, @NonNull BaseTextView tvRecoverPassword) {
    this.rootView = rootView;
    this.bottomDecoration = bottomDecoration;
    this.btnSubmitForgotPass = btnSubmitForgotPass;
    this.etEmail = etEmail;
    this.tvRecoverPassSub = tvRecoverPassSub;
    this.tvRecoverPassword = tvRecoverPassword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply to the root. Attaching happens below
    // instead, because inflate would otherwise return the parent rather than the new root.
    final View view = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Lookups run in field order and stop at the first null, so when several views are absent only
    // the first is reported.
    missingId: {
      id = R.id.bottom_decoration;
      View bottomDecoration = view.findViewById(R.id.bottom_decoration);
      if (bottomDecoration == null) {
        break missingId;
      }

      id = R.id.btn_submit_forgot_pass;
      BaseButton btnSubmitForgotPass = view.findViewById(R.id.btn_submit_forgot_pass);
      if (btnSubmitForgotPass == null) {
        break missingId;
      }

      id = R.id.et_email;
      BaseAutoCompleteTextView etEmail = view.findViewById(R.id.et_email);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tv_recover_pass_sub;
      BaseTextView tvRecoverPassSub = view.findViewById(R.id.tv_recover_pass_sub);
      if (tvRecoverPassSub == null) {
        break missingId;
      }

      id = R.id.tv_recover_password;
      BaseTextView tvRecoverPassword = view.findViewById(R.id.tv_recover_password);
      if (tvRecoverPassword == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a FrameLayout, even when
      // every child was found.
      return new FragmentForgotPasswordBinding((FrameLayout) view, bottomDecoration,
          btnSubmitForgotPass, etEmail, tvRecoverPassSub, tvRecoverPassword);
    }
    // getResourceName yields the form package:type/entry, for example ending in id/et_email, so
    // the message names the view rather than a bare number.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
