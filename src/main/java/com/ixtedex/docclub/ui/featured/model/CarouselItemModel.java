/*
 * Describes one box-art tile in a featured carousel for the Epoxy list library. The model holds a
 * video and a click listener and creates a CarouselItemHolder whose image is bound from the item
 * layout. On bind it loads the video's box-art URL into that image with Picasso and sends taps to
 * the listener. On unbind it cancels any pending Picasso request, so a recycled image view does
 * not later receive a picture meant for an earlier video.
 */
package com.ixtedex.docclub.ui.featured.model;

import android.view.View;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.amc.ui.base.BaseEpoxyHolder;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.featured.CarouselItemClickListener;
import com.ixtedex.docclub.ui.widget.BoxArtImageView;
import com.squareup.picasso.Picasso;

public class CarouselItemModel extends EpoxyModelWithHolder<CarouselItemModel.CarouselItemHolder> {
    @EpoxyAttribute
    Video video;
    /**
     * hash = false keeps the listener out of change detection, so a new listener instance alone
     * does not make Epoxy rebind the tile; only video takes part in the subclass's equals and
     * hashCode.
     */
    @EpoxyAttribute(hash = false)
    CarouselItemClickListener clickListener;

    @Override
    protected CarouselItemHolder createNewHolder() {
        return new CarouselItemHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_featured_carousel_item;
    }

    @Override
    public void bind(CarouselItemHolder holder) {
        super.bind(holder);
        // fit() scales the image to the view's measured size, so the request waits until the view
        // has been laid out.
        Picasso.with(holder.image.getContext())
                .load(video.getBoxArtUrl())
                .fit()
                .into(holder.image);
        holder.image.setOnClickListener((View v) -> clickListener.onCarouselItemClicked(video));
    }

    @Override
    public void unbind(CarouselItemHolder holder) {
        super.unbind(holder);
        Picasso.with(holder.image.getContext())
                .cancelRequest(holder.image);
    }

    static class CarouselItemHolder extends BaseEpoxyHolder {
        @BindView(R.id.carousel_item_image)
        BoxArtImageView image;
    }
}
