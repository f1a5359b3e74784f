/*
 * Shows a Video's thumbnail in imageItem. setVideo and invalidateAll raise bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings copies and clears those bits. If bit
 * 0 (video) or bit 1 (full invalidation) is set, it hands video.getThumbnail(), or null when there
 * is no video, to ImageViewAdapter.bindSrcUrl. The invalidateAll that ends the constructor ensures
 * the first binding pass loads the image.
 */
package peldavan.shudder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFavoritesAccountBindingImpl extends ItemFavoritesAccountBinding {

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

  public ItemFavoritesAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The two-element array from mapBindings holds the ConstraintLayout at index 0 and imageItem
    // at index 1, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemFavoritesAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    // imageItem is read after super has assigned it from bindings[1]. Its tag and the root's tag
    // are cleared before setRootTag ties this binding to the root view.
    this.imageItem.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the no-variable flag rather than OR-ing it in. Any pending bit is dropped, but 0x2
        // alone already triggers the full bind.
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
    // Id 26 is the only one handled, and other ids return false. The value is cast to Video, so a
    // value of another type throws ClassCastException.
    if (26 == variableId) {
      setVideo((peldavan.shudder.data.repo.api.models.video.Video) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVideo(@Nullable peldavan.shudder.data.repo.api.models.video.Video Video) {
    this.mVideo = Video;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners with id 26 before scheduling the rebind; the view itself changes
    // only when executeBindings runs.
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one synchronized block means a setter racing with binding
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String videoThumbnail = null;
    peldavan.shudder.data.repo.api.models.video.Video video = mVideo;

    if ((dirtyFlags & 0x3L) != 0) {



            if (video != null) {
                // read video.thumbnail
                videoThumbnail = video.getThumbnail();
            }
    }
    // Example: dirtyFlags of 0x2 from invalidateAll gives 0x2 & 0x3 = 0x2, so bindSrcUrl runs even
    // when there is no video, and it receives null.
    if ((dirtyFlags & 0x3L) != 0) {

        peldavan.shudder.view.databinding.ImageViewAdapter.bindSrcUrl(this.imageItem, videoThumbnail);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so returning false never requests a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): video
      flag 1 (0x2L): null
    flag mapping end*/
}
