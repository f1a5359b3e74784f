/*
 * Turns in-app purchase responses into a stream that fails on refusal, so subscribers handle
 * refused receipts in onError instead of checking each response.
 */
package com.common.android.lib.rxjava;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvInAppResponse;

import rx.Observable;
import rx.functions.Func1;

/**
 * Passes accepted in-app receipts on; a refused one reaches onError as an IvInAppException.
 */
public class IvInAppResponseChecker implements Func1<IvInAppResponse, Observable<IvInAppResponse>> {

    @Override public Observable<IvInAppResponse> call(IvInAppResponse response) {
        return response.isSuccess() ? Observable.just(response)
                                    : Observable.<IvInAppResponse>error(new IvInAppException(response, null));
    }

    public static Observable<IvInAppResponse> check(Observable<IvInAppResponse> observable) {
        // flatMap lets each response become either a single item or an error that ends the stream.
        return observable.flatMap(new IvInAppResponseChecker());
    }
}
