/*
 * Declares the binding for the item_series layout. It exposes one ImageView, itemSelectable, and
 * holds a single bindable Series variable. Static factories inflate the layout or wrap an existing
 * view. Each overload without a component passes DataBindingUtil's default component to its
 * sibling, which calls ViewDataBinding with R.layout.item_series. setSeries is abstract, so the
 * subclass decides how a new series is applied to the view.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.series.Series;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSeriesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemSelectable;

  @Bindable
  protected Series mSeries;

  protected ItemSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemSelectable) {
    // _localFieldCount is the number of observable fields the base class tracks for each instance.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSelectable = itemSelectable;
  }

  public abstract void setSeries(@Nullable Series series);

  @Nullable
  public Series getSeries() {
    return mSeries;
  }

  @NonNull
  public static ItemSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_series, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeriesBinding>inflateInternal(inflater, R.layout.item_series, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_series, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSeriesBinding>inflateInternal(inflater, R.layout.item_series, null, false, component);
  }

  /**
   * Builds a binding for a view inflated earlier instead of creating one.
   */
  public static ItemSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class choose this binding for the view.
    return (ItemSeriesBinding)bind(component, view, R.layout.item_series);
  }
}
