/*
 * Wraps failed in-app purchase calls as IvException subclasses. They are built either from a raw
 * Retrofit response, whose converted HTTP error supplies both message and cause, or from a parsed
 * in-app reply whose status goes into the message.
 */
package com.common.android.lib.rxjava;

import com.ixtedex.shudder.common.rxjava.IvException;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvInAppResponse;

import peldavan.shudder.data.repo.api.exceptions.RetrofitException;

import retrofit2.Response;

public class IvInAppException extends IvException {

    public IvInAppException(Response<?> inAppResponse) {
        super(RetrofitException.toHttpException(inAppResponse).getMessage(),
                RetrofitException.toHttpException(inAppResponse));
    }

    /**
     * An in-app receipt that the server answered with an error body.
     */
    public IvInAppException(IvInAppResponse inAppResponse, Throwable cause) {
        super("In-app purchase refused with status " + inAppResponse.getStatus(), cause);
    }
}
