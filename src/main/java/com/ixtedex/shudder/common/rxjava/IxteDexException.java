/*
 * Exception wrapping a BaseResponse; its message is read from the response on each call, trimmed
 * by getMessage and returned raw by getLocalizedMessage.
 */
package com.ixtedex.shudder.common.rxjava;

import android.text.TextUtils;

import com.ixtedex.shudder.common.model.BaseResponse;

public class IxteDexException extends Exception {

    public final BaseResponse response;

    public IxteDexException(BaseResponse response) {
        this.response = response;
    }

    @Override
    public String getMessage() {
        String message = this.response.getMessage();
        // A null or empty message becomes "", so getMessage never returns null; " x " becomes "x".
        return TextUtils.isEmpty(message) ? "" : message.trim();
    }

    @Override
    public String getLocalizedMessage() {
        return response.getMessage();
    }
}
