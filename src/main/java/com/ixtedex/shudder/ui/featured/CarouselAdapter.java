/*
 * Turns a list of videos into carousel cards and keeps them updated. swapData tags each video with
 * the numeric value of its home item type and hands the list to the base adapter.
 * onCreateViewHolder picks a landscape thumbnail card or a portrait box-art card from a flag fixed
 * at construction. Each bound card loads its image, shows play progress and reports clicks, with
 * the video and its type, to the CarouselItemClickListener.
 */
package com.ixtedex.shudder.ui.featured;

import peldavan.shudder.utils.ImageSize;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.data.api.curation.entities.HomePageItem;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.BaseRecyclerViewAdapter;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.RecyclerViewClickListener;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.viewholder.BaseViewHolder;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.ui.base.recyclerview.viewholder.ImageViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CarouselAdapter extends BaseRecyclerViewAdapter<CarouselAdapter.CarouselItem, RecyclerViewClickListener, BaseViewHolder<CarouselAdapter.CarouselItem, RecyclerViewClickListener>> {

    /**
     * Pairs a video with the integer value of the home item type it was listed under, so a click
     * can report both.
     */
    protected static class CarouselItem {
        private final Video video;
        private final int itemType;

        public CarouselItem(Video video, int homeItemType) {
            this.video = video;
            this.itemType = homeItemType;
        }

        public Video getVideo() {
            return this.video;
        }

        public int getItemType() {
            return this.itemType;
        }
    }

    private final CarouselItemClickListener clickListener;
    /**
     * Read only by thumbnail cards, where it requests the MD thumbnail size instead of the plain
     * thumbnail.
     */
    private final boolean isTenTablet;
    private final boolean landscape;
    /**
     * Pixel width that replaces the dimension resource when greater than zero; 0 or a negative
     * value keeps the resource width.
     */
    private final int overrideItemWidthPx;
    private final boolean showProgress;
    /**
     * A resource id, not pixels; it is resolved against the parent's resources each time a view
     * holder is created.
     */
    @DimenRes
    private final int defaultItemWidth;

    public CarouselAdapter(CarouselItemClickListener onClickListener, boolean landscape, boolean isTenTabletCategory, boolean showProgress, int overrideItemWidthPx) {
        this.clickListener = onClickListener;
        this.landscape = landscape;
        this.isTenTablet = isTenTabletCategory;
        this.showProgress = showProgress;
        this.overrideItemWidthPx = overrideItemWidthPx;

        this.defaultItemWidth = landscape ? R.dimen.featured_carousel_item_land_width : R.dimen.featured_carousel_item_width;
    }

    /**
     * Gives portrait box-art cards at the resource width, with no progress bar and no tablet
     * thumbnail size.
     */
    public CarouselAdapter(CarouselItemClickListener onClickListener) {
        this.clickListener = onClickListener;
        this.landscape = false;
        this.isTenTablet = false;
        this.showProgress = false;
        this.overrideItemWidthPx = 0;

        this.defaultItemWidth = this.landscape ? R.dimen.featured_carousel_item_land_width : R.dimen.featured_carousel_item_width;
    }

    /**
     * Passing null videos clears the carousel by swapping in an empty list. homeItemType is
     * dereferenced only when videos is non-null, and every item from one call gets the same type
     * value.
     */
    public void swapData(List<Video> videos, HomePageItem.HomeItemType homeItemType) {
        List<CarouselItem> carouselItems = new ArrayList<>();
        if (videos != null) {
            int itemType = homeItemType.getValue();
            for (Video video : videos) {
                carouselItems.add(new CarouselItem(video, itemType));
            }
        }
        super.swapData(carouselItems);
    }

    @Override
    public BaseViewHolder<CarouselItem, RecyclerViewClickListener> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getDimension returns a float in pixels, which the cast truncates; for example 150.7
        // becomes 150, and an override of 200 then replaces it with 200.
        float dimension = parent.getContext().getResources().getDimension(defaultItemWidth);
        int itemWidth = (int) dimension;
        if (overrideItemWidthPx > 0) {
            itemWidth = overrideItemWidthPx;
        }

        // viewType is ignored and the card kind depends only on the constructor's landscape flag,
        // so one adapter never mixes thumbnail and box-art holders.
        if (landscape) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_carousel_item_land, parent, false);
            return new CarouselThumbnailViewHolder(view, itemWidth, showProgress);
        } else {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_carousel_item, parent, false);
            return new CarouselBoxArtViewHolder(view, itemWidth, showProgress);
        }
    }

    /**
     * Compares the adapter's current items with the incoming list; an item's identity is the
     * video's getId2 value and its content is its title alone.
     */
    @Override
    protected DiffUtil.Callback getDiffUtilCallback(final List<CarouselItem> newItems) {
        return new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return items.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                Video previousItem = items.get(oldItemPosition).video;
                Video nextItem = newItems.get(newItemPosition).video;

                // A null video on either side never matches, so such rows are treated as removed
                // and re-inserted rather than kept in place.
                if (previousItem == null || nextItem == null) {
                    return false;
                }

                return previousItem.getId2().equals(nextItem.getId2());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                Video previousItem = items.get(oldItemPosition).video;
                Video nextItem = newItems.get(newItemPosition).video;

                if (previousItem == null || nextItem == null) {
                    return false;
                }

                // Only titles are compared, so an item with the same id and title counts as
                // unchanged even when other fields, such as play progress, differ.
                return previousItem.getTitle().equals(nextItem.getTitle());
            }
        };
    }

    /**
     * Card used by landscape adapters; it shows the video thumbnail with the thumbnail
     * placeholder.
     */
    public class CarouselThumbnailViewHolder extends ImageViewHolder<CarouselItem> {

        public CarouselThumbnailViewHolder(View itemView, int overrideWidth, boolean showProgress) {
            super(itemView);

            overrideWidth(overrideWidth);
            enableProgress(showProgress);
        }

        @Override
        public void onBindViewHolder(CarouselItem carouselItem) {
            super.onBindViewHolder(carouselItem);

            Video video = carouselItem.getVideo();
            final int itemType = carouselItem.getItemType();

            // Stays empty when the video has no thumbnail; the MD-sized variant is requested only
            // when that base thumbnail exists and isTenTablet is set.
            String imageUrl = "";
            if (!TextUtils.isEmpty(video.getThumbnail())) {
                if (isTenTablet) {
                    imageUrl = video.getThumbnail(ImageSize.MD);
                } else {
                    imageUrl = video.getThumbnail();
                }
            }

            loadImage(imageUrl);
            updateProgress(Video.percentPlayed(video));

            // Set on every bind, replacing the listener left from the view's previous item, so
            // each click reports the video and type bound here.
            itemView.setOnClickListener(v -> clickListener.onCarouselItemClicked(video, itemType));
        }

        @Override
        @DrawableRes
        public int getPlaceholder() {
            return R.drawable.placeholder_thumbnail;
        }
    }

    /**
     * Card used by portrait adapters; it takes the box-art URL as is, with no size variant.
     */
    public class CarouselBoxArtViewHolder extends ImageViewHolder<CarouselItem> {

        public CarouselBoxArtViewHolder(View itemView, int overrideWidth, boolean showProgress) {
            super(itemView);

            overrideWidth(overrideWidth);
            enableProgress(showProgress);
        }

        @Override
        public void onBindViewHolder(CarouselItem carouselItem) {
            super.onBindViewHolder(carouselItem);

            Video video = carouselItem.getVideo();
            final int itemType = carouselItem.getItemType();

            // Stays empty when the video has no box-art URL, so loadImage still runs and the
            // progress and click setup below still apply.
            String imageUrl = "";
            if (!TextUtils.isEmpty(video.getBoxArtUrl())) {
                imageUrl = video.getBoxArtUrl();
            }

            loadImage(imageUrl);
            updateProgress(Video.percentPlayed(video));

            itemView.setOnClickListener(v -> clickListener.onCarouselItemClicked(video, itemType));
        }

        @Override
        @DrawableRes
        public int getPlaceholder() {
            return R.drawable.placeholder_boxart;
        }
    }

}
