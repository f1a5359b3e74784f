/*
 * Binds the base error fragment layout to an ErrorVM, showing a progress bar, a title and a retry
 * button according to the NetworkState held in the view model's onNetworkChange LiveData. Setting
 * the view model, a LiveData change or invalidateAll each put a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads the LiveData,
 * re-registers its listener and sets the visibility of the three views. The retry button follows
 * Failed alone, the progress bar shows for states that are neither Failed nor Default, and the
 * title shows for Failed or Default.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.enums.NetworkState;
import peldavan.shudder.view.databinding.ViewAdapter;
import peldavan.shudder.viewModel.ErrorVM;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class FragmentBaseErrorBindingImpl extends FragmentBaseErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression; guide_top lands in slot 4 of the
        // bindings array, which the constructor casts to the Guideline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_top, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.ProgressBar progressBar;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBaseErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from the view tree, and the private constructor casts each
        // slot to its view type: 0 root layout, 1 button, 2 text view, 3 progress bar, 4
        // guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBaseErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only id 0, the onNetworkChange LiveData, is
        // used.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once mapBindings has read them, so the views carry no binding markers
        // afterwards.
        this.buttonRetry.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind; without it the views would keep their layout defaults until
        // some input changed.
        invalidateAll();
    }

    /**
     * Bit 0x4 means everything is stale, 0x2 marks a new view model and 0x1 a LiveData change.
     * Assigning instead of OR-ing is enough because 0x4 alone already passes the 0x7 test in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted; any other id returns false so the caller knows this
        // binding holds no such variable.
        if (27 == variableId) {
            setViewModel((ErrorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ErrorVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read the new view model's LiveData and move the
            // listener over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the LiveData registered in executeBindings; any other id is not
        // tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnNetworkChange((androidx.lifecycle.LiveData<NetworkState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnNetworkChange(androidx.lifecycle.LiveData<NetworkState> ViewModelOnNetworkChange, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, telling the base class this change affects
        // the binding.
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
            // Flags are copied and cleared under the lock, so a change arriving mid-bind sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<NetworkState> viewModelOnNetworkChange = null;
        NetworkState viewModelOnNetworkChangeValue = null;
        boolean viewModelOnNetworkChangeValueNotFailed = false;
        boolean viewModelOnNetworkChangeValueFailed = false;
        boolean viewModelOnNetworkChangeValueNotDefault = false;
        boolean viewModelOnNetworkChangeValueDefault = false;
        boolean progressBarVisible = false;
        boolean textTitleVisible = false;
        ErrorVM viewModel = mViewModel;

        // 0x7 is any of the three input bits: LiveData change, new view model or full
        // invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onNetworkChange
                    viewModelOnNetworkChange = viewModel.getOnNetworkChange();
                }
                // Called even when the LiveData is null, so a listener left on an earlier view
                // model's LiveData is dropped.
                updateLiveDataRegistration(0, viewModelOnNetworkChange);

                if (viewModelOnNetworkChange != null) {
                    // read viewModel.onNetworkChange.getValue()
                    viewModelOnNetworkChangeValue = viewModelOnNetworkChange.getValue();
                }

                // A null value equals no constant, so it counts as not Failed and takes the
                // not-Failed branch.
                viewModelOnNetworkChangeValueNotFailed = !NetworkState.Failed.equals(viewModelOnNetworkChangeValue);
                viewModelOnNetworkChangeValueFailed = NetworkState.Failed.equals(viewModelOnNetworkChangeValue);
            // Bits 0x8 to 0x40 are local to this pass: 0x10 and 0x20 are set together when the
            // state is not Failed, 0x8 and 0x40 when it is, and only 0x10 and 0x20 gate the
            // Default checks below.
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelOnNetworkChangeValueNotFailed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelOnNetworkChangeValueFailed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // the Default checks are only needed when the state is not Failed
        if ((dirtyFlags & 0x10L) != 0) {
                viewModelOnNetworkChangeValueNotDefault = !NetworkState.Default.equals(viewModelOnNetworkChangeValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                viewModelOnNetworkChangeValueDefault = NetworkState.Default.equals(viewModelOnNetworkChangeValue);
        }

        // Example: Failed gives progress hidden, title shown, retry true; Default gives progress
        // hidden, title shown, retry false; a null value gives progress shown, title hidden, retry
        // false.
        if ((dirtyFlags & 0x7L) != 0) {
                progressBarVisible = ((viewModelOnNetworkChangeValueNotFailed) ? (viewModelOnNetworkChangeValueNotDefault) : (false));
                textTitleVisible = ((viewModelOnNetworkChangeValueFailed) ? (true) : (viewModelOnNetworkChangeValueDefault));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewAdapter.bindVisibilityToBoolInvisible(this.buttonRetry, viewModelOnNetworkChangeValueFailed);
            ViewAdapter.bindVisibilityToBoolGone(this.progressBar, progressBarVisible);
            ViewAdapter.bindVisibilityToBoolGone(this.textTitle, textTitleVisible);
        }
    }
}
