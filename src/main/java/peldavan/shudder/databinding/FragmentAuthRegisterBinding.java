/*
 * Gives typed access to the registration layout's back and continue buttons and its email and
 * password text views. It also holds two bindable variables: an AuthVM and a password-required
 * flag. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_auth_register, and bind wraps an already-inflated tree. The library provides
 * the concrete subclass that implements both setters and pushes values into the views.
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

public abstract class FragmentAuthRegisterBinding extends ViewDataBinding {

  @NonNull

  public final AppCompatButton buttonBack;

  @NonNull

  public final AppCompatButton buttonContinue;

  @NonNull

  public final TextView textEmail;

  @NonNull

  public final TextView textPassword;

  /**
   * Set through setViewModel and null until then. getViewModel returns it as is.
   */
  @Bindable
  protected AuthVM mViewModel;

  /**
   * Stays false until setIsPasswordRequired runs.
   */
  @Bindable
  protected boolean mIsPasswordRequired;


  protected FragmentAuthRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonBack, AppCompatButton buttonContinue, TextView textEmail,
      TextView textPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonContinue = buttonContinue;
    this.textEmail = textEmail;
    this.textPassword = textPassword;
  }

  public abstract void setViewModel(@Nullable AuthVM viewModel);


  public AuthVM getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass; the getter below only reads the stored field.
   */
  public abstract void setIsPasswordRequired(boolean isPasswordRequired);


  public boolean getIsPasswordRequired() {
    return mIsPasswordRequired;
  }


  /**
   * Overloads without a component use DataBindingUtil's default one. root supplies layout params
   * and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentAuthRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static FragmentAuthRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<FragmentAuthRegisterBinding>inflateInternal(inflater, R.layout.fragment_auth_register,
            root, attachToRoot, component);
  }


  @NonNull
  public static FragmentAuthRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthRegisterBinding>inflateInternal(inflater, R.layout.fragment_auth_register, null, false, component);
  }


  public static FragmentAuthRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /**
   * Casts the library's result, so the view must be the root of fragment_auth_register.
   */
  @Deprecated
  public static FragmentAuthRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthRegisterBinding) bind(component, view, R.layout.fragment_auth_register);
  }
}
