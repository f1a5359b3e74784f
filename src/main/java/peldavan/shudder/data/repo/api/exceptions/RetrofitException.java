/*
 * Wraps Retrofit and I/O failures in one unchecked exception that records a Kind and, for HTTP
 * causes, the error body text captured once at construction. The Kind comes either from a factory
 * method or from the type of the cause. Accessors read the message and subcode from that stored
 * body through RetrofitHelper and return an empty string, not null, when there is no HttpException
 * cause or the field is empty. asRetrofitException converts any Throwable into this type.
 */
package peldavan.shudder.data.repo.api.exceptions;

import peldavan.shudder.utils.RetrofitHelper;
import peldavan.shudder.utils.Strings;

import android.text.TextUtils;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

public class RetrofitException extends RuntimeException {
    /**
     * NETWORK for IOException causes, HTTP for HttpException causes, UNEXPECTED for anything else.
     */
    public enum Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    private final Kind kind;
    private final String errorBody;

    public RetrofitException(String message, Throwable cause) {
        // Passes a null kind so the private constructor derives it from the cause.
        this(message, cause, null);
    }

    private RetrofitException(String message, Throwable cause, Kind kind) {
        super(message, cause);
        this.kind = kind == null ? exceptionToKind() : kind;
        // Stored once so later accessors reuse the same text. A non-HTTP cause leaves it null.
        this.errorBody = getCause() instanceof HttpException ? RetrofitHelper.safePeekBody(((HttpException) getCause()).response().errorBody()) : null;
    }

    /**
     * HttpException is checked before IOException. Any other cause, including null, is UNEXPECTED.
     */
    private Kind exceptionToKind() {
        if (getCause() instanceof HttpException) {
            return Kind.HTTP;
        }
        if (getCause() instanceof IOException) {
            return Kind.NETWORK;
        }
        return Kind.UNEXPECTED;
    }

    public Kind getKind() {
        return kind;
    }

    public String getErrorBodyString() {
        return errorBody;
    }

    public HttpException getHttpException() {
        if (getCause() instanceof HttpException) {
            return (HttpException) getCause();
        }
        return null;

    }

    public Response response() {
        if (getHttpException() != null) {
            return getHttpException().response();
        }
        return null;
    }

    public String getUrl() {
        try {
            // Any failure along the chain, such as response() returning null for a non-HTTP cause,
            // is caught and gives null.
            return response().raw().request().url().toString();
        } catch (Exception e) {
            return null;
        }
    }

    // The errorBody's message attribute, or an empty string if unavailable

    public String errorBodyMessage() {
        return getHttpException() != null && !TextUtils.isEmpty(RetrofitHelper.errorBodyMessage(errorBody)) ? RetrofitHelper.errorBodyMessage(errorBody) : "";
    }

    /**
     * Example: a 403 whose body message is "Forbidden" gives "HTTP 403 Forbidden". With no body
     * message the result is empty.
     */
    public String getErrorBodyMessage() {
        return getHttpException() != null && !TextUtils.isEmpty(errorBodyMessage()) ? String.format("HTTP %s %s", getHttpException().code(), errorBodyMessage()) : "";
    }

    // Same errorBody.message, with a fall-back to HttpException.message if the errorBody.message is unavailable
    public String errorBodyMessageOrMessage() {
        if (getHttpException() != null) {
            if (!TextUtils.isEmpty(errorBodyMessage())) {
                return errorBodyMessage();
            } else if (!TextUtils.isEmpty(getHttpException().message())) {
                return getHttpException().message();
            }
        }
        return "";
    }

    // The errorBody.message with the response code; if unavailable, falls back to HttpException.message.
    public String getErrorBodyMessageOrMessage() {
        if (getHttpException() != null) {
            if (!TextUtils.isEmpty(errorBodyMessage())) {
                return String.format("HTTP %s %s", getHttpException().code(), errorBodyMessage());
            } else if (!TextUtils.isEmpty(getHttpException().message())) {
                // Unlike the body message, this fallback message is returned without the "HTTP
                // code" prefix.
                return getHttpException().message();
            }
        }
        return "";
    }

    public String errorBodySubcode() {
        return getHttpException() != null && !TextUtils.isEmpty(RetrofitHelper.errorBodySubcode(errorBody)) ? RetrofitHelper.errorBodySubcode(errorBody) : "";
    }

    /**
     * Case-insensitive. With no HTTP cause or no subcode the compared value is "", so any
     * non-empty argument then returns false.
     */
    public boolean isSubcode(String subcode) {
        return Strings.nullToEmpty(errorBodySubcode()).equalsIgnoreCase(subcode);
    }

    /**
     * These factories set the kind explicitly instead of deriving it from the cause.
     */
    public static RetrofitException httpError(HttpException e) {
        return new RetrofitException(e.getMessage(), e, Kind.HTTP);
    }

    public static RetrofitException networkError(IOException e) {
        return new RetrofitException(e.getMessage(), e, Kind.NETWORK);
    }

    public static RetrofitException unexpectedError(Throwable e) {
        return new RetrofitException(e.getMessage(), e, Kind.UNEXPECTED);
    }

    /**
     * Each call builds a new HttpException around the given response.
     */
    public static HttpException toHttpException(Response<?> response) {
        return new HttpException(response);
    }

    public static RetrofitException asRetrofitException(Throwable throwable) {
        // Checked first, so an exception that is already wrapped is returned as is rather than
        // wrapped again.
        if (throwable instanceof RetrofitException) {
            return (RetrofitException) throwable;
        } else if (throwable instanceof HttpException) {
            return httpError((HttpException) throwable);
        } else if (throwable instanceof IOException) {
            return networkError((IOException) throwable);
        } else {
            return unexpectedError(throwable);
        }
    }
}
