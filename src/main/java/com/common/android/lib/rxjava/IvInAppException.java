package com.common.android.lib.rxjava;

import com.ixtedex.shudder.common.rxjava.IvException;
import peldavan.shudder.data.repo.api.exceptions.RetrofitException;

import retrofit2.Response;

public class IvInAppException extends IvException {

    public IvInAppException(Response<?> inAppResponse) {
        super(RetrofitException.toHttpException(inAppResponse).getMessage(),
                RetrofitException.toHttpException(inAppResponse));
    }
}
