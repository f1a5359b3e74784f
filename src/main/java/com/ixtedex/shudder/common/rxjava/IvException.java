/*
 * RetrofitException subtype that reports its message with leading and trailing whitespace trimmed.
 */
package com.ixtedex.shudder.common.rxjava;

import peldavan.shudder.data.repo.api.exceptions.RetrofitException;

public class IvException extends RetrofitException {
    public IvException(String description, Throwable throwable) {
        super(description, throwable);
    }

    @Override
    public String getMessage() {
        // Trimming happens on every read, and getLocalizedMessage delegates here, so both return
        // the same text.
        return super.getMessage().trim();
    }

    @Override
    public String getLocalizedMessage() {
        return getMessage();
    }
}
