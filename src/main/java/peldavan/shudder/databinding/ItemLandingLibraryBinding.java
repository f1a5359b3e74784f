/*
 * Declares the typed binding for the landing library section layout. It exposes the trial button,
 * top guideline, horizontal grid, and subtitle and title text views, plus two bindable variables:
 * a LandingNavigationHandler and a ButtonPlacement. The inflate overloads pass
 * R.layout.item_landing_library to ViewDataBinding.inflateInternal and the bind overloads go to
 * ViewDataBinding.bind, using DataBindingUtil's default component when none is passed. Both
 * setters are abstract so that the subclass can mark its own dirty bit and schedule a rebind,
 * while the getters just return the stored fields.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.analytics.enums.ButtonPlacement;
import peldavan.shudder.view.contract.navigation.LandingNavigationHandler;
import peldavan.shudder.widget.leanback.HorizontalGridView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLandingLibraryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonStartTrialBottom;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final HorizontalGridView recyclerViewLibrary;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * The subclass sends the start-trial click to this handler. It may be null, in which case clicks
   * are ignored there.
   */
  @Bindable
  protected LandingNavigationHandler mHandler;

  /**
   * Passed unchanged to the handler when the button is clicked; it may be null and is not checked.
   */
  @Bindable
  protected ButtonPlacement mButtonPlacement;

  /**
   * The subclass passes bindings[1], [2], [4], [3] and [5] in this order, so a view's array slot
   * can differ from its position here.
   */
  protected ItemLandingLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonStartTrialBottom, Guideline guideTop,
      HorizontalGridView recyclerViewLibrary, TextView textSubtitle, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStartTrialBottom = buttonStartTrialBottom;
    this.guideTop = guideTop;
    this.recyclerViewLibrary = recyclerViewLibrary;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  public abstract void setHandler(@Nullable LandingNavigationHandler handler);

  @Nullable
  public LandingNavigationHandler getHandler() {
    return mHandler;
  }

  public abstract void setButtonPlacement(@Nullable ButtonPlacement buttonPlacement);

  @Nullable
  public ButtonPlacement getButtonPlacement() {
    return mButtonPlacement;
  }

  @NonNull
  public static ItemLandingLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLandingLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params; attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<ItemLandingLibraryBinding>inflateInternal(inflater, R.layout.item_landing_library, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLandingLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLandingLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the root to a container.
    return ViewDataBinding.<ItemLandingLibraryBinding>inflateInternal(inflater, R.layout.item_landing_library, null, false, component);
  }

  public static ItemLandingLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLandingLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by the layout id, so the view must come from item_landing_library
    // for the cast to hold.
    return (ItemLandingLibraryBinding)bind(component, view, R.layout.item_landing_library);
  }
}
