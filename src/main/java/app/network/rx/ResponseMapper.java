/*
 * Rx function for flatMap that passes successful Retrofit responses through and turns unsuccessful
 * ones into an HttpErrorException error.
 */
package app.network.rx;

import io.reactivex.functions.Function;

import retrofit2.Response;

import io.reactivex.Observable;

public class ResponseMapper implements Function {

    public static Observable mapResponses(Observable response) {
        return response.flatMap(new ResponseMapper());
    }

    public Observable toResult(Response response) {
        if (response.isSuccessful()) {
            return Observable.just(response);
        } else {
            return Observable.error(new HttpErrorException(response));
        }
    }

    @Override
    public Object apply(Object x) {
        // Items that are not a Response throw ClassCastException here.
        return this.toResult((Response) x);
    }
}
