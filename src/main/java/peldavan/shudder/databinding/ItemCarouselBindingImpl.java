/*
 * Fills a carousel cell's image from a BaseVisualItem. setVideo stores the item and sets a dirty
 * bit, and executeBindings picks an image URL and passes it to the image adapter: an episode shows
 * its series thumbnail, any other item its own thumbnail. No observable is watched, so the image
 * changes only through setVideo or invalidateAll.
 */
package peldavan.shudder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCarouselBindingImpl extends ItemCarouselBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id alone; both views in the layout are bound ones.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lib.widget.RestrictedConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * The layout has two views, the root at slot 0 and the image at slot 1.
     */
    public ItemCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched observable fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.lib.widget.RestrictedConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; with the item bit 0x1 it forms the 0x3 mask
                // tested in executeBindings.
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
        // 26: video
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
            mDirtyFlags |= 0x1L;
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
        peldavan.shudder.data.repo.api.models.base.BaseVisualItem video = mVideo;
        peldavan.shudder.data.repo.api.models.video.Video videoCast = null;
        peldavan.shudder.data.repo.api.enums.VideoType videoCastVideoType = null;
        boolean videoIsEpisode = false;
        java.lang.String videoSeriesThumbnail = null;
        java.lang.String videoThumbnail = null;
        java.lang.String videoThumbnailOrVideoSeriesThumbnail = null;

        // The cast requires the item to be a Video or null; a null item leaves the type null,
        // which counts as not an episode.
        if ((dirtyFlags & 0x3L) != 0) {
                // cast video to Video
                videoCast = (peldavan.shudder.data.repo.api.models.video.Video)(video);

                if (videoCast != null) {
                    // read videoCast.videoType
                    videoCastVideoType = videoCast.getVideoType();
                }

                // read (videoCast.videoType) == (VideoType.EPISODE)
                videoIsEpisode = (videoCastVideoType) == (peldavan.shudder.data.repo.api.enums.VideoType.EPISODE);

                // Records the chosen branch in the local copy only (0x8 episode, 0x4 not), so only
                // the thumbnail that branch needs is read; these bits never reach mDirtyFlags.
                if(videoIsEpisode) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
        }
        // E.g. an episode sets 0x8, so only getSeriesThumbnail is called and videoThumbnail stays
        // null; a null item skips both reads and the image gets a null URL.
        if (((dirtyFlags & 0x4L) != 0) && (video != null)) {
            // read video.thumbnail
            videoThumbnail = video.getThumbnail();
        }
        if (((dirtyFlags & 0x8L) != 0) && (video != null)) {
            // read video.seriesThumbnail
            videoSeriesThumbnail = video.getSeriesThumbnail();
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read videoIsEpisode ? videoSeriesThumbnail : videoThumbnail
                videoThumbnailOrVideoSeriesThumbnail = ((videoIsEpisode) ? (videoSeriesThumbnail) : (videoThumbnail));
        }
        // Written only when the item changed or after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            peldavan.shudder.view.databinding.ImageViewAdapter.bindSrcUrl(this.mboundView1, videoThumbnailOrVideoSeriesThumbnail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
        flag 2 (0x4L): videoIsEpisode ? videoSeriesThumbnail : videoThumbnail, not an episode
        flag 3 (0x8L): videoIsEpisode ? videoSeriesThumbnail : videoThumbnail, an episode
    flag mapping end*/
}
