/*
 * Loads a VideoVM's thumbnail URL into the one ImageView of a play-next layout, and reloads it
 * when the view model is replaced or its thumbnail LiveData emits. setViewModel, the LiveData
 * change callback and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock, re-registers the
 * LiveData it watches in slot 0, and passes the current URL to ImageViewAdapter.bindSrcUrl.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.viewModel.VideoVM;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutVideoPlayerPlayNextBindingImpl extends LayoutVideoPlayerPlayNextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public LayoutVideoPlayerPlayNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the inflated tree: the root ConstraintLayout at index
        // 0 and the ImageView at index 1. Both static tables are null, so no included layouts or
        // id-only views are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutVideoPlayerPlayNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot in the base class, the slot that executeBindings uses
        // for the thumbnail LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone is enough: executeBindings
                // treats any of the three bits the same way.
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
        // Only id 27 is accepted. Any other id leaves state untouched and returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (27 == variableId) {
            setViewModel((VideoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the thumbnail LiveData registered by updateLiveDataRegistration(0,
                // ...) in executeBindings.
                return onChangeViewModelVideoThumbnail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoThumbnail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVideoThumbnail, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData value itself changed. Setting 0x1 and returning true
            // lets the base class schedule executeBindings.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVideoThumbnailGetValue = null;
        peldavan.shudder.viewModel.VideoVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVideoThumbnail = null;

        // 0x7 covers every bit, so any pending change takes this path. For example, after
        // setViewModel the flags are 0x2, 0x2 & 0x7 = 0x2, and the thumbnail is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.videoThumbnail
                    viewModelVideoThumbnail = viewModel.getVideoThumbnail();
                }
                // This runs even when the view model is null, which drops the old LiveData
                // observation; a later setViewModel registers the new one.
                updateLiveDataRegistration(0, viewModelVideoThumbnail);


                if (viewModelVideoThumbnail != null) {
                    // read viewModel.videoThumbnail.getValue()
                    viewModelVideoThumbnailGetValue = viewModelVideoThumbnail.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or a null LiveData value reaches the adapter as a null URL.
            peldavan.shudder.view.databinding.ImageViewAdapter.bindSrcUrl(this.mboundView1, viewModelVideoThumbnailGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoThumbnail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
