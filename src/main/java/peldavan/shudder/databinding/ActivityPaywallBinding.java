/*
 * Holds the activity_paywall layout's FrameLayout paywallRoot and a bindable DetailsVM reference.
 * Subclasses assign paywallRoot once in the constructor and implement setDetailsVm. getDetailsVm
 * returns the stored reference, which is null until it is set. Static inflate and bind overloads
 * resolve to inflateInternal or the library's bind with R.layout.activity_paywall, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.viewModel.DetailsVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_paywall layout. It exposes the views that have ids and the variables detailsVm.
 */
public abstract class ActivityPaywallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout paywallRoot;

  @Bindable
  protected DetailsVM mDetailsVm;

  /**
   * paywallRoot is stored as given into a final field and is never replaced afterwards.
   */
  protected ActivityPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout paywallRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paywallRoot = paywallRoot;
  }

  /**
   * The subclass decides whether storing the model also marks the binding dirty.
   */
  public abstract void setDetailsVm(@Nullable DetailsVM detailsVm);

  @Nullable
  public DetailsVM getDetailsVm() {
    return mDetailsVm;
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters, but the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityPaywallBinding>inflateInternal(inflater, R.layout.activity_paywall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned view is detached and carries no parent layout parameters.
    return ViewDataBinding.<ActivityPaywallBinding>inflateInternal(inflater, R.layout.activity_paywall, null, false, component);
  }

  public static ActivityPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind with R.layout.activity_paywall and casts the result to this
    // type.
    return (ActivityPaywallBinding)bind(component, view, R.layout.activity_paywall);
  }
}
