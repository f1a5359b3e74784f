/*
 * Holds the fragment_auth_login layout's views and a bindable AuthVM reference. The views are
 * three AppCompatButton actions, a Keyboard widget and three TextViews. They arrive once through
 * the constructor and are kept in final fields. The subclass implements setViewModel, and
 * getViewModel returns whatever it stored. Static inflate and bind overloads resolve to
 * inflateInternal or the library's bind with R.layout.fragment_auth_login, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.viewModel.AuthVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.widget.keyboard.Keyboard;

/**
 * Binding for the fragment_auth_login layout. It exposes the views that have ids and the variables viewModel.
 */
public abstract class FragmentAuthLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonBack;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final AppCompatButton buttonForgotPassword;

  @NonNull
  public final Keyboard keyboard;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textPassword;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected AuthVM mViewModel;

  /**
   * Views are matched by position. The three buttons share one type, and so do the three
   * TextViews, so a wrong argument order would compile and bind the wrong view.
   */
  protected FragmentAuthLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonBack, AppCompatButton buttonContinue, AppCompatButton buttonForgotPassword, Keyboard keyboard, TextView textEmail, TextView textPassword, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonContinue = buttonContinue;
    this.buttonForgotPassword = buttonForgotPassword;
    this.keyboard = keyboard;
    this.textEmail = textEmail;
    this.textPassword = textPassword;
    this.textTitle = textTitle;
  }

  /**
   * Implemented by the subclass, which decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AuthVM viewModel);

  @Nullable
  public AuthVM getViewModel() {
    // Returns null if no model has been set or the last one set was null.
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters, but the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentAuthLoginBinding>inflateInternal(inflater, R.layout.fragment_auth_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned view is detached until the caller adds it.
    return ViewDataBinding.<FragmentAuthLoginBinding>inflateInternal(inflater, R.layout.fragment_auth_login, null, false, component);
  }

  public static FragmentAuthLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind with R.layout.fragment_auth_login and casts the result to
    // this type.
    return (FragmentAuthLoginBinding)bind(component, view, R.layout.fragment_auth_login);
  }
}
