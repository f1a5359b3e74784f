/*
 * Implements the item_season_episode binding, filling an ImageView with an episode's thumbnail and
 * a TextView with its formatted episode number. Setters record changes as bits in mDirtyFlags
 * while holding the object lock and then ask for a rebind. executeBindings later takes and clears
 * those bits, and it updates the views only when a bit in mask 0x6 is set. The constructor maps
 * the layout's views once, clears their binding tags and calls invalidateAll, so the first pass
 * fills every view. The flag bits are 0x1 for episodeNum, 0x2 for episode and 0x4 for a full
 * invalidation.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSeasonEpisodeBindingImpl extends ItemSeasonEpisodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the mapped array is the view with id item_selectable, and slots 0 to 2 are the
        // tagged views.
        sViewsWithIds.put(R.id.item_selectable, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSeasonEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root ConstraintLayout, the image, the text and
        // item_selectable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSeasonEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Lets the static bind lookups find this binding again from the root view.
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings writes both views even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, because 0x4 alone already passes the
                // 0x6 mask.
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
        // 6 and 5 are the variable ids for episodeNum and episode; any other id returns false,
        // telling the caller this layout lacks that variable.
        if (6 == variableId) {
            setEpisodeNum((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setEpisode((peldavan.shudder.data.repo.api.models.video.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEpisodeNum(@Nullable java.lang.Integer EpisodeNum) {
        this.mEpisodeNum = EpisodeNum;
    }
    public void setEpisode(@Nullable peldavan.shudder.data.repo.api.models.video.Video Episode) {
        this.mEpisode = Episode;
        synchronized(this) {
            // ORing keeps bits that earlier calls set and that no binding pass has cleared yet.
            mDirtyFlags |= 0x2L;
        }
        // Property id 5 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and none can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // binding sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String episodeNumberAsTemplateEpisodeNumber = null;
        java.lang.String episodeThumbnail = null;
        peldavan.shudder.data.repo.api.models.video.Video episode = mEpisode;
        int episodeEpisodeNumber = 0;

        // Example: construction leaves 0x4 and setEpisode adds 0x2, giving 0x6; 0x6 & 0x6 is
        // nonzero, so the values are recomputed, whereas flags of only 0x1 give 0 and skip the
        // block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null episode the thumbnail stays null and the number stays 0, so the text
                // becomes the template formatted with 0.
                if (episode != null) {
                    // read episode.thumbnail
                    episodeThumbnail = episode.getThumbnail();
                    // read episode.episodeNumber
                    episodeEpisodeNumber = episode.getEpisodeNumber();
                }


                // read @string/template_episode_number
                episodeNumberAsTemplateEpisodeNumber = java.lang.String.format(mboundView2.getResources().getString(R.string.template_episode_number), java.lang.Integer.valueOf(episodeEpisodeNumber));
        }
        // Both blocks use the same mask, so the views are written exactly when their values were
        // just recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            // A missing thumbnail reaches the adapter as a null URL.
            peldavan.shudder.view.databinding.ImageViewAdapter.bindSrcUrl(this.mboundView1, episodeThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, episodeNumberAsTemplateEpisodeNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): episodeNum
        flag 1 (0x2L): episode
        flag 2 (0x4L): null
    flag mapping end*/
}
