/*
 * Holds the fragment_auth_forgot_password layout's views and a bindable AuthVM reference. The
 * views are two AppCompatButton actions, a Keyboard widget, the ProgressBar pbProgress and two
 * TextViews. The subclass supplies them once through the constructor, which keeps them in final
 * fields, and implements setViewModel. getViewModel returns the stored model. Static inflate and
 * bind overloads resolve to inflateInternal or the library's bind with
 * R.layout.fragment_auth_forgot_password, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.viewModel.AuthVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.widget.keyboard.Keyboard;

/**
 * Binding for the fragment_auth_forgot_password layout. It exposes the views that have ids and the variables viewModel.
 */
public abstract class FragmentAuthForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonBack;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final Keyboard keyboard;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textTitle;

  /**
   * Null until setViewModel runs. The field is protected so the subclass can write it.
   */
  @Bindable
  protected AuthVM mViewModel;

  /**
   * The subclass passes views by position. Swapping two parameters of the same type, such as
   * buttonBack and buttonSubmit, or textEmail and textTitle, would compile and bind the wrong
   * view.
   */
  protected FragmentAuthForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonBack, AppCompatButton buttonSubmit, Keyboard keyboard, ProgressBar pbProgress, TextView textEmail, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonSubmit = buttonSubmit;
    this.keyboard = keyboard;
    this.pbProgress = pbProgress;
    this.textEmail = textEmail;
    this.textTitle = textTitle;
  }

  /**
   * The subclass for this layout only stores the reference.
   */
  public abstract void setViewModel(@Nullable AuthVM viewModel);

  @Nullable
  public AuthVM getViewModel() {
    // Returns null if no model has been set or the last one set was null.
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters, but the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentAuthForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_auth_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned view is detached until the caller adds it.
    return ViewDataBinding.<FragmentAuthForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_auth_forgot_password, null, false, component);
  }

  public static FragmentAuthForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind with this layout's id and casts the result to this type.
    return (FragmentAuthForgotPasswordBinding)bind(component, view, R.layout.fragment_auth_forgot_password);
  }
}
