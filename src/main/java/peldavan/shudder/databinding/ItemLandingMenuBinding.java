/*
 * Gives typed access to the three buttons and the logo of the item_landing_menu layout. It
 * declares four bindable variables: a button placement, a navigation handler, an observable
 * authorized flag and an observable subscription plan. Each setter is abstract, so the subclass
 * decides what a change triggers, while the getters read the protected fields the subclass writes.
 * Every inflate overload ends in inflateInternal with the item_landing_menu id, and bind wraps an
 * already inflated view.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.analytics.enums.ButtonPlacement;
import peldavan.shudder.subscription.SubscriptionPlan;
import peldavan.shudder.view.contract.navigation.LandingNavigationHandler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_landing_menu layout. It exposes the views that have ids and the variables buttonPlacement, handler, isAuthorizedUI, subscriptionPlan.
 */
public abstract class ItemLandingMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonLogIn;

  @NonNull
  public final AppCompatButton buttonLogInViaBrowser;

  @NonNull
  public final AppCompatButton buttonStartTrial;

  @NonNull
  public final ImageView imageLogo;

  @Bindable
  protected ButtonPlacement mButtonPlacement;

  @Bindable
  protected LandingNavigationHandler mHandler;

  /**
   * Held as an ObservableBoolean rather than a plain boolean, so the subclass can listen for
   * changes to its value and refresh the views without a new setter call.
   */
  @Bindable
  protected ObservableBoolean mIsAuthorizedUI;

  /**
   * Wrapped in ObservableField so the plan can be swapped inside the same holder.
   * getSubscriptionPlan returns the holder, not the plan, and either one may be null.
   */
  @Bindable
  protected ObservableField<SubscriptionPlan> mSubscriptionPlan;

  /**
   * Receives the three buttons and the logo already located in the inflated layout.
   * _localFieldCount tells the base class how many observable variables may be registered.
   */
  protected ItemLandingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonLogIn, AppCompatButton buttonLogInViaBrowser, AppCompatButton buttonStartTrial, ImageView imageLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogIn = buttonLogIn;
    this.buttonLogInViaBrowser = buttonLogInViaBrowser;
    this.buttonStartTrial = buttonStartTrial;
    this.imageLogo = imageLogo;
  }

  public abstract void setButtonPlacement(@Nullable ButtonPlacement buttonPlacement);

  @Nullable
  public ButtonPlacement getButtonPlacement() {
    return mButtonPlacement;
  }

  public abstract void setHandler(@Nullable LandingNavigationHandler handler);

  @Nullable
  public LandingNavigationHandler getHandler() {
    return mHandler;
  }

  public abstract void setIsAuthorizedUI(@Nullable ObservableBoolean isAuthorizedUI);

  @Nullable
  public ObservableBoolean getIsAuthorizedUI() {
    return mIsAuthorizedUI;
  }

  public abstract void setSubscriptionPlan(@Nullable ObservableField<SubscriptionPlan> subscriptionPlan);

  @Nullable
  public ObservableField<SubscriptionPlan> getSubscriptionPlan() {
    return mSubscriptionPlan;
  }

  @NonNull
  public static ItemLandingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLandingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLandingMenuBinding>inflateInternal(inflater, R.layout.item_landing_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLandingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLandingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the item without a parent, so the caller attaches the root view, as a list adapter
    // would.
    return ViewDataBinding.<ItemLandingMenuBinding>inflateInternal(inflater, R.layout.item_landing_menu, null, false, component);
  }

  public static ItemLandingMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLandingMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLandingMenuBinding)bind(component, view, R.layout.item_landing_menu);
  }
}
