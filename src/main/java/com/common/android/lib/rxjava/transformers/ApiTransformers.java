/*
 * Provides reusable Rx transformers for API calls, built on the injected ApiFunctions and the
 * Operators helpers.
 */
package com.common.android.lib.rxjava.transformers;

import com.common.android.lib.api5.model.Episode;
import com.common.android.lib.api5.model.Series;
import com.common.android.lib.api5.model.UserEpisodeList;
import com.ixtedex.shudder.common.model.BaseResponse;
import com.common.android.lib.rxjava.Operators;
import com.common.android.lib.rxjava.ResponseChecker;
import com.common.android.lib.rxjava.functions.api.ApiFunctions;

import javax.inject.Inject;

import rx.Observable;

public class ApiTransformers {

    /**
     * Maps each UserEpisodeList to the episode returned by getEpisodeToResumeViewing. It is built
     * once per instance.
     */
    private final Observable.Transformer<UserEpisodeList, Episode> extractResumeEpisode = Operators.transformMap(UserEpisodeList::getEpisodeToResumeViewing);
    private final ApiFunctions apiFunctions;

    @Inject
    public ApiTransformers(ApiFunctions apiFunctions) {
        this.apiFunctions = apiFunctions;
    }

    public final Observable.Transformer<Integer, Series> seriesInfo() {
        // Feeds each Integer through apiFunctions.seriesInfo by way of Operators.transformFlatmap
        // to produce a Series.
        return Operators.transformFlatmap(apiFunctions.seriesInfo);
    }

    public <T extends BaseResponse> Observable.Transformer<T, T> checkForJsonError() {
        // A fresh ResponseChecker is made for each call and typed to the caller's BaseResponse
        // subtype, so the item type is kept.
        return Operators.transformFlatmap(new ResponseChecker<T>());
    }

}
