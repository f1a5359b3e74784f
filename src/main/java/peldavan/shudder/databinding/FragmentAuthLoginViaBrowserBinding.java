/*
 * Gives typed access to the views of the browser-login layout, plus an AuthCodeVM variable. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_auth_login_via_browser, and bind wraps a view tree already inflated from that
 * layout. In both cases the library supplies the concrete subclass, which implements setViewModel
 * and performs the view updates. Callers obtain an instance, set the view model, and use the
 * public view fields to attach listeners.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.viewModel.AuthCodeVM;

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

public abstract class FragmentAuthLoginViaBrowserBinding extends ViewDataBinding {

  @NonNull

  public final AppCompatButton buttonBack;

  @NonNull

  public final AppCompatButton buttonGetNewCode;

  @NonNull

  public final TextView textCode;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it unchanged, and it is null
   * until a model is set.
   */
  @Bindable
  protected AuthCodeVM mViewModel;


  protected FragmentAuthLoginViaBrowserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonBack, AppCompatButton buttonGetNewCode,
      TextView textCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonGetNewCode = buttonGetNewCode;
    this.textCode = textCode;
  }

  /**
   * Implementations store the model and schedule a rebind so the views reflect its current state.
   */
  public abstract void setViewModel(@Nullable AuthCodeVM viewModel);


  public AuthCodeVM getViewModel() {
    return mViewModel;
  }


  /**
   * Passing the default component keeps any app-wide DataBindingComponent in effect. root supplies
   * layout params, and when attachToRoot is true it also becomes the parent.
   */
  @NonNull
  public static FragmentAuthLoginViaBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static FragmentAuthLoginViaBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<FragmentAuthLoginViaBrowserBinding>inflateInternal(inflater,
            R.layout.fragment_auth_login_via_browser, root, attachToRoot, component);
  }


  @NonNull
  public static FragmentAuthLoginViaBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /**
   * Inflates detached with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthLoginViaBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthLoginViaBrowserBinding>inflateInternal(inflater,
        R.layout.fragment_auth_login_via_browser, null, false, component);
  }


  /**
   * The view must be the root of a tree inflated from this layout, because the two-argument form
   * casts the result to this type.
   */
  public static FragmentAuthLoginViaBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static FragmentAuthLoginViaBrowserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAuthLoginViaBrowserBinding) bind(component, view, R.layout.fragment_auth_login_via_browser);
  }
}
