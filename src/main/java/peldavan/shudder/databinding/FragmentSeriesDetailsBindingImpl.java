package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSeriesDetailsBindingImpl extends FragmentSeriesDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_subtitle, 3);
        sViewsWithIds.put(R.id.tv_rating, 4);
        sViewsWithIds.put(R.id.tv_rating_reason, 5);
        sViewsWithIds.put(R.id.actions_featured, 6);
        sViewsWithIds.put(R.id.btn_play, 7);
        sViewsWithIds.put(R.id.btn_play_from_start, 8);
        sViewsWithIds.put(R.id.btn_trailer, 9);
        sViewsWithIds.put(R.id.btn_add_to_my_list, 10);
        sViewsWithIds.put(R.id.vp_series_details, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSeriesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSeriesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.lib.widget.RestrictedButton) bindings[10]
            , (com.lib.widget.RestrictedButton) bindings[7]
            , (com.lib.widget.RestrictedButton) bindings[8]
            , (com.lib.widget.RestrictedButton) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.lib.widget.VerticalViewPager) bindings[11]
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
                mDirtyFlags = 0x8L;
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
        if (27 == variableId) {
            setViewModel((peldavan.shudder.viewModel.DetailsVM) variable);
        }
        else if (22 == variableId) {
            setSeriesVm((peldavan.shudder.viewModel.details.SeriesVm) variable);
        }
        else if (17 == variableId) {
            setMyListManager((peldavan.shudder.data.repo.local.MyListCategoryManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable peldavan.shudder.viewModel.DetailsVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setSeriesVm(@Nullable peldavan.shudder.viewModel.details.SeriesVm SeriesVm) {
        this.mSeriesVm = SeriesVm;
    }

    @Override
    public void setMyListManager(@Nullable peldavan.shudder.data.repo.local.MyListCategoryManager MyListManager) {
        this.mMyListManager = MyListManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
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
        flag 1 (0x2L): seriesVm
        flag 2 (0x4L): myListManager
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
