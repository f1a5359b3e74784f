package com.ixtedex.docclub.ui.featured;

import com.airbnb.epoxy.EpoxyAdapter;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.docclub.ui.featured.model.CarouselItemModel_;

import java.util.List;

/**
 * Shows a list of videos as carousel items. Diffing lets notifyModelsChanged send only the item
 * changes.
 */
public class CarouselAdapter extends EpoxyAdapter {
    private final CarouselItemClickListener listener;

    public CarouselAdapter(CarouselItemClickListener carouselClickListener) {
        enableDiffing();
        listener = carouselClickListener;
    }

    /**
     * Replace all items in this adapter with a new list of videos.
     */
    public void swapData(List<Video> videoList) {
        // An empty list leaves the adapter with no items. Every item shares the one click
        // listener.
        models.clear();
        for (Video video : videoList) {
            // Each video gets added as its own model to the adapter.
            addModel(new CarouselItemModel_()
                    .video(video)
                    .clickListener(listener));
        }

        notifyModelsChanged();
    }
}
