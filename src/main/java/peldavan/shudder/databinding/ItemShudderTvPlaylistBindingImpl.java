/*
 * Implements the item_shudder_tv_playlist binding, showing a playlist's thumbnail with rounded,
 * blurred styling in an ImageView and its title in a TextView. setPlayList stores the playlist,
 * sets bit 0x1 in mDirtyFlags under the lock and requests a rebind. executeBindings takes and
 * clears the flags, and when mask 0x3 matches it reads title and thumbnail and writes both views.
 * The constructor sets bit 0x2, so the first pass runs even with no playlist.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemShudderTvPlaylistBindingImpl extends ItemShudderTvPlaylistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all three are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemShudderTvPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root FrameLayout container, the ImageView and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShudderTvPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // The container is the root, yet its mapping tag still has to be cleared like the child
        // views' tags.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Bit 0x2 schedules a first pass that sets the image and title even before a playlist is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x2 alone passes the 0x3 mask.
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
        // 18 is the playList variable id; other ids return false and change nothing.
        if (18 == variableId) {
            setPlayList((peldavan.shudder.data.repo.api.models.playlist.Playlist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayList(@Nullable peldavan.shudder.data.repo.api.models.playlist.Playlist PlayList) {
        this.mPlayList = PlayList;
        synchronized(this) {
            // OR keeps a pending invalidation bit, so both bits are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Id 18 is sent to listeners, the same id setVariable routes to this setter.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no watched field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps bits that a setter sets
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playListTitle = null;
        java.lang.String playListThumbnail = null;
        peldavan.shudder.data.repo.api.models.playlist.Playlist playList = mPlayList;

        // Example: a pending setPlayList gives 0x1, and 0x1 & 0x3 = 1, so title and thumbnail are
        // read; a null playlist leaves both null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (playList != null) {
                    // read playList.title
                    playListTitle = playList.getTitle();
                    // read playList.thumbnail
                    playListThumbnail = playList.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two dimension resources are read in pixels as floats, and the placeholder
            // drawable is resolved through AppCompatResources with the view's context on every
            // pass.
            peldavan.shudder.view.databinding.ImageViewAdapter.bindSrcUrl(this.mboundView1, playListThumbnail, mboundView1.getResources().getDimension(R.dimen.border_radius), mboundView1.getResources().getDimension(R.dimen.blur_radius), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_shudder_tv_placeholder));
            // A null title is passed to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, playListTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playList
        flag 1 (0x2L): null
    flag mapping end*/
}
