/*
 * Declares the binding type for the register-button layout, which exposes its AppCompatButton. Its
 * static factories either inflate R.layout.view_register_button or attach to an existing view. The
 * overloads that are not deprecated pass DataBindingUtil's default component to the deprecated
 * ones, which do the work through ViewDataBinding.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewRegisterButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonRegister;

  /**
   * Subclasses pass the observable slot count through to ViewDataBinding and supply the button
   * they have already located.
   */
  protected ViewRegisterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRegister = buttonRegister;
  }

  @NonNull
  public static ViewRegisterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRegisterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the matching binding.
    return ViewDataBinding.<ViewRegisterButtonBinding>inflateInternal(inflater, R.layout.view_register_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRegisterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRegisterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the view comes back unattached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ViewRegisterButtonBinding>inflateInternal(inflater, R.layout.view_register_button, null, false, component);
  }

  public static ViewRegisterButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRegisterButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that the base bind creates for this view; the cast
    // depends on that class being a ViewRegisterButtonBinding.
    return (ViewRegisterButtonBinding)bind(component, view, R.layout.view_register_button);
  }
}
