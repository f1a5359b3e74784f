/*
 * Base type for the unsupported-region layout. It exposes the logo image and title text, and
 * offers static factories that inflate R.layout.fragment_unsupported_region or bind an existing
 * view of it. Each factory without a component forwards to its deprecated twin with
 * DataBindingUtil's default component, and those twins hand off to ViewDataBinding.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fragment_unsupported_region layout. It exposes the views that have ids.
 */
public abstract class FragmentUnsupportedRegionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textTitle;

  /**
   * Called by the concrete binding with views from its bindings array. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentUnsupportedRegionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageLogo, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentUnsupportedRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through. With attachToRoot true the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnsupportedRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnsupportedRegionBinding>inflateInternal(inflater, R.layout.fragment_unsupported_region, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnsupportedRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnsupportedRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places the returned root view.
    return ViewDataBinding.<FragmentUnsupportedRegionBinding>inflateInternal(inflater, R.layout.fragment_unsupported_region, null, false, component);
  }

  public static FragmentUnsupportedRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnsupportedRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_unsupported_region layout, or the binding found for
    // it will not fit this cast.
    return (FragmentUnsupportedRegionBinding)bind(component, view, R.layout.fragment_unsupported_region);
  }
}
