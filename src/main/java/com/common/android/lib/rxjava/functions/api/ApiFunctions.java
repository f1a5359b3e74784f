/*
 * Exposes FetchSeriesInfo through the plain Func1 field seriesInfo. Callers can map a series id to
 * an Observable of Series without depending on the concrete class.
 */
package com.common.android.lib.rxjava.functions.api;

import com.common.android.lib.api5.model.Series;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class ApiFunctions {

    public final Func1<Integer, Observable<Series>> seriesInfo;

    @Inject
    public ApiFunctions(final FetchSeriesInfo fetchSeriesInfo) {
        this.seriesInfo = fetchSeriesInfo;
    }

}
