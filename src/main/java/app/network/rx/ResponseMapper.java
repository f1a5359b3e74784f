package app.network.rx;

import functions.Mapper;

import retrofit2.Response;

import rx.ApiCall;

public class ResponseMapper implements Mapper {

    /**
     * Turns each unsuccessful response into an error signal within the stream.
     */
    public static ApiCall mapResponses(ApiCall response) {
        return response.flatMap(new ResponseMapper());
    }

    public ApiCall toResult(Response response) {
        // Successful means an HTTP status from 200 to 299.
        if (response.isSuccessful()) {
            return ApiCall.just(response);
        } else {
            return ApiCall.error(new HttpErrorException(response));
        }
    }

    @Override
    public Object apply(Object x) {
        return this.toResult((Response) x);
    }
}
