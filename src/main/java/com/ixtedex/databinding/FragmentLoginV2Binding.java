/*
 * Gives typed access to the fragment_login_v2 layout, rooted in a FrameLayout. It has the same
 * shape as FragmentLoginBinding, plus a required bottom_decoration view and an email input in
 * place of the username input. inflate builds the tree and passes it to bind, which checks nine
 * ids in field order. bind then reuses the root itself as container. The binding is built only
 * when every lookup succeeds; otherwise bind throws naming the first missing id.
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

public final class FragmentLoginV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout authContent;

  @NonNull
  public final View bottomDecoration;

  @NonNull
  public final BaseTextView btnForgotPass;

  @NonNull
  public final BaseTextView btnGoToRegister;

  @NonNull
  public final BaseButton btnLogin;

  @NonNull
  public final BaseAutoCompleteTextView commonInputEmail;

  @NonNull
  public final BaseEditText commonInputPassword;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LoadingView fullScreenLoadingView;

  @NonNull
  public final BaseTextView tvWelcome;

  private FragmentLoginV2Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout authContent,
      @NonNull View bottomDecoration, @NonNull BaseTextView btnForgotPass,
      @NonNull BaseTextView btnGoToRegister, @NonNull BaseButton btnLogin,
      @NonNull BaseAutoCompleteTextView commonInputEmail,
      @NonNull BaseEditText commonInputPassword, @NonNull FrameLayout container,
      @NonNull LoadingView fullScreenLoadingView, @NonNull BaseTextView tvWelcome) {
    this.rootView = rootView;
    this.authContent = authContent;
    this.bottomDecoration = bottomDecoration;
    this.btnForgotPass = btnForgotPass;
    this.btnGoToRegister = btnGoToRegister;
    this.btnLogin = btnLogin;
    this.commonInputEmail = commonInputEmail;
    this.commonInputPassword = commonInputPassword;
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
  public static FragmentLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. Attach stays false so that the call returns the new
    // root, which bind needs.
    final View view = inflater.inflate(R.layout.fragment_login_v2, parent, false);
    if (attachToParent) {
      // This line throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentLoginV2Binding bind(@NonNull View view) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // The ids are checked in field order, so a layout missing both auth_content and
    // bottom_decoration reports only auth_content.
    missingId: {
      id = R.id.auth_content;
      LinearLayout authContent = view.findViewById(R.id.auth_content);
      if (authContent == null) {
        break missingId;
      }

      // bottom_decoration is required here but not in FragmentLoginBinding, so fragment_login_v2
      // must contain it or bind throws.
      id = R.id.bottom_decoration;
      View bottomDecoration = view.findViewById(R.id.bottom_decoration);
      if (bottomDecoration == null) {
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

      // This input is looked up under common__input_email. A layout that still uses
      // common__input_username fails at this lookup.
      id = R.id.common__input_email;
      BaseAutoCompleteTextView commonInputEmail = view.findViewById(R.id.common__input_email);
      if (commonInputEmail == null) {
        break missingId;
      }

      id = R.id.common__input_password;
      BaseEditText commonInputPassword = view.findViewById(R.id.common__input_password);
      if (commonInputPassword == null) {
        break missingId;
      }

      // No lookup here, so id is left unchanged. A root that is not a FrameLayout throws
      // ClassCastException at this cast, before the loading view and welcome text are searched.
      FrameLayout container = (FrameLayout) view;

      // id is refreshed so that a failure on this lookup reports full_screen_loading_view rather
      // than the previous id.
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

      // The root view goes in twice, once as rootView and once through container.
      return new FragmentLoginV2Binding((FrameLayout) view, authContent, bottomDecoration,
          btnForgotPass, btnGoToRegister, btnLogin, commonInputEmail, commonInputPassword, container,
          fullScreenLoadingView, tvWelcome);
    }
    // Only a break leads here, and id then names the view that could not be found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
