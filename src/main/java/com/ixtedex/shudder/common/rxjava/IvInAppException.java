/*
 * IvException built from a retrofit Response, taking both its message and its cause from
 * RetrofitException.toHttpException on that response.
 */
package com.ixtedex.shudder.common.rxjava;

import peldavan.shudder.data.repo.api.exceptions.RetrofitException;

import retrofit2.Response;

public class IvInAppException extends IvException {
    public IvInAppException(Response<?> response) {
        super(RetrofitException.toHttpException(response).getMessage(),
              RetrofitException.toHttpException(response));
    }
}
