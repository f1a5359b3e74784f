/*
 * Binds two variables to the account menu views. The "manage my list" button's visibility follows
 * the list manager's hasItems() LiveData. The environment button's label and visibility come from
 * RepositoryData. Each setter or LiveData change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object's lock and recomputes only the
 * expressions whose bits are set. All view writes happen after both computations finish.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.base.RepositoryData;
import peldavan.shudder.data.repo.local.MyListCategoryManager;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class FragmentAccountMenuBindingImpl extends FragmentAccountMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array so that mapBindings can place id-only views
        // at indices 3 to 8; slots 0 to 2 are filled from tagged views instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_top, 3);
        sViewsWithIds.put(R.id.guide_start, 4);
        sViewsWithIds.put(R.id.guide_end, 5);
        sViewsWithIds.put(R.id.button_details, 6);
        sViewsWithIds.put(R.id.button_support, 7);
        sViewsWithIds.put(R.id.button_logout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAccountMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root layout, the two bound buttons and the six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAccountMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared for the hasItems() LiveData, which is registered at index 0
        // in executeBindings; each array index here must match the slot given in sViewsWithIds or
        // the lookup tags.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // The binding tags on these views served only for the lookup in mapBindings, so they are
        // cleared once the views are held in fields.
        this.buttonManageMyList.setTag(null);
        this.buttonSwitchEnvironment.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces the first pass to compute every expression before anything is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls in both masks used by executeBindings, 0xb and 0xc, so setting it
                // alone makes every expression recompute.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, which means a change has been recorded but
        // executeBindings has not yet consumed it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 16 and 19 are the ones setMyList and setRepositoryData announce; any other id
        // leaves the binding untouched and returns false.
        if (16 == variableId) {
            setMyList((MyListCategoryManager) variable);
        }
        else if (19 == variableId) {
            setRepositoryData((RepositoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyList(@Nullable MyListCategoryManager MyList) {
        this.mMyList = MyList;
        // The flag is set under the same lock that executeBindings uses to take and clear the
        // flags, so a change made during a pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear of the change first, then the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setRepositoryData(@Nullable RepositoryData RepositoryData) {
        this.mRepositoryData = RepositoryData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, namely the LiveData from myList.hasItems(); a
                // change in any other slot is ignored.
                return onChangeMyListHasItems((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyListHasItems(LiveData<Boolean> MyListHasItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks only the visibility expression dirty; returning true asks the base
                        // class to schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them to zero under the lock, so this pass works on a fixed
        // set of changes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxMyListHasItemsGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> myListHasItems = null;
        peldavan.shudder.data.repo.local.MyListCategoryManager myList = mMyList;
        java.lang.String repositoryDataEnvironmentManagerCurrentEnvironmentButtonSwitchEnvironmentAndroidStringAccountSwitchEnvironmentRepositoryDataEnvironmentManagerCurrentEnvironment = null;
        java.lang.Object repositoryDataEnvironmentManagerCurrentEnvironment = null;
        boolean repositoryDataIsEnvironmentSwitcherEnabled = false;
        peldavan.shudder.data.repo.environment.EnvironmentManager environmentManager = null;
        peldavan.shudder.data.repo.base.RepositoryData repositoryData = mRepositoryData;

        // Mask 0xb combines 0x1 (LiveData value), 0x2 (myList) and 0x8 (all); for example,
        // setMyList sets 0x2, and 0x2 & 0xb is nonzero, so this block runs.
        if ((dirtyFlags & 0xbL) != 0) {



                if (myList != null) {
                    // read MyList.hasItems()
                    myListHasItems = myList.hasItems();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when myList is
                // null, so later values trigger onChangeMyListHasItems.
                updateLiveDataRegistration(0, myListHasItems);


                // safeUnbox yields false for a null value, so a missing manager or an unset
                // LiveData gives false.
                if (myListHasItems != null) {
                    // read MyList.hasItems().getValue()
                    androidxDatabindingViewDataBindingSafeUnboxMyListHasItemsGetValue = ViewDataBinding.safeUnbox(myListHasItems.getValue());
                }
        }
        // Mask 0xc combines 0x4 (repositoryData) and 0x8 (all), so a change in the LiveData alone
        // never recomputes the environment label.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null repositoryData, the switcher flag stays false and the environment
                // stays null, yet the label below is still formatted using that null argument.
                if (repositoryData != null) {
                    // read RepositoryData.environmentManager
                    environmentManager = repositoryData.getEnvironmentManager();
                    // read RepositoryData.isEnvironmentSwitcherEnabled
                    repositoryDataIsEnvironmentSwitcherEnabled = repositoryData.isEnvironmentSwitcherEnabled();
                }


                if (environmentManager != null) {
                    // read RepositoryData.environmentManager.currentEnvironment
                    repositoryDataEnvironmentManagerCurrentEnvironment = environmentManager.getCurrentEnvironment();
                }


                // read @string/account_switch_environment(RepositoryData.environmentManager.currentEnvironment)
                repositoryDataEnvironmentManagerCurrentEnvironmentButtonSwitchEnvironmentAndroidStringAccountSwitchEnvironmentRepositoryDataEnvironmentManagerCurrentEnvironment = buttonSwitchEnvironment.getResources().getString(R.string.account_switch_environment, repositoryDataEnvironmentManagerCurrentEnvironment);
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs under the same mask as its computation, so the button is updated only when its
            // input may have changed.
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.buttonManageMyList, androidxDatabindingViewDataBindingSafeUnboxMyListHasItemsGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both the text and the visibility come from the values computed above under mask 0xc.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSwitchEnvironment, repositoryDataEnvironmentManagerCurrentEnvironmentButtonSwitchEnvironmentAndroidStringAccountSwitchEnvironmentRepositoryDataEnvironmentManagerCurrentEnvironment);
            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.buttonSwitchEnvironment, repositoryDataIsEnvironmentSwitcherEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myList.hasItems()
        flag 1 (0x2L): myList
        flag 2 (0x4L): repositoryData
        flag 3 (0x8L): null
    flag mapping end*/
}
