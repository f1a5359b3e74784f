/*
 * Holds the views of the Shudder TV layout and accepts a ShudderTvVM and a TutorialVM, but binds
 * no expression to either. Both setters only store the reference: they set no dirty bit and
 * request no rebind. onFieldChange ignores every notification, since no observable fields are
 * declared. executeBindings only takes and clears mDirtyFlags, so the rebind scheduled by the
 * constructor finishes without touching any view.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentShudderTvBindingImpl extends FragmentShudderTvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every view with an id maps to a slot from 1 to 11, and slot 0 is the root. None of them
        // carry expressions.
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.guide_bot, 2);
        sViewsWithIds.put(R.id.ui_container, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.now_playing, 5);
        sViewsWithIds.put(R.id.movie_title, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.full_screen, 8);
        sViewsWithIds.put(R.id.details_label, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.vp_shudder_tv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentShudderTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: the root plus the eleven views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentShudderTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means this binding watches no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lib.widget.HorizontalViewPager) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit 0x4 is set. It keeps hasPendingBindings true until the
                // next executeBindings clears it.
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
        // Id 27 stores the view model and 25 stores the tutorial model. Any other id returns
        // false.
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((peldavan.shudder.viewModel.ShudderTvVM) variable);
        }
        else if (25 == variableId) {
            setTutorialVM((peldavan.shudder.viewModel.TutorialVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable peldavan.shudder.viewModel.ShudderTvVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setTutorialVM(@Nullable peldavan.shudder.viewModel.TutorialVM TutorialVM) {
        this.mTutorialVM = TutorialVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered fields, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind step; no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): tutorialVM
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
