/*
 * RxJava function that maps a series id to the Observable of Series returned by
 * InfiniteVideoMapping.getSeriesInfoObservable. ApiFunctions exposes it as seriesInfo, making it
 * the path from an id to series details.
 */
package com.common.android.lib.rxjava.functions.api;

import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoMapping;
import com.common.android.lib.api5.model.Series;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class FetchSeriesInfo implements Func1<Integer, Observable<Series>> {

    private final InfiniteVideoMapping api;

    @Inject
    public FetchSeriesInfo(final InfiniteVideoMapping api) {
        this.api = api;
    }

    @Override
    public Observable<Series> call(Integer seriesId) {
        // The Observable is returned as given, so its emissions and errors reach the caller
        // unchanged.
        return api.getSeriesInfoObservable(seriesId);
    }
}
