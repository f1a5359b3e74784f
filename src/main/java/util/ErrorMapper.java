/*
 * Turns throwables into user-facing messages. generateError checks the throwable and then its
 * direct cause with classifyError, and returns the first type other than UNKNOWN together with the
 * throwable that matched. toUserReadableError passes that pair to getMessageForType, which calls
 * the message method for its type and falls back to getGenericErrorMessage. Subclasses supply the
 * abstract messages. Login and registration errors prefer a message mapped from the server code
 * when localizeErrors is set, then the exception's display or user message depending on verbose.
 */
package util;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import api.exception.ApiException;
import api.exception.ResponseError;
import api.exception.ResponseFailure;
import api.exception.ResponseFault;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.internal.http2.ConnectionShutdownException;

import retrofit2.HttpException;

import kotlin.Pair;

/**
 * Utility for mapping thrown exceptions to user readable messages
 */
public abstract class ErrorMapper {

    /**
     * Log tag used by generateError and toUserReadableError.
     */
    public static final String TAG = "a";
    private final boolean verbose;
    private final Resources resources;
    private final boolean localizeErrors;

    public ErrorMapper(Resources resources, boolean verbose) {
        // Localization of server error codes is off for this constructor.
        this(resources, verbose, false);
    }

    public ErrorMapper(Resources resources, boolean verbose, boolean localizeErrors) {
        this.resources = resources;
        this.verbose = verbose;
        this.localizeErrors = localizeErrors;
    }

    public static String extractMessage(Throwable throwable, boolean verbose) {
        String result = "";
        // Only a non-null wrapped exception of HTTP kind produces text, and every other case
        // returns the empty string.
        ApiException apiException = ApiException.wrap(throwable);

        if (apiException != null && apiException.getKind() == ApiException.ErrorKind.HTTP) {
            if (verbose) {
                result = apiException.getDisplayMessage();
            } else {
                result = apiException.getUserMessage();
            }
        }
        return result;
    }

    public String getResponseErrorMessage(ResponseFailure throwable) {
        try {
            // A null throwable or null response makes this throw NullPointerException, which is
            // caught below and mapped to the unknown message.
            switch (throwable.getResponse().code()) {
                case 402:
                    return getPaymentRequiredMessage();
                case 401:
                    return getUnauthorizedMessage();
                // Code 1 is matched here alongside the HTTP codes and yields the concurrency
                // message.
                case 1:
                    return getConcurrencyErrorMessage();
                case 403:
                // 403 and 451 share one branch; for example, a 451 response returns
                // getUnavailableMessage().
                case 451:
                    return getUnavailableMessage();
                default:
                    return getUnknownErrorMessage();
            }
        } catch (NullPointerException e) {
            return getUnknownErrorMessage();
        }
    }

    public abstract String getGenericErrorMessage();

    public abstract String getRetrofitErrorMessage(Throwable throwable);

    public String getErrorMessage(Throwable throwable) {
        // Uses extractMessage with the instance's verbose flag, which skips classification and
        // returns the empty string for errors not of HTTP kind.
        return extractMessage(throwable, isVerbose());
    }

    public String getLoginErrorMessage(ResponseError responseError) {
        String errorMessage = getServerMessage(responseError);
        // A message from the server code, when non-empty, takes priority; otherwise verbose picks
        // the display message and non-verbose picks the user message.
        if (!TextUtils.isEmpty(errorMessage)) return errorMessage;

        return verbose ? responseError.getDisplayMessage() : responseError.getUserMessage();
    }

    public String getRegistrationErrorMessage(ResponseFault throwable) {
        String errorMessage = getServerMessage(throwable);
        // Same order as login errors: the localized server message first, then the display or user
        // message.
        if (!TextUtils.isEmpty(errorMessage)) return errorMessage;

        return verbose ? throwable.getDisplayMessage() : throwable.getUserMessage();
    }

    protected String getServerMessage(final ApiException throwable) {
        String errorMessage = "";
        // Only exceptions of HTTP kind have their body code mapped; null or other kinds give the
        // empty string.
        if (throwable != null && throwable.getKind() == ApiException.ErrorKind.HTTP) {
            errorMessage = getServerErrorMessage(throwable.getErrorBodyCode());

        }
        return errorMessage;
    }

    protected String getServerErrorMessage(String serverCode) {
        String message = "";
        // Without localizeErrors every code gives the empty string, so callers fall back to the
        // exception's own message.
        if (localizeErrors) {
            try {
                // Switching on a null serverCode throws NullPointerException, which the catch
                // turns into the empty string; unmatched codes also leave it empty.
                switch (serverCode) {
                    case "duplicate_record":
                        message = getDuplicateRecordMessage();
                        break;
                    case "invalid_login":
                    // invalid_login and invalid_data share the invalid-login message.
                    case "invalid_data":
                        message = getInvalidLoginMessage();
                        break;
                }
            } catch (Exception e) {
                // default to message grabbed from Throwable itself
            }
        }

        return message;
    }

    public abstract String getUnavailableMessage();

    public abstract String getNetworkUnreachableMessage();

    public abstract String getUnknownErrorMessage();

    public Pair<ErrorType, Throwable> generateError(Throwable t) {
        Log.e(TAG, "error generateError", t);
        // The cause may be null; instanceof is false for null, so classifyError returns UNKNOWN
        // and the loop moves on.
        Throwable cause = t.getCause();
        Throwable[] possibleCandidates = {t, cause};
        // The outer throwable is tried before its cause, so an HttpException wrapping a
        // SocketTimeoutException is reported as RETROFIT_ERROR with the outer exception.
        for (Throwable input : possibleCandidates) {
            ErrorType errorType = classifyError(input);
            if (errorType != ErrorType.UNKNOWN) {
                return new Pair<>(errorType, input);
            }
        }
        // Null means neither the throwable nor its direct cause matched a known type, since deeper
        // causes are not examined.
        return null;
    }

    public abstract String getConcurrencyErrorMessage();

    public String toUserReadableError(Throwable t) {
        Log.e(TAG, "error generateUserReadableError", t);
        Pair<ErrorType, Throwable> registrationPair = generateError(t);
        if (registrationPair != null) {
            // The second element is the throwable that matched, so the casts in getMessageForType
            // fit its type.
            return getMessageForType(registrationPair.getFirst(), registrationPair.getSecond());

        }
        return getGenericErrorMessage();
    }

    public String getInvalidLoginMessage() {
        return "Invalid username or password.";
    }

    public String getDuplicateRecordMessage() {
        return "This email address is already registered. Please try signing in.";
    }

    public abstract String getPaymentRequiredMessage();

    public abstract String getUnauthorizedMessage();

    public boolean isVerbose() {
        return verbose;
    }

    public Resources getResources() {
        return resources;
    }

    /**
     * classifyError as written produces only UNKNOWN, NETWORK_UNREACHABLE, REGISTRATION_ERROR,
     * LOGIN_ERROR, STREAM_ERROR and RETROFIT_ERROR; the other constants reach getMessageForType
     * only through an overriding classifier or a direct call.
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

        int code;

        ErrorType(int code) {
            this.code = code;
        }
    }

    public ErrorType classifyError(Throwable throwOnce) {
        // The first matching branch wins, so a throwable that is an instance of several checked
        // types gets the earliest type in this chain.
        if (throwOnce instanceof UnknownHostException
                || throwOnce instanceof SocketException
                || throwOnce instanceof ConnectionShutdownException
                || throwOnce instanceof SocketTimeoutException) {
            return ErrorType.NETWORK_UNREACHABLE;

        } else if (throwOnce instanceof ResponseFault) {
            return ErrorType.REGISTRATION_ERROR;

        } else if (throwOnce instanceof ResponseError) {
            return ErrorType.LOGIN_ERROR;

        } else if (throwOnce instanceof ResponseFailure) {
            return ErrorType.STREAM_ERROR;

        } else if (throwOnce instanceof HttpException) {
            return ErrorType.RETROFIT_ERROR;
        } else {
            return ErrorType.UNKNOWN;
        }
    }

    protected String getMessageForType(final ErrorType errorType, final Throwable cause) {
        String usuarioMessage;
        // Each cast assumes the type classifyError assigned, so a mismatched pair passed in from
        // elsewhere throws ClassCastException.
        if (ErrorType.NETWORK_UNREACHABLE == errorType) {
            usuarioMessage = getNetworkUnreachableMessage();
        } else if (ErrorType.REGISTRATION_ERROR == errorType) {
            usuarioMessage = getRegistrationErrorMessage((ResponseFault) cause);
        } else if (ErrorType.LOGIN_ERROR == errorType) {
            usuarioMessage = getLoginErrorMessage((ResponseError) cause);
        } else if (ErrorType.GENERIC_JSON_ERROR == errorType) {
            // Returns null when the throwable carries no message.
            usuarioMessage = cause.getMessage();
        } else if (ErrorType.RETROFIT_ERROR == errorType) {
            usuarioMessage = getRetrofitErrorMessage(cause);
        } else if (ErrorType.STREAM_ERROR == errorType) {
            usuarioMessage = getResponseErrorMessage((ResponseFailure) cause);
        } else if (ErrorType.CONCURRENCY_ERROR == errorType) {
            usuarioMessage = getConcurrencyErrorMessage();
        } else {
            usuarioMessage = getGenericErrorMessage();
        }

        return usuarioMessage;
    }

    public String getNetworkMessage(Throwable throwable) {
        // Only network failures produce text, and every other classification returns null, which
        // callers must handle.
        ErrorType errorType = classifyError(throwable);
        switch (errorType) {
            case NETWORK_UNREACHABLE:
                return getNetworkUnreachableMessage();
            default:
                return null;
        }
    }



}
