/*
 * Gives typed access to a static error layout: an OK button, a description text and a title, with
 * no bindable variables. Each inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.fragment_auth_update_password_error, and bind wraps a tree already inflated from that
 * layout. Callers use the public fields directly to set text or attach click listeners.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAuthUpdatePasswordErrorBinding extends ViewDataBinding {

  @NonNull

  public final AppCompatButton buttonOk;

  @NonNull

  public final TextView textDescription;

  @NonNull

  public final TextView title;


  /**
   * Subclasses pass in the views they located. The fields are final, so they stay fixed for the
   * life of the binding.
   */
  protected FragmentAuthUpdatePasswordErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonOk, TextView textDescription, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.textDescription = textDescription;
    this.title = title;
  }


  /**
   * root supplies layout params, and when attachToRoot is true the inflated view is also added to
   * it.
   */
  @NonNull
  public static FragmentAuthUpdatePasswordErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static FragmentAuthUpdatePasswordErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<FragmentAuthUpdatePasswordErrorBinding>inflateInternal(inflater,
            R.layout.fragment_auth_update_password_error, root, attachToRoot, component);
  }


  @NonNull
  public static FragmentAuthUpdatePasswordErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /**
   * Inflates with no parent, leaving attachment to the caller.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthUpdatePasswordErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthUpdatePasswordErrorBinding>inflateInternal(inflater, R.layout.fragment_auth_update_password_error, null, false, component);
  }


  public static FragmentAuthUpdatePasswordErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /**
   * The cast assumes view is the root of fragment_auth_update_password_error.
   */
  @Deprecated
  public static FragmentAuthUpdatePasswordErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAuthUpdatePasswordErrorBinding) bind(component, view, R.layout.fragment_auth_update_password_error);
  }
}
