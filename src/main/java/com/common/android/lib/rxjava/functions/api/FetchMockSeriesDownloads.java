/*
 * RxJava function from a series id to an Observable of VideoDownloadAssets lists. It hands every
 * call to MockApi.seriesDownloads, so it fits where a map or flatMap step expects this Func1 type.
 */
package com.common.android.lib.rxjava.functions.api;

import com.common.android.lib.api.MockApi;
import com.common.android.lib.api5.model.VideoDownloadAssets;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class FetchMockSeriesDownloads implements Func1<Integer, Observable<List<VideoDownloadAssets>>> {

    private final MockApi api;

    @Inject
    public FetchMockSeriesDownloads(final MockApi api) {
        this.api = api;
    }

    @Override
    public Observable<List<VideoDownloadAssets>> call(final Integer seriesId) {
        // seriesId is not passed on, so every id, null included, leads to the same seriesDownloads
        // call.
        return api.seriesDownloads();
    }
}
