/*
 * Setters store a variable, set its bit in mDirtyFlags and request a rebind, and executeBindings
 * later reads those bits to update only what changed. The authorized flag is registered for change
 * events, so a change in its value also marks it dirty and swaps the log-in button text between
 * log in and log out. Click listeners are attached once, during the full rebind the constructor
 * triggers. They route through _internalCallbackOnClick, which reads the current handler at click
 * time.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Acts as its own click listener target, so the three buttons share one dispatch method keyed by
 * source id.
 */
public class ItemLandingMenuBindingImpl extends ItemLandingMenuBinding implements peldavan.shudder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The logo is bound to nothing, so it is listed here to be found by its id, and 1 is its
        // slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_logo, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLandingMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the logo at 1, and the trial, log-in and browser log-in
        // buttons at 2, 3 and 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLandingMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the one observable variable, isAuthorizedUI,
        // which is registered as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Resets the tags of the bound views to null once the bindings array has been built from
        // them.
        this.buttonStartTrial.setTag(null);
        this.buttonLogIn.setTag(null);
        this.buttonLogInViaBrowser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new peldavan.shudder.generated.callback.OnClickListener(this, 1);
        mCallback2 = new peldavan.shudder.generated.callback.OnClickListener(this, 2);
        mCallback3 = new peldavan.shudder.generated.callback.OnClickListener(this, 3);
        // Marks bit 0x10, so the first executeBindings sets the button text and attaches all three
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because bit 0x10 alone passes every
                // test in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind was requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps the binding library's variable ids to the typed setters. An unknown id returns
        // false and changes nothing.
        boolean variableSet = true;
        if (2 == variableId) {
            setButtonPlacement((peldavan.shudder.analytics.enums.ButtonPlacement) variable);
        }
        else if (8 == variableId) {
            setHandler((peldavan.shudder.view.contract.navigation.LandingNavigationHandler) variable);
        }
        else if (9 == variableId) {
            setIsAuthorizedUI((androidx.databinding.ObservableBoolean) variable);
        }
        else if (23 == variableId) {
            setSubscriptionPlan((androidx.databinding.ObservableField<peldavan.shudder.subscription.SubscriptionPlan>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonPlacement(@Nullable peldavan.shudder.analytics.enums.ButtonPlacement ButtonPlacement) {
        this.mButtonPlacement = ButtonPlacement;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable peldavan.shudder.view.contract.navigation.LandingNavigationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setIsAuthorizedUI(@Nullable androidx.databinding.ObservableBoolean IsAuthorizedUI) {
        // Moves the change listener from any previous ObservableBoolean to this one under local
        // field id 0. Passing null only unregisters the old one.
        updateRegistration(0, IsAuthorizedUI);
        this.mIsAuthorizedUI = IsAuthorizedUI;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setSubscriptionPlan(@Nullable androidx.databinding.ObservableField<peldavan.shudder.subscription.SubscriptionPlan> SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies, and returning true asks the base class for a
     * rebind. Only local field 0 exists here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsAuthorizedUI((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsAuthorizedUI(androidx.databinding.ObservableBoolean IsAuthorizedUI, int fieldId) {
        // Field id 0 is the whole-object change that ObservableBoolean.set reports, so any change
        // of value sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isAuthorizedUI = mIsAuthorizedUI;
        boolean isAuthorizedUIGet = false;
        java.lang.String isAuthorizedUIButtonLogInAndroidStringLandingLogOutButtonLogInAndroidStringLandingLogIn = null;

        // 0x11 combines the authorized bit 0x1 with the full-rebind bit 0x10. For example, after
        // only setIsAuthorizedUI the flags are 0x1, so the text is recomputed but the listeners
        // are not reattached. A null holder reads as false and shows the log-in string.
        if ((dirtyFlags & 0x11L) != 0) {

                if (isAuthorizedUI != null) {
                    // read isAuthorizedUI.get()
                    isAuthorizedUIGet = isAuthorizedUI.get();
                }

                // read isAuthorizedUI.get() ? @string/tv_landing_log_out : @string/tv_landing_log_in
                isAuthorizedUIButtonLogInAndroidStringLandingLogOutButtonLogInAndroidStringLandingLogIn = ((isAuthorizedUIGet) ? (buttonLogIn.getResources().getString(R.string.tv_landing_log_out)) : (buttonLogIn.getResources().getString(R.string.tv_landing_log_in)));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonLogIn, isAuthorizedUIButtonLogInAndroidStringLandingLogOutButtonLogInAndroidStringLandingLogIn);
        }
        // Only a full rebind reaches this branch. The listener objects are final, so setting them
        // once is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.buttonLogIn.setOnClickListener(mCallback2);
            this.buttonLogInViaBrowser.setOnClickListener(mCallback3);
            this.buttonStartTrial.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals first, so a concurrent setter cannot swap the
        // handler between the null check and the call. With a null handler, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                peldavan.shudder.view.contract.navigation.LandingNavigationHandler handler = mHandler;
                // buttonPlacement
                peldavan.shudder.analytics.enums.ButtonPlacement buttonPlacement = mButtonPlacement;

                if ((handler) != (null)) {
                    // buttonPlacement is null if it was never set, and it is passed on as it is.
                    handler.onStartTrial(buttonPlacement);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                peldavan.shudder.view.contract.navigation.LandingNavigationHandler handler = mHandler;
                // isAuthorizedUI
                androidx.databinding.ObservableBoolean isAuthorizedUI = mIsAuthorizedUI;

                // A null isAuthorizedUI counts as not authorized, so the click goes to onLogIn.
                if ((handler) != (null)) {
                    // An authorized user gets log out here; the others log in.
                    if ((isAuthorizedUI) != (null) && isAuthorizedUI.get()) {
                        handler.onLogOut();
                    }
                    else {
                        handler.onLogIn();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                peldavan.shudder.view.contract.navigation.LandingNavigationHandler handler = mHandler;

                if ((handler) != (null)) {
                    handler.onLogInViaBrowser();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAuthorizedUI
        flag 1 (0x2L): buttonPlacement
        flag 2 (0x4L): handler
        flag 3 (0x8L): subscriptionPlan
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
