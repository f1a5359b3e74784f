/*
 * Fills one plan card from five plain variables: a title, a popular flag, a disclaimer, a
 * subscription plan and a network loading state. Each setter stores its value, marks one dirty bit
 * and requests a rebind. executeBindings then applies only the changed values: it shows or removes
 * the popular badge, sets the title, monthly-price and disclaimer texts, and passes the loading
 * state to an adapter on the root view. Nothing is observed, so updates arrive only through the
 * setters, such as those called by the parent choose-plan binding.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAuthChoosePlanItemBindingImpl extends FragmentAuthChoosePlanItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the content container is mapped by id alone, at slot
        // 5, since no expression targets it.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    private final com.lib.widget.HighlightingConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentAuthChoosePlanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 are bound views, and 5 is the content view that is mapped by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAuthChoosePlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observables, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.itemToShow.setTag(null);
        this.mboundView0 = (com.lib.widget.HighlightingConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.priceDisclaimer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every update mask (0x21 to 0x30), so this one bit forces all
                // five values to be written.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since it has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setIsPopular((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setLoadingState((peldavan.shudder.data.repo.api.enums.NetworkState) variable);
        }
        else if (24 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setSubscriptionPlan((peldavan.shudder.subscription.SubscriptionPlan) variable);
        }
        else if (4 == variableId) {
            setDisclaimer((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPopular(@Nullable Boolean isPopular) {
        this.mIsPopular = isPopular;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable peldavan.shudder.data.repo.api.enums.NetworkState loadingState) {
        this.mLoadingState = loadingState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionPlan(@Nullable peldavan.shudder.subscription.SubscriptionPlan subscriptionPlan) {
        this.mSubscriptionPlan = subscriptionPlan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setDisclaimer(@Nullable java.lang.String disclaimer) {
        this.mDisclaimer = disclaimer;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setter called during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPopular = mIsPopular;
        peldavan.shudder.data.repo.api.enums.NetworkState loadingState = mLoadingState;
        java.lang.String title = mTitle;
        peldavan.shudder.subscription.SubscriptionPlan subscriptionPlan = mSubscriptionPlan;
        java.lang.String disclaimer = mDisclaimer;
        int isPopularViewGONEIsPopularViewVISIBLE = 0;
        java.lang.String subscriptionPlanMonthlyPriceString = null;
        boolean isPopularBoolean = false;

        // safeUnbox turns a null isPopular into false, so an unset flag hides the badge: null or
        // FALSE gives View.GONE, TRUE gives View.VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {



                    // read isPopular
                    isPopularBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPopular);
                if((dirtyFlags & 0x21L) != 0) {
                    if(isPopularBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read isPopular ? View.VISIBLE : View.GONE
                    isPopularViewGONEIsPopularViewVISIBLE = ((isPopularBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // A null plan leaves the price string null, and that null is passed to the price text
        // below.
        if ((dirtyFlags & 0x28L) != 0) {

                if (subscriptionPlan != null) {
                    // read subscriptionPlan.getMonthlyPriceString()
                    subscriptionPlanMonthlyPriceString = subscriptionPlan.getMonthlyPriceString();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.itemToShow.setVisibility(isPopularViewGONEIsPopularViewVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The loading state, null included, is handed to ViewAdapter.bindVisibleWhenLoaded for
            // the root card view.
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibleWhenLoaded(this.mboundView0, loadingState);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subscriptionPlanMonthlyPriceString);
        }
        // 0x30 means a full invalidate or a new disclaimer.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDisclaimer, disclaimer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPopular
        flag 1 (0x2L): loadingState
        flag 2 (0x4L): title
        flag 3 (0x8L): subscriptionPlan
        flag 4 (0x10L): disclaimer
        flag 5 (0x20L): null
        flag 6 (0x40L): isPopular ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isPopular ? View.VISIBLE : View.GONE
    flag mapping end*/
}
