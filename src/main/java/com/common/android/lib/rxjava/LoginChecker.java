package com.common.android.lib.rxjava;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvAuthResponse;

import rx.Observable;
import rx.functions.Func1;

/**
 * An observable wrapper that will check to see if the api response has an error, and if so pass a LoginException along the onError() chain.
 */
public class LoginChecker<T1 extends IvAuthResponse> implements Func1<T1, Observable<T1>> {
    /**
     * A failed response becomes a LoginException error and ends the stream; earlier successful
     * responses have already been emitted.
     */
    @Override public Observable<T1> call(T1 response) {
        if (response.hasError()) {
            return Observable.error(new LoginException(response));
        } else {
            return Observable.just(response);
        }
    }

    /**
     * flatMap applies the check to every response in the stream.
     */
    public static <T extends IvAuthResponse> Observable<T> check(Observable<T> observable) {
        return observable.flatMap(new LoginChecker<T>());
    }
}
