/*
 * Fills a collection cell from a BaseVisualItem and a first-row flag. Each setter stores its value
 * and sets its own dirty bit, and executeBindings writes the image and title when the item changed
 * and the title's visibility when the flag changed. No observable is watched, so nothing updates
 * except through the setters or invalidateAll.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCarouselCollectionsBindingImpl extends ItemCarouselCollectionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tint is found by id alone and placed at slot 3, after the bound views at 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tint, 3);
    }
    // views
    @NonNull
    private final com.lib.widget.RestrictedConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * Four slots: root 0, image 1, text 2, tint 3.
     */
    public ItemCarouselCollectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCarouselCollectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (com.lib.widget.RestrictedConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; with the flag bit 0x1 it forms mask 0x5 and
                // with the item bit 0x2 mask 0x6.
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
        // 10: isFirstRaw, 26: video
        if (10 == variableId) {
            setIsFirstRaw((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setVideo((peldavan.shudder.data.repo.api.models.base.BaseVisualItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFirstRaw(@Nullable java.lang.Boolean IsFirstRaw) {
        this.mIsFirstRaw = IsFirstRaw;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVideo(@Nullable peldavan.shudder.data.repo.api.models.base.BaseVisualItem Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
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
        java.lang.Boolean isFirstRaw = mIsFirstRaw;
        peldavan.shudder.data.repo.api.models.base.BaseVisualItem video = mVideo;
        java.lang.String videoThumbnail = null;
        java.lang.String videoTitle = null;
        boolean notIsFirstRaw = false;

        // safeUnbox treats null as false, so a null isFirstRaw gives notIsFirstRaw true and true
        // gives false; the valueOf and second safeUnbox leave the value unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(isFirstRaw)
                    notIsFirstRaw = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(isFirstRaw)));
        }
        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                        // A null item leaves both the thumbnail URL and the title null, and those
                        // nulls are still written to the views.
                        if (video != null) {
                            // read video.thumbnail
                            videoThumbnail = video.getThumbnail();
                            // read video.title
                            videoTitle = video.getTitle();
                        }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            peldavan.shudder.view.databinding.ImageViewAdapter.bindSrcUrl(this.mboundView1, videoThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, videoTitle);
        }
        // The visibility adapter gets the negated flag, e.g. isFirstRaw true passes false.
        if ((dirtyFlags & 0x5L) != 0) {

            peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.text, notIsFirstRaw);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFirstRaw
        flag 1 (0x2L): video
        flag 2 (0x4L): null
    flag mapping end*/
}
