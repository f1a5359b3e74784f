/*
 * Adapts a mixed list of collection headers and videos for a RecyclerView. Items that are a
 * Category or a CollectionInfo get view type 0 and a masthead holder, and all other items get type
 * 1 and a video card holder. The tablet flag given at construction goes into each new header
 * holder, where it picks large or medium masthead images. Each holder binds its child views in its
 * constructor and, on bind, draws only items of the type it expects.
 */
package com.ixtedex.shudder.ui.collections.detail;

import app.adapter.BaseRecyclerAdapter;
import holder.BaseViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.api.model.CollectionInfo;
import app.common.ImageSize;
import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Category;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.ui.widget.MastheadView;

public class CollectionDetailAdapter extends BaseRecyclerAdapter {
    public static class HeaderViewHolder extends BaseViewHolder {
        @BindView(R.id.masthead)
        MastheadView mastheadView;
        /**
         * True when the adapter was built for a ten-inch tablet layout; it picks ImageSize.LG over
         * ImageSize.MD for the masthead.
         */
        private final boolean large;

        public HeaderViewHolder(View itemView, boolean large) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.large = large;
        }

        @Override
        public void bind(Object item) {
            super.bind(item);
            // A Category also gets this holder through isHeader, but only a CollectionInfo is
            // drawn; it is cast from the inherited data field after super.bind(item).
            if (item instanceof CollectionInfo) {
                mastheadView.bind((CollectionInfo) data, large ? ImageSize.LG : ImageSize.MD);
            }
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.collectionDetailItemView)
        CollectionDetailItemView collectionDetailItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object item) {
            super.bind(item);
            // Items that are not a Video leave the card as it was.
            if (item instanceof Video) {
                collectionDetailItemView.bindVideo((Video) data);
            }
        }
    }

    /**
     * Read only when a header holder is created, so changing it affects only holders made
     * afterwards.
     */
    public boolean tablet;

    public CollectionDetailAdapter(boolean tablet) {
        this.tablet = tablet;
    }

    // 0: collection header, 1: video item
    @Override
    public int getItemViewType(int position) {
        return this.isHeader(position) ? 0 : 1;
    }

    public boolean isHeader(int position) {
        // For a list of [collection, video, video] this gives types 0, 1, 1, and the grid's span
        // lookup uses the same test.
        return this.getItemAt(position) instanceof Category || getItemAt(position) instanceof CollectionInfo;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // With a null root, the layout root's layout_ attributes are not resolved against the
            // RecyclerView.
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_masthead, null), tablet);
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection_detail, null));
    }
}
