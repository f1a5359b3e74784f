/*
 * Builds the featured screen as an Epoxy list with diffing enabled. Each home-page item becomes
 * one carousel model holding its headline, its videos and the shared click listener. Every add or
 * clear calls notifyModelsChanged, which diffs the new models against the old ones.
 */
package com.ixtedex.docclub.ui.featured;

import com.airbnb.epoxy.EpoxyAdapter;
import com.common.android.lib.amc.data.api.curation.entities.HomePageItem;
import com.common.android.lib.cache.AppCache;
import com.ixtedex.docclub.ui.featured.model.CarouselModel_;

public class FeaturedAdapter extends EpoxyAdapter {
    private final CarouselItemClickListener carouselItemClickListener;
    private final AppCache appCache;

    public FeaturedAdapter(AppCache appCache, CarouselItemClickListener carouselItemClickListener) {
        enableDiffing();
        this.carouselItemClickListener = carouselItemClickListener;
        this.appCache = appCache;
    }

    /**
     * Removes every carousel, then notifies so the diff removes the rows.
     */
    public void clearItems() {
        models.clear();
        notifyModelsChanged();
    }

    public void addCarouselItem(HomePageItem hpi) {

            CarouselModel_ carouselModel = new CarouselModel_()
                    .title(hpi.headline)
                    .videos(hpi.videos)
                    .carouselItemClickListener(carouselItemClickListener);

            addModel(carouselModel);
            notifyModelsChanged();
    }
}
