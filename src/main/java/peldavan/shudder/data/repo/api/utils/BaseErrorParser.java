/*
 * Turns a Throwable from the API layer into a message string for the user. parseErrorCode sorts a
 * single throwable into an ErrorType by its runtime class. generateError tries the error and then
 * its direct cause, and keeps the first one that sorts into a known type. mapErrorTypeToMessage
 * then sends that pair to a per-type builder, and most of the final strings come from abstract
 * getters that subclasses supply. Two flags are fixed at construction: preferSubcodes turns
 * subcode-based messages on, and debug chooses between the two message accessors of the
 * exceptions.
 */
package peldavan.shudder.data.repo.api.utils;

import peldavan.shudder.data.repo.api.exceptions.EntitlementException;
import peldavan.shudder.data.repo.api.exceptions.LoginException;
import peldavan.shudder.data.repo.api.exceptions.RegistrationException;
import peldavan.shudder.data.repo.api.exceptions.RetrofitException;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.internal.http2.ConnectionShutdownException;

import org.javatuples.Pair;

import retrofit2.HttpException;

public abstract class BaseErrorParser {
    public static final String TAG = BaseErrorParser.class.getSimpleName();

    private final Resources resources;
    private final boolean debug;
    /**
     * When false, mapSubcodeToMessage always returns "", so registration and login errors fall
     * back to the exception's own body or message text.
     */
    private final boolean preferSubcodes;

    /**
     * Both debug and preferSubcodes default to false.
     */
    public BaseErrorParser(Resources resources) {
        this(resources, false, false);
    }

    public BaseErrorParser(Resources resources, boolean debug) {
        this(resources, debug, false);
    }

    public BaseErrorParser(Resources resources, boolean debug, boolean preferSubcodes) {
        this.resources = resources;
        this.debug = debug;
        this.preferSubcodes = preferSubcodes;
    }

    public Resources getResources() {
        return resources;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean preferSubcodes() {
        return preferSubcodes;
    }

    /**
     * Sorts only by the class of the throwable passed, not by its cause, and the first matching
     * branch wins. A null argument fails every instanceof test and gives UNKNOWN.
     * GENERIC_JSON_ERROR, CONCURRENCY_ERROR and GRAPH_API_ERROR are never returned from here.
     */
    public ErrorType parseErrorCode(Throwable error) {
        // DNS failures, socket errors, timeouts and an OkHttp HTTP/2 connection shutdown are all
        // reported as NETWORK_UNREACHABLE.
        if (error instanceof UnknownHostException ||
                error instanceof SocketException || error instanceof ConnectionShutdownException ||
                error instanceof SocketTimeoutException) {
            return ErrorType.NETWORK_UNREACHABLE;
        } else if (error instanceof RegistrationException) {
            return ErrorType.REGISTRATION_ERROR;
        } else if (error instanceof LoginException) {
            return ErrorType.LOGIN_ERROR;
        } else if (error instanceof EntitlementException) {
            return ErrorType.STREAM_ERROR;
        } else if(error instanceof HttpException){
            return ErrorType.RETROFIT_ERROR;
        } else {
            return ErrorType.UNKNOWN;
        }
    }

    /**
     * Logs the error before sorting it. When neither the error nor its cause sorts into a known
     * type, the subclass's unknown-error string is returned.
     */
    public String generateUserReadableError(Throwable error) {
        Log.e(TAG, "error generateUserReadableError", error);
        Pair<ErrorType, Throwable> res = generateError(error);
        if (res != null) {
            return mapErrorTypeToMessage(res.getValue0(), res.getValue1());
        }
        return getStringUnknownError();
    }

    /**
     * Checks exactly two levels, error and error.getCause(), and looks no deeper. It returns the
     * throwable that matched, so the message builder receives an exception of the class the casts
     * expect. For example, an IOException wrapping an UnknownHostException yields
     * (NETWORK_UNREACHABLE, the UnknownHostException). A null cause sorts as UNKNOWN. The error
     * must be non-null, because getCause is called on it.
     */
    public Pair<ErrorType, Throwable> generateError(Throwable error) {
        Log.e(TAG, "error generateError", error);
        Throwable cause = error.getCause();
        Throwable[] errors = new Throwable[]{error, cause};
        for (Throwable e : errors) {
            ErrorType res = parseErrorCode(e);
            if (res != ErrorType.UNKNOWN) {
                return new Pair<>(res, e);
            }
        }
        return null;
    }

    /**
     * The casts rely on the pairing made by generateError, in which e is the instance whose class
     * produced the type. For GENERIC_JSON_ERROR the raw getMessage() is returned and may be null.
     */
    protected String mapErrorTypeToMessage(ErrorType type, Throwable e) {
        if (ErrorType.NETWORK_UNREACHABLE == type) {
            return getStringNetworkUnreachableError();
        } else if (ErrorType.REGISTRATION_ERROR == type) {
            return buildStringRegistrationError((RegistrationException) e);
        } else if (ErrorType.LOGIN_ERROR == type) {
            return buildStringLoginError((LoginException) e);
        } else if (ErrorType.GENERIC_JSON_ERROR == type) {
            return e.getMessage();
        } else if(ErrorType.RETROFIT_ERROR == type) {
            return buildStringRetrofitError(e);
        } else if(ErrorType.STREAM_ERROR == type) {
            return buildStringEntitlementError((EntitlementException) e);
        } else if(ErrorType.CONCURRENCY_ERROR == type) {
            return getStringConcurrencyError();
        }
        return getStringUnknownError();
    }

    /**
     * Only NETWORK_UNREACHABLE gets a description; every other type, including UNKNOWN, gives
     * null. Unlike generateError, this does not look at the cause.
     */
    public String mapExceptionToErrorDescription(Throwable e) {
        switch (parseErrorCode(e)) {
            case REGISTRATION_ERROR:
            case LOGIN_ERROR:
            case GENERIC_JSON_ERROR:
            case RETROFIT_ERROR:
            case STREAM_ERROR:
            case UNKNOWN:
            default:
                return null;
            case NETWORK_UNREACHABLE:
                return getStringNetworkUnreachableError();
        }
    }

    /**
     * Only HTTP-kind RetrofitExceptions are looked at. A null exception or any other kind gives
     * "", which tells the caller to fall back to the exception text.
     */
    protected String tryMapSubcodeToMessage(RetrofitException retrofitException) {
        if (retrofitException != null
                && retrofitException.getKind() == RetrofitException.Kind.HTTP) {
            return mapSubcodeToMessage(retrofitException.errorBodySubcode());
        }
        return "";
    }

    /**
     * Returns "" when preferSubcodes is off or the subcode is not one of the listed values. A null
     * subcode makes the string switch throw NullPointerException, and the catch turns that into ""
     * as well.
     */
    protected String mapSubcodeToMessage(String subcode) {
        if (preferSubcodes()) {
            try {
                switch (subcode) {
                    case "duplicate_record":
                        return getStringRegistrationErrorDuplicateRecord();

                    case "invalid_login":
                    case "invalid_data":
                        return getStringLoginErrorGeneric();
                }
            } catch (Exception ignored) {
            }
        }
        return "";
    }

    /**
     * Static, so it can be used without a parser instance. debug chooses
     * getErrorBodyMessageOrMessage over errorBodyMessageOrMessage. An error that
     * asRetrofitException does not convert, or one that is not HTTP kind, gives "".
     */
    public static String buildStringHttpErrorOrEmpty(Throwable error, boolean debug) {
        final RetrofitException retrofitException = RetrofitException.asRetrofitException(error);
        if (retrofitException != null
                && retrofitException.getKind() == RetrofitException.Kind.HTTP) {
            return debug ? retrofitException.getErrorBodyMessageOrMessage() : retrofitException
                    .errorBodyMessageOrMessage();
        }
        return "";
    }

    public String buildStringHttpErrorOrEmpty(Throwable error) {
        return buildStringHttpErrorOrEmpty(error, isDebug());
    }

    /**
     * Ignores the error and always returns the generic retrofit string.
     */
    public String buildStringRetrofitError(Throwable error) {
        return getStringRetrotfitErrorGeneric();
    }

    /**
     * A non-empty subcode message takes priority; otherwise the exception's own text is used, with
     * the accessor chosen by debug.
     */
    public String buildStringRegistrationError(RegistrationException exception) {
        String subcodeString = tryMapSubcodeToMessage(exception);
        if (!TextUtils.isEmpty(subcodeString)) {
            return subcodeString;
        }
        return debug ?
                exception.getErrorBodyMessageOrMessage() : exception.errorBodyMessageOrMessage();
    }

    public String buildStringLoginError(LoginException exception) {
        String subcodeString = tryMapSubcodeToMessage(exception);
        if (!TextUtils.isEmpty(subcodeString)) {
            return subcodeString;
        }
        return debug ?
                exception.getErrorBodyMessageOrMessage() : exception.errorBodyMessageOrMessage();
    }

    /**
     * Chooses a message from the HTTP status of the entitlement response. 401 gives
     * must-be-registered, 402 gives must-be-premium, 403 or the legal-reasons constant give
     * provisioning, the concurrency constant gives concurrency, and any other code gives the
     * generic stream message. A null response() reaches the catch and also gives the generic
     * message.
     */
    public String buildStringEntitlementError(EntitlementException exception) {
        try {
            switch (exception.response().code()) {
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                    return getStringMustBeRegisteredError();
                case HttpURLConnection.HTTP_PAYMENT_REQUIRED:
                    return getStringMustBePremiumError();
                case EntitlementException.HTTP_UNAVAILABLE_FOR_LEGAL_REASONS:
                case HttpURLConnection.HTTP_FORBIDDEN:
                    return getStringProvisioningError();
                case EntitlementException.USER_CONCURRENCY_MAX:
                    return getStringConcurrencyError();
                default:
                    return getStringStreamErrorGeneric();
            }
        }catch (NullPointerException e){
            return getStringStreamErrorGeneric();
        }
    }

    public abstract String getStringUnknownError();

    public abstract String getStringRetrotfitErrorGeneric();

    /**
     * These two getters have hard-coded English defaults instead of being abstract; subclasses may
     * override them.
     */
    public String getStringLoginErrorGeneric() {
        return "Invalid username or password.";
    }

    public String getStringRegistrationErrorDuplicateRecord() {
        return "This email address is already registered. Please try signing in.";
    }

    public abstract String getStringNetworkUnreachableError();

    public abstract String getStringConcurrencyError();

    public abstract String getStringStreamErrorGeneric();

    public abstract String getStringMustBeRegisteredError();

    public abstract String getStringMustBePremiumError();

    public abstract String getStringProvisioningError();

    public abstract String getStringLoginCodeTimeOut();

    public abstract String getStringLoginByCodeUnavailable();

    /**
     * Each constant carries a fixed int. valueOf(int) overloads the enum's valueOf(String) and
     * scans values() in order; any number without a match, e.g. 42, gives UNKNOWN.
     */
    public enum ErrorType {
        UNKNOWN(0),
        NETWORK_UNREACHABLE(1),
        GRAPH_API_ERROR(2),
        REGISTRATION_ERROR(3),
        GENERIC_JSON_ERROR(4),
        RETROFIT_ERROR(5),
        LOGIN_ERROR(6),
        STREAM_ERROR(7),
        CONCURRENCY_ERROR(8);

        int val;

        ErrorType(int val) {
            this.val = val;
        }

        public int getValue() {
            return val;
        }

        public static ErrorType valueOf(int value) {
            for (ErrorType e : ErrorType.values()) {
                if (e.getValue() == value) {
                    return e;
                }
            }
            return ErrorType.UNKNOWN;
        }
    }
}
