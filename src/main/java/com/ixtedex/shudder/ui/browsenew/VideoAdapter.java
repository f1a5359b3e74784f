/*
 * Recycler adapter for video lists that picks a loading row, a header row or a video row per
 * position and creates a matching holder. compact and hasHeader choose between box art and
 * thumbnail layouts and image sizes. Each video holder loads its image and forwards clicks to the
 * inherited listener, which must be an ItemBinder. setLoadingMore turns the last position into a
 * loading row.
 */
package com.ixtedex.shudder.ui.browsenew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.ui.base.recyclerview.viewholder.ImageViewHolder;
import com.ixtedex.shudder.ui.featured.VideosDiffCallback;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.ContentType;
import app.adapter.ItemBinder;
import app.common.ImageSize;

import holder.BaseViewHolder;
import holder.BlankViewHolder;

public class VideoAdapter extends BaseRecyclerAdapter {

    public final Context context;

    /**
     * When set, images load at the MD size and no header row is used.
     */
    private boolean compact;
    /**
     * Gives position 0 a header row unless compact, and makes plain video rows use the thumbnail
     * layout.
     */
    private boolean hasHeader;
    /**
     * When set, the last position shows a loading row instead of a video.
     */
    private boolean loadingMore = false;

    public VideoAdapter(boolean compact, boolean hasHeader, Context context) {
        this.compact = compact;
        this.hasHeader = hasHeader;
        this.context = context;
    }

    @Override
    protected DiffUtil.Callback createDiffCallback(List newItems) {
        // Diffs the current items against the new list so updates can be applied without a full
        // rebind.
        return new VideosDiffCallback(items, newItems);
    }

    @Override
    public int getItemViewType(int position) {
        // The last position gets the loading type while loadingMore is set. For example, with 10
        // items, position 9 is a loading row. With an empty list, every position matches.
        if(position >= items.size() - 1 && loadingMore ) {
            return ContentType.VIDEO_LOADING.getCode();
        } else {
            // A header needs both hasHeader and !compact; e.g. with 5 items, hasHeader true,
            // compact false and no loading, position 0 is a header and 1 to 4 are videos.
            if (hasHeader && !compact) {
                if (position == 0) {
                    return ContentType.VIDEO_HEADER.getCode();
                } else {
                    return ContentType.VIDEO.getCode();
                }
            } else {
                return ContentType.VIDEO.getCode();
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContentType type = ContentType.fromCode(viewType);
        // Video rows use thumbnails when hasHeader is set, box art when not compact, and
        // thumbnails again when compact.
        if (type == ContentType.VIDEO) {
            if (hasHeader) {
                return new ThumbnailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browse_thumbnail, null));
            } else if (!compact) {
                return new BoxArtViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browse_box_art, null));
            } else {
                return new ThumbnailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browse_thumbnail, null));
            }
        } else if (type == ContentType.VIDEO_HEADER) {
            // The header reuses the thumbnail layout, with HeaderViewHolder choosing its own
            // image.
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browse_thumbnail, null));
        } else if(type == ContentType.VIDEO_LOADING) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_layout, null));
        } else {
            // Any other type gets a blank row; only this inflate passes the parent, so the
            // layout's own size params are applied.
            return new BlankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blank, parent, false));
        }
    }

    /**
     * Only stores the flag; no change notification is sent here, so the loading row shows once the
     * list is rebound.
     */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    /**
     * Box art row with a light placeholder; the thumbnail and header holders extend it and
     * override the image and click wiring.
     */
    public class BoxArtViewHolder extends ImageViewHolder {
        BoxArtViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(Object model) {
            bindVideo((Video) model);
        }

        @Override
        public int getPlaceholderRes() {
            return R.drawable.muted_light;
        }

        public void bindVideo(Video video) {
            super.bind(video);
            if (video != null) {
                // Compact lists request the MD box art; otherwise the default size is used.
                loadImage(compact ? video.loadBoxArtUrl(ImageSize.MD) : video.loadBoxArtUrl());
                // Clicks hand the video and this holder to the listener cast to ItemBinder, so a
                // listener of another type throws ClassCastException.
                itemView.setOnClickListener(view -> onItemClick(video, view));
            } else {
                // Null models clear the click listener so a recycled row does not act on a
                // previous video.
                itemView.setOnClickListener(null);
            }
        }

        private void onItemClick(Video model, View view) {
            ((ItemBinder) listener).bind(model, this);
        }
    }

    /**
     * Thumbnail row with a dark placeholder, used for plain video rows when hasHeader or compact
     * is set.
     */
    public class ThumbnailViewHolder extends BoxArtViewHolder {
        ThumbnailViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(Object model) {
            bindVideo((Video) model);
        }

        @Override
        public int getPlaceholderRes() {
            return R.drawable.muted_dark;
        }

        @Override
        public void bindVideo(Video video) {
            // The parent call first loads box art and sets its own listener; this then loads the
            // thumbnail URL and replaces the listener.
            super.bindVideo(video);
            if (video != null) {
                loadImage(compact ? video.loadThumbnailUrl(ImageSize.MD) : video.loadThumbnailUrl());
                itemView.setOnClickListener(view -> onItemClick(video, view));
            } else {
                itemView.setOnClickListener(null);
            }
        }

        private void onItemClick(Video model, View view) {
            ((ItemBinder) listener).bind(model, this);
        }
    }

    /**
     * Header row for position 0, using the thumbnail layout and a dark placeholder.
     */
    public class HeaderViewHolder extends BoxArtViewHolder {
        HeaderViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(Object model) {
            bindVideo((Video) model);
        }

        @Override
        public int getPlaceholderRes() {
            return R.drawable.muted_dark;
        }

        @Override
        public void bindVideo(Video video) {
            super.bindVideo(video);
            if (video != null) {
                // VIDEO_HEADER is only returned when compact is false, so header rows in this
                // adapter take the MD thumbnail.
                loadImage(compact ? video.loadBoxArtUrl(ImageSize.LG) : video.loadThumbnailUrl(ImageSize.MD));
                itemView.setOnClickListener(view -> onItemClick(video, view));
            } else {
                itemView.setOnClickListener(null);
            }
        }

        private void onItemClick(Video model, View view) {
            ((ItemBinder) listener).bind(model, this);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }
}
