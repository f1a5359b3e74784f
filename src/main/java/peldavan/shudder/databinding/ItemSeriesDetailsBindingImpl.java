/*
 * Implements the item_series_details binding, writing a formatted season number into a TextView
 * and exposing the season pager. setSeriesNum stores the number, sets bit 0x1 in mDirtyFlags under
 * the lock and requests a rebind. executeBindings takes and clears the flags, and when mask 0x3
 * matches it formats R.string.template_season_number with the number and sets the text.
 * executeBindings never touches the pager; it is only handed to the base type. The constructor
 * sets bit 0x2, so the first pass always writes the text.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSeriesDetailsBindingImpl extends ItemSeriesDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 of the mapped array is the view with id vp_season.
        sViewsWithIds.put(R.id.vp_season, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSeriesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root LinearLayout, the TextView and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSeriesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lib.widget.HorizontalViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker used to locate the view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks bit 0x2, so the text is set once even if setSeriesNum is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, since 0x2 by itself passes the 0x3 mask.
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
        // 21 is the seriesNum variable id, and unknown ids return false.
        if (21 == variableId) {
            setSeriesNum((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeriesNum(@Nullable java.lang.Integer SeriesNum) {
        this.mSeriesNum = SeriesNum;
        synchronized(this) {
            // ORing preserves a pending invalidation bit, so setting the number after construction
            // still yields one pass with 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners receive id 21, matching the id setVariable routes here.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock ensures that a concurrent setter's bit survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The boxed value is passed to String.format without unboxing, so a null number reaches
        // the format call as null rather than failing here.
        java.lang.Integer seriesNum = mSeriesNum;
        java.lang.String seasonNumberAsTemplateSeasonNumber = null;

        // Example: after construction and setSeriesNum, the flags are 0x2|0x1 = 0x3, and 0x3 & 0x3
        // is nonzero, so the text is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {




                // read @string/template_season_number
                seasonNumberAsTemplateSeasonNumber = java.lang.String.format(mboundView1.getResources().getString(R.string.template_season_number), seriesNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is set from the formatted string computed just above under the same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, seasonNumberAsTemplateSeasonNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seriesNum
        flag 1 (0x2L): null
    flag mapping end*/
}
