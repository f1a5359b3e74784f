/*
 * Declares the binding contract for one plan-item layout: three view references fixed at
 * construction, five bindable inputs whose getters return the last stored value, and setters left
 * to a subclass. Static inflate and bind methods create a binding for the item layout or attach
 * one to an existing view, using the default binding component when none is given.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.enums.NetworkState;
import peldavan.shudder.subscription.SubscriptionPlan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAuthChoosePlanItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView itemToShow;
    @NonNull
    public final TextView priceDisclaimer;
    /**
     * The protected fields are written by the subclass setters. A getter therefore returns the
     * last value set, even before the views have been updated.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected Boolean mIsPopular;
    @Bindable
    protected String mDisclaimer;
    @Bindable
    protected SubscriptionPlan mSubscriptionPlan;
    @Bindable
    protected NetworkState mLoadingState;
    /**
     * The local field count tells the base class how many observable fields a subclass may
     * register.
     */
    protected FragmentAuthChoosePlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout content, TextView itemToShow, TextView priceDisclaimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.itemToShow = itemToShow;
        this.priceDisclaimer = priceDisclaimer;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setIsPopular(@Nullable Boolean isPopular);
    @Nullable
    public Boolean getIsPopular() {
        return mIsPopular;
    }
    public abstract void setDisclaimer(@Nullable String disclaimer);
    @Nullable
    public String getDisclaimer() {
        return mDisclaimer;
    }
    public abstract void setSubscriptionPlan(@Nullable SubscriptionPlan subscriptionPlan);
    @Nullable
    public SubscriptionPlan getSubscriptionPlan() {
        return mSubscriptionPlan;
    }
    public abstract void setLoadingState(@Nullable NetworkState loadingState);
    @Nullable
    public NetworkState getLoadingState() {
        return mLoadingState;
    }
    @NonNull
    public static FragmentAuthChoosePlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component; the
        // deprecated overloads take the component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthChoosePlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the item layout and returns its binding. The cast relies on
        // that layout mapping to a subclass of this type.
        return (FragmentAuthChoosePlanItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_choose_plan_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAuthChoosePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthChoosePlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentAuthChoosePlanItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_choose_plan_item, null, false, component);
    }
    @NonNull
    public static FragmentAuthChoosePlanItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthChoosePlanItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of the item layout instead of inflating a new one.
        return (FragmentAuthChoosePlanItemBinding)bind(component, view, R.layout.fragment_auth_choose_plan_item);
    }
}
