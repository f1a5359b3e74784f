/*
 * Callbacks a series browse presenter drives: first-page and next-page loading states, their error
 * reports, and delivery of a loaded series page.
 */
package com.ixtedex.shudder.ui.browsenew.series;

import com.ixtedex.shudder.common.amc.genre.SeriesPage;
import com.ixtedex.shudder.common.amc.ui.base.MvpView;

public interface BrowseSeriesView extends MvpView {

    void showLoading();

    void showNextPageLoading();

    void onLoadingDataError(Throwable throwable);

    void onNextPageError(Throwable throwable);

    void onSeriesDataLoaded(SeriesPage seriesPage);
}
