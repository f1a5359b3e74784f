/*
 * Loads the video item's large thumbnail into the root ImageView. The setter and invalidateAll set
 * bits in mDirtyFlags under the object lock and then request a rebind. executeBindings later
 * copies and clears those bits in one locked step. If bit 0 (video) or bit 1 (full invalidation)
 * was set, it reads the thumbnail and passes it to ImageViewAdapter.bindSrcUrl. The constructor
 * maps two views from the inflated tree, clears their tags and ends with invalidateAll, so the
 * first pass always binds.
 */
package peldavan.shudder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCarouselFeaturedHeroBindingImpl extends ItemCarouselFeaturedHeroBinding {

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

  public ItemCarouselFeaturedHeroBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a two-element array from the inflated tree, and the private constructor
    // reads index 0 as the ConstraintLayout and index 1 as the ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemCarouselFeaturedHeroBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Both tags are cleared after mapping, and then setRootTag stores this binding on the root
    // view so that bind() can find it again.
    this.mboundView0.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the flag that has no variable behind it. On its own it still passes the 0x3 mask
        // in executeBindings, which forces a full rebind.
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
    // Only id 26 is accepted. Any other id leaves the state untouched and returns false, so the
    // caller can tell that this layout has no such variable.
    if (26 == variableId) {
      setVideo((peldavan.shudder.data.repo.api.models.base.BaseVisualItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVideo(@Nullable peldavan.shudder.data.repo.api.models.base.BaseVisualItem Video) {
    this.mVideo = Video;
    synchronized(this) {
      // Setting the same item again still marks the binding dirty and rebinds, because there is no
      // equality check.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared together under the lock. A setter that runs during binding
    // therefore sets fresh bits and gets another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String videoLargeThumbnail = null;
    peldavan.shudder.data.repo.api.models.base.BaseVisualItem video = mVideo;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null video leaves videoLargeThumbnail null, and bindSrcUrl is still called with
            // that null.
            if (video != null) {
                // read video.largeThumbnail
                videoLargeThumbnail = video.getLargeThumbnail();
            }
    }
    // Example: after setVideo alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the image is
    // rebound. After a pass has cleared the flags, dirtyFlags is 0 and nothing runs.
    if ((dirtyFlags & 0x3L) != 0) {

        peldavan.shudder.view.databinding.ImageViewAdapter.bindSrcUrl(this.root, videoLargeThumbnail);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so changes inside the item
    // never trigger a rebind; only setVideo does.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): video
      flag 1 (0x2L): null
    flag mapping end*/
}
