/*
 * Implements the item_series binding, loading a series thumbnail into its single ImageView,
 * itemSelectable. setSeries stores the series, sets bit 0x1 in mDirtyFlags under the lock and
 * requests a rebind. executeBindings then takes and clears the flags, and if any bit in mask 0x3
 * is set it passes the thumbnail URL to ImageViewAdapter.bindSrcUrl. The constructor sets bit 0x2
 * through invalidateAll, so the first pass always runs even with no series set.
 */
package peldavan.shudder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSeriesBindingImpl extends ItemSeriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, because both views are reached through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: slot 0 is the root ConstraintLayout and slot 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the marker that mapBindings used to find the image view.
        this.itemSelectable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so the static bind methods can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask, so an invalidation refreshes the image
                // with no series flag set.
                mDirtyFlags = 0x2L;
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
        // 20 is the series variable id; any other id leaves the state untouched and returns false.
        if (20 == variableId) {
            setSeries((peldavan.shudder.data.repo.api.models.series.Series) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeries(@Nullable peldavan.shudder.data.repo.api.models.series.Series Series) {
        this.mSeries = Series;
        synchronized(this) {
            // OR keeps any bit still waiting from before, so two setSeries calls before a pass
            // merge into one rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 20, the same id setVariable accepts.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists that could request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass marks
            // work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        peldavan.shudder.data.repo.api.models.series.Series series = mSeries;
        java.lang.String seriesThumbnail = null;

        // Example: a pending setSeries leaves 0x1, and 0x1 & 0x3 = 1, so the thumbnail is read;
        // flags of 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null series leaves the URL null, and that null is what reaches the image
                // adapter.
                if (series != null) {
                    // read series.thumbnail
                    seriesThumbnail = series.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            peldavan.shudder.view.databinding.ImageViewAdapter.bindSrcUrl(this.itemSelectable, seriesThumbnail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): series
        flag 1 (0x2L): null
    flag mapping end*/
}
