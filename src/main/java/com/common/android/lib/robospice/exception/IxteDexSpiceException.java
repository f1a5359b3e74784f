/*
 * A SpiceException subtype. Its three constructors pass a message, a cause, or both straight to
 * SpiceException without adding state.
 */
package com.common.android.lib.robospice.exception;

import com.octo.android.robospice.persistence.exception.SpiceException;

public class IxteDexSpiceException extends SpiceException {
    public IxteDexSpiceException(String detailMessage) {
        super(detailMessage);
    }

    public IxteDexSpiceException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public IxteDexSpiceException(Throwable throwable) {
        super(throwable);
    }
}
