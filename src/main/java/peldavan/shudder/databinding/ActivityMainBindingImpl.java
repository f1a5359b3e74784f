/*
 * Shows or hides the top menu of activity_main from the view model's showTopMenu LiveData.
 * setViewModel stores the model, sets dirty bit 0x2, notifies property 27 and requests a rebind.
 * executeBindings then reads getShowTopMenu(), registers it as observed field 0 and passes its
 * unboxed value to ViewAdapter.bindVisibilityToBoolGone for menuTop. When that LiveData changes,
 * onFieldChange sets bit 0x1, so the next pass reads the value again. All dirty bits live in
 * mDirtyFlags, read and written under this object's lock.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with a slot in the bindings array, and the slots must match the
        // indexes cast in the private constructor. For example, nav_account is slot 8 and becomes
        // navAccount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_shudder_tv, 2);
        sViewsWithIds.put(R.id.nav_featured, 3);
        sViewsWithIds.put(R.id.nav_collections, 4);
        sViewsWithIds.put(R.id.nav_movies, 5);
        sViewsWithIds.put(R.id.nav_series, 6);
        sViewsWithIds.put(R.id.nav_search, 7);
        sViewsWithIds.put(R.id.nav_account, 8);
        sViewsWithIds.put(R.id.fl_main, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: index 0 is the ConstraintLayout root, 1 is menuTop, and 2 through 9 are the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the showTopMenu LiveData, observed at index 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and menuTop have their tags cleared; these are the two views not reached
        // through sViewsWithIds.
        this.mboundView0.setTag(null);
        this.menuTop.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the bit with no variable behind it. Because executeBindings tests
                // against mask 0x7, this bit alone triggers a read of showTopMenu and a visibility
                // update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 27 is the id used for viewModel, the same id setViewModel notifies.
        if (27 == variableId) {
            setViewModel((peldavan.shudder.viewModel.MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable peldavan.shudder.viewModel.MainVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any pending 0x1 bit from a LiveData change. 0x2 alone is enough to pass
            // the 0x7 check in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        // Schedules executeBindings instead of running it now, so several setter calls lead to one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Index 0 is the slot executeBindings gives to updateLiveDataRegistration, so it
            // always refers to showTopMenu.
            case 0 :
                return onChangeViewModelShowTopMenu((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowTopMenu(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTopMenu, int fieldId) {
        // Only fieldId 0 sets dirty bit 0x1 and returns true, which asks for a rebind. Any other
        // id returns false and changes nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when no model is set: the LiveData stays null and the value false.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowTopMenu = null;
        boolean viewModelShowTopMenuGetValue = false;
        peldavan.shudder.viewModel.MainVM viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so a new model, a LiveData update or a full refresh each
        // cause showTopMenu to be read again.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model the LiveData stays null, and registering null below stops
                // watching any LiveData that an earlier model provided.
                if (viewModel != null) {
                    // read viewModel.showTopMenu
                    viewModelShowTopMenu = viewModel.getShowTopMenu();
                }
                // Registration runs before the value is read, so later changes to the current
                // LiveData reach onFieldChange through slot 0.
                updateLiveDataRegistration(0, viewModelShowTopMenu);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTopMenu.getValue())
                viewModelShowTopMenuGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTopMenu != null ? viewModelShowTopMenu.getValue() : null);
        }
        // The same mask guards the view update. menuTop receives false whenever the model, its
        // LiveData or the LiveData's value is null, because safeUnbox turns null into false.
        if ((dirtyFlags & 0x7L) != 0) {

            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.menuTop, viewModelShowTopMenuGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showTopMenu
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
