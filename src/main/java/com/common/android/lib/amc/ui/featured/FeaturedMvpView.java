package com.common.android.lib.amc.ui.featured;

import com.common.android.lib.amc.data.api.curation.entities.HomePageItem;
import com.common.android.lib.amc.ui.base.MvpView;

import java.util.List;

/**
 * The featured screen as FeaturedPresenter sees it: the loading and error states, the hero items
 * and the carousels, which arrive one at a time after clearCarousels.
 */
public interface FeaturedMvpView extends MvpView {

    void showError();

    void showLoading();

    void showSuccessHero(List<HomePageItem> heroItems);

    void showSuccessCarousel(HomePageItem carouselItem);

    void clearCarousels();
}
