/*
 * Holds the fragment_auth_landing layout's single view field, the VerticalViewPager
 * viewPagerLanding, and has no variables. The subclass passes the pager once through the
 * constructor. Static inflate overloads call inflateInternal with R.layout.fragment_auth_landing.
 * Bind overloads cast the library's bind result. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.widget.VerticalViewPager;

/**
 * Binding for the fragment_auth_landing layout. It exposes the views that have ids.
 */
public abstract class FragmentAuthLandingBinding extends ViewDataBinding {
  @NonNull
  public final VerticalViewPager viewPagerLanding;

  /**
   * The pager is stored in a final field, so each binding refers to one pager for its whole life.
   */
  protected FragmentAuthLandingBinding(Object _bindingComponent, View _root, int _localFieldCount, VerticalViewPager viewPagerLanding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPagerLanding = viewPagerLanding;
  }

  @NonNull
  public static FragmentAuthLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters, but the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentAuthLandingBinding>inflateInternal(inflater, R.layout.fragment_auth_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned view is detached until the caller adds it.
    return ViewDataBinding.<FragmentAuthLandingBinding>inflateInternal(inflater, R.layout.fragment_auth_landing, null, false, component);
  }

  public static FragmentAuthLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind with this layout's id and casts the result to this type.
    return (FragmentAuthLandingBinding)bind(component, view, R.layout.fragment_auth_landing);
  }
}
