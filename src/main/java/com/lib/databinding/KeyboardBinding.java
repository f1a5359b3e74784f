/*
 * Binding base for the keyboard layout. It holds the handler and view model that the layout's
 * expressions read. The inflate overloads build the view tree and its binding from
 * R.layout.keyboard, and bind wraps a view that is already inflated. Overloads without a component
 * pass DataBindingUtil's default component. Storing and applying handler and viewModel is left to
 * the concrete subclass.
 */
package com.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.R;
import com.lib.widget.contract.KeyboardHandler;
import com.lib.widget.keyboard.KeyboardVM;

public abstract class KeyboardBinding extends ViewDataBinding {
  @Bindable
  protected KeyboardHandler mHandler;

  @Bindable
  protected KeyboardVM mViewModel;

  protected KeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the concrete class decides how a new handler is stored and applied, while getHandler
   * only reads mHandler.
   */
  public abstract void setHandler(KeyboardHandler handler);

  public KeyboardHandler getHandler() {
    return mHandler;
  }

  /**
   * Same split as the handler: the subclass sets mViewModel and the getter below reads it.
   */
  public abstract void setViewModel(KeyboardVM viewModel);

  public KeyboardVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the keyboard layout with root as parent, attaches it only when
    // attachToRoot is true, and returns the binding for the new root view.
    return ViewDataBinding.<KeyboardBinding>inflateInternal(inflater, R.layout.keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is left detached and the caller must add
    // it to a container.
    return ViewDataBinding.<KeyboardBinding>inflateInternal(inflater, R.layout.keyboard, null, false, component);
  }

  public static KeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static KeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the binding mapper with the keyboard layout id. The view's tag must be
    // layout/keyboard_0, or getDataBinder throws.
    return (KeyboardBinding)bind(component, view, R.layout.keyboard);
  }
}
