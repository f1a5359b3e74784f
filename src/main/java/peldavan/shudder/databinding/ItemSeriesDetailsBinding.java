/*
 * Declares the binding for the item_series_details layout. It exposes the HorizontalViewPager
 * vpSeason and holds one bindable Integer, the series number. Static factories inflate the layout
 * or attach to an inflated view. The overloads without a component pass DataBindingUtil's default
 * component on to ViewDataBinding together with R.layout.item_series_details. setSeriesNum is
 * abstract, so the subclass decides how the number reaches the views.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.widget.HorizontalViewPager;

public abstract class ItemSeriesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalViewPager vpSeason;

  @Bindable
  protected Integer mSeriesNum;

  protected ItemSeriesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalViewPager vpSeason) {
    // _localFieldCount is how many observable fields the base class watches per instance.
    super(_bindingComponent, _root, _localFieldCount);
    this.vpSeason = vpSeason;
  }

  public abstract void setSeriesNum(@Nullable Integer seriesNum);

  @Nullable
  public Integer getSeriesNum() {
    return mSeriesNum;
  }

  @NonNull
  public static ItemSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view joins root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_series_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeriesDetailsBinding>inflateInternal(inflater, R.layout.item_series_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_series_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSeriesDetailsBinding>inflateInternal(inflater, R.layout.item_series_details, null, false, component);
  }

  /**
   * Reuses an existing view of this layout rather than inflating one.
   */
  public static ItemSeriesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSeriesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick this binding for the given view.
    return (ItemSeriesDetailsBinding)bind(component, view, R.layout.item_series_details);
  }
}
