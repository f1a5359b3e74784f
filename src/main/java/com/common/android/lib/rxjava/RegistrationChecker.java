/*
 * flatMap step for auth responses: an error response ends the stream with a RegistrationException
 * holding that response, and any other response is re-emitted unchanged. check applies this step
 * to a whole observable.
 */
package com.common.android.lib.rxjava;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvAuthResponse;

import rx.Observable;
import rx.functions.Func1;

public class RegistrationChecker<T1 extends IvAuthResponse> implements Func1<T1, Observable<T1>> {
    @Override public Observable<T1> call(T1 response) {
        if (response.hasError()) {
            return Observable.error(new RegistrationException(response));
        } else {
            return Observable.just(response);
        }
    }

    public static <T extends IvAuthResponse> Observable<T> check(Observable<T> observable) {
        return observable.flatMap(new RegistrationChecker<T>());
    }
}
