/*
 * Holds the activity_main layout's views and a bindable MainVM reference. The views are the
 * LinearLayout menuTop, seven TextView navigation entries and the FrameLayout flMain. The subclass
 * fills these final fields once through the constructor and implements setViewModel. getViewModel
 * returns whatever that setter last stored. Static inflate and bind overloads resolve to
 * inflateInternal or the library's bind with R.layout.activity_main, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.viewModel.MainVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_main layout. It exposes the views that have ids and the variables viewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final LinearLayout menuTop;

  @NonNull
  public final TextView navAccount;

  @NonNull
  public final TextView navCollections;

  @NonNull
  public final TextView navFeatured;

  @NonNull
  public final TextView navMovies;

  @NonNull
  public final TextView navSearch;

  @NonNull
  public final TextView navSeries;

  @NonNull
  public final TextView navShudderTv;

  @Bindable
  protected MainVM mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount because it observes one LiveData, the model's
   * showTopMenu. The views are matched by position, so two TextView arguments in swapped order
   * would still compile and bind the wrong entry.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flMain, LinearLayout menuTop, TextView navAccount, TextView navCollections, TextView navFeatured, TextView navMovies, TextView navSearch, TextView navSeries, TextView navShudderTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.menuTop = menuTop;
    this.navAccount = navAccount;
    this.navCollections = navCollections;
    this.navFeatured = navFeatured;
    this.navMovies = navMovies;
    this.navSearch = navSearch;
    this.navSeries = navSeries;
    this.navShudderTv = navShudderTv;
  }

  /**
   * The subclass for this layout stores the model, marks it dirty, notifies the property and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable MainVM viewModel);

  @Nullable
  public MainVM getViewModel() {
    // Null until setViewModel is called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. Either way, root supplies
    // layout parameters when it is non-null.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned view is detached and must be added by the caller.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind with R.layout.activity_main and casts the result to this
    // type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
