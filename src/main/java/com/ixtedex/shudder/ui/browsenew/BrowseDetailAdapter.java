/*
 * Shows a paged list of videos, choosing a box-art or thumbnail card for each position from the
 * series and ten-inch tablet flags. getItemViewType turns a position and those flags into a row
 * kind, and onCreateViewHolder inflates the layout and holder for that kind. Each card holder
 * loads its image and forwards clicks to the shared listener. addMoreItems appends a page and
 * announces the inserted range. Until setAllItemsLoaded(true) is called, the last position renders
 * as a loading row.
 */
package com.ixtedex.shudder.ui.browsenew;

import peldavan.shudder.utils.ImageSize;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.BaseRecyclerViewAdapter;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.RecyclerViewClickListener;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.ViewHolderType;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.viewholder.BaseViewHolder;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.viewholder.DefaultViewHolder;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.ui.base.recyclerview.viewholder.ImageViewHolder;
import com.ixtedex.shudder.ui.featured.VideosDiffCallback;

import java.util.List;

public class BrowseDetailAdapter extends BaseRecyclerViewAdapter<Video, RecyclerViewClickListener, BaseViewHolder<Video, RecyclerViewClickListener>> {

    /**
     * Together with isSeries, this flag picks the card layout and the thumbnail size.
     */
    private boolean isTenTablet = false;
    private boolean isSeries = false;
    /**
     * Changing this does not notify the adapter, so the current last row keeps its kind until it
     * is rebound.
     */
    private boolean areAllItemsLoaded = false;

    final public Context imageContext;

    public BrowseDetailAdapter(boolean isTenTablet, boolean isSeries, Context context) {
        super();
        this.isTenTablet = isTenTablet;
        this.isSeries = isSeries;
        this.imageContext = context;
    }

    @Override
    public BaseViewHolder<Video, RecyclerViewClickListener> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps the int produced by getItemViewType back to its enum constant.
        ViewHolderType holderType = ViewHolderType.valueOf(viewType);
        if (holderType == ViewHolderType.VIDEO) {
            // Series use thumbnails on every device, while films use box art on phones and
            // thumbnails on ten-inch tablets. For example, isSeries=false with isTenTablet=true
            // gives a ThumbnailViewHolder.
            if (isSeries) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_view_thumbnail, null);
                return new ThumbnailViewHolder(view);
            } else if (!isTenTablet) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_view_boxart, null);
                return new BoxArtViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_view_thumbnail, null);
                return new ThumbnailViewHolder(view);
            }
        } else if (holderType == ViewHolderType.VIDEO_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_view_thumbnail, null);
            return new HeaderThumbnailViewHolder(view);
        } else if (holderType == ViewHolderType.VIDEO_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_loading, null);
            return new LoadingViewHolder(view);
        }

        // Any other type falls back to the default holder, inflated against parent without
        // attaching to it.
        return new DefaultViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_default, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The loading check comes first and wins over the header. With 10 items not all loaded,
        // position 9 is VIDEO_LOADING and 0 to 8 are cards. With an empty list the bound is -1, so
        // any position counts as loading.
        if (position >= (items.size() - 1) && !areAllItemsLoaded)
            return ViewHolderType.VIDEO_LOADING.getValue();
        else if (isSeries && !isTenTablet && position == 0)
            return ViewHolderType.VIDEO_HEADER.getValue();

        return ViewHolderType.VIDEO.getValue();
    }

    public void addMoreItems(List<Video> moreItems) {
        // The start index is taken before appending, so the notice covers exactly the new items.
        // For example, 20 items plus 10 new ones notifies the range (20, 10), and a null list
        // notifies a zero-length range.
        int size = items.size();
        if(moreItems != null)
            items.addAll(moreItems);
        notifyItemRangeInserted(size, items.size() - size);
    }

    public void setAllItemsLoaded(boolean areAllItemsLoaded) {
        this.areAllItemsLoaded = areAllItemsLoaded;
    }

    public boolean getAreAllItemsLoaded() {
        return this.areAllItemsLoaded;
    }

    @Override
    protected DiffUtil.Callback getDiffUtilCallback(List<Video> newItems) {
        // Compares the current list with the replacement list so the base class can work out item
        // changes.
        return new VideosDiffCallback(items, newItems);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever items shift ahead of it.
        return position;
    }

    /**
     * Box-art card. Both thumbnail holders extend it and override the image and placeholder it
     * uses.
     */
    public class BoxArtViewHolder extends ImageViewHolder<Video> {

        BoxArtViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(Video item) {
            super.onBindViewHolder(item);
            if (item != null) {
                loadImage(item.getBoxArtUrl());
                // Clicks report both the item and this holder. A null item clears the handler, so
                // a recycled view reports no stale item.
                itemView.setOnClickListener(view -> listener.onItemClick(item, this));

            } else {
                itemView.setOnClickListener(null);
            }
        }

        @Override
        @DrawableRes
        public int getPlaceholder() {
            return R.drawable.placeholder_boxart;
        }
    }

    public class ThumbnailViewHolder extends BoxArtViewHolder {

        ThumbnailViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(Video item) {
            // The super call is the box-art bind, so its image load and click handler run first
            // and are then replaced by the thumbnail ones.
            super.onBindViewHolder(item);
            if (item != null) {
                // Ten-inch tablets request the medium thumbnail size, and other devices take the
                // default size.
                loadImage(isTenTablet ? item.getThumbnail(ImageSize.MD) : item.getThumbnail());
                itemView.setOnClickListener(view -> listener.onItemClick(item, this));
            } else {
                itemView.setOnClickListener(null);
            }
        }

        @Override
        @DrawableRes
        public int getPlaceholder() {
            return R.drawable.placeholder_thumbnail;
        }
    }

    public class HeaderThumbnailViewHolder extends BoxArtViewHolder {

        HeaderThumbnailViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(Video item) {
            super.onBindViewHolder(item);
            if (item != null) {
                // The header always uses the medium thumbnail, whatever the device.
                loadImage(item.getThumbnail(ImageSize.MD));
                itemView.setOnClickListener(view -> listener.onItemClick(item, this));
            } else {
                itemView.setOnClickListener(null);
            }
        }

        @Override
        @DrawableRes
        public int getPlaceholder() {
            return R.drawable.placeholder_thumbnail;
        }
    }

}
