/*
 * Gives typed access to the fragment_login layout, whose root is a FrameLayout. inflate creates
 * the tree and calls bind, which finds eight required children by id and builds the binding. If
 * any lookup returns null, bind throws with the resource name of the first missing id. Unlike the
 * other fields, container is not looked up: it is the root view itself, so the binding holds that
 * FrameLayout twice.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseAutoCompleteTextView;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseEditText;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.ui.base.views.LoadingView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout authContent;

  @NonNull
  public final BaseTextView btnForgotPass;

  @NonNull
  public final BaseTextView btnGoToRegister;

  @NonNull
  public final BaseButton btnLogin;

  @NonNull
  public final BaseEditText commonInputPassword;

  @NonNull
  public final BaseAutoCompleteTextView commonInputUsername;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LoadingView fullScreenLoadingView;

  @NonNull
  public final BaseTextView tvWelcome;

  private FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout authContent,
      @NonNull BaseTextView btnForgotPass, @NonNull BaseTextView btnGoToRegister,
      @NonNull BaseButton btnLogin, @NonNull BaseEditText commonInputPassword,
      @NonNull BaseAutoCompleteTextView commonInputUsername, @NonNull FrameLayout container,
      @NonNull LoadingView fullScreenLoadingView, @NonNull BaseTextView tvWelcome) {
    this.rootView = rootView;
    this.authContent = authContent;
    this.btnForgotPass = btnForgotPass;
    this.btnGoToRegister = btnGoToRegister;
    this.btnLogin = btnLogin;
    this.commonInputPassword = commonInputPassword;
    this.commonInputUsername = commonInputUsername;
    this.container = container;
    this.fullScreenLoadingView = fullScreenLoadingView;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below so that bind receives the
    // new root rather than the parent.
    final View view = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // The first null in field order ends the search. For example, if both btn_login and tv_welcome
    // are absent, only btn_login is reported.
    missingId: {
      id = R.id.auth_content;
      LinearLayout authContent = view.findViewById(R.id.auth_content);
      if (authContent == null) {
        break missingId;
      }

      id = R.id.btn_forgot_pass;
      BaseTextView btnForgotPass = view.findViewById(R.id.btn_forgot_pass);
      if (btnForgotPass == null) {
        break missingId;
      }

      id = R.id.btn_go_to_register;
      BaseTextView btnGoToRegister = view.findViewById(R.id.btn_go_to_register);
      if (btnGoToRegister == null) {
        break missingId;
      }

      id = R.id.btn_login;
      BaseButton btnLogin = view.findViewById(R.id.btn_login);
      if (btnLogin == null) {
        break missingId;
      }

      // Ids with a double underscore, such as common__input_password, map to camel-case fields
      // like commonInputPassword.
      id = R.id.common__input_password;
      BaseEditText commonInputPassword = view.findViewById(R.id.common__input_password);
      if (commonInputPassword == null) {
        break missingId;
      }

      id = R.id.common__input_username;
      BaseAutoCompleteTextView commonInputUsername = view.findViewById(R.id.common__input_username);
      if (commonInputUsername == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the previous value and this step cannot break out. If
      // the root is not a FrameLayout, the cast throws ClassCastException before the remaining
      // lookups run.
      FrameLayout container = (FrameLayout) view;

      // After the container step, id must be set again so that a missing loading view is reported
      // under its own name.
      id = R.id.full_screen_loading_view;
      LoadingView fullScreenLoadingView = view.findViewById(R.id.full_screen_loading_view);
      if (fullScreenLoadingView == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      BaseTextView tvWelcome = view.findViewById(R.id.tv_welcome);
      if (tvWelcome == null) {
        break missingId;
      }

      // view is passed both as rootView and, through container, as a field; both end up pointing
      // at the same root.
      return new FragmentLoginBinding((FrameLayout) view, authContent, btnForgotPass,
          btnGoToRegister, btnLogin, commonInputPassword, commonInputUsername, container,
          fullScreenLoadingView, tvWelcome);
    }
    // Reached only through a break, so id always names a view that findViewById could not find.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
