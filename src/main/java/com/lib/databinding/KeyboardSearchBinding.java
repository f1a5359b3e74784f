/*
 * Binding base for the keyboard_search layout. It has the same handler and view model variables
 * and the same factory shape as the keyboard binding, but every path uses
 * R.layout.keyboard_search. inflate creates a new view tree and its binding, and bind attaches a
 * binding to an existing view. Overloads without a component fall back to DataBindingUtil's
 * default component.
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

public abstract class KeyboardSearchBinding extends ViewDataBinding {
  @Bindable
  protected KeyboardHandler mHandler;

  @Bindable
  protected KeyboardVM mViewModel;

  protected KeyboardSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the concrete class applies the new handler, and getHandler returns whatever mHandler
   * holds, which is null until a handler is set.
   */
  public abstract void setHandler(KeyboardHandler handler);

  public KeyboardHandler getHandler() {
    return mHandler;
  }

  /**
   * The view model is set by the subclass in the same way, and getViewModel returns the mViewModel
   * field as stored.
   */
  public abstract void setViewModel(KeyboardVM viewModel);

  public KeyboardVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KeyboardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static KeyboardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates keyboard_search with root as parent and attaches it only when attachToRoot is true.
    // The binding object comes back typed as KeyboardSearchBinding.
    return ViewDataBinding.<KeyboardSearchBinding>inflateInternal(inflater, R.layout.keyboard_search, root, attachToRoot, component);
  }

  @NonNull
  public static KeyboardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static KeyboardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the root view is returned unattached and the
    // caller must place it.
    return ViewDataBinding.<KeyboardSearchBinding>inflateInternal(inflater, R.layout.keyboard_search, null, false, component);
  }

  public static KeyboardSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static KeyboardSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Routed through the mapper with the keyboard_search id. A root whose tag is missing, or is
    // not layout/keyboard_search_0, makes getDataBinder throw instead of returning a binding.
    return (KeyboardSearchBinding)bind(component, view, R.layout.keyboard_search);
  }
}
