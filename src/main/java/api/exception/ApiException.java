/*
 * Turns failures from Retrofit calls into one unchecked exception type that records an ErrorKind
 * and, for HTTP failures, the error body text captured at construction. wrap sorts any Throwable
 * into HTTP, network or unexpected kinds through the static factories, and an existing
 * ApiException passes through unchanged. The getters parse the stored body text through
 * ResponseUtils for a server message or subcode, fall back to the HTTP reason phrase, and return
 * an empty string for non-HTTP errors.
 */
package api.exception;

import android.text.TextUtils;

import java.io.IOException;

import app.common.ResponseUtils;
import app.common.Strings2;

import retrofit2.HttpException;
import retrofit2.Response;

public class ApiException extends RuntimeException {

    /**
     * The checks run in order, so an ApiException is returned as is rather than wrapped again, and
     * anything that is neither HTTP nor IO, such as an IllegalStateException, becomes UNEXPECTED.
     */
    public static ApiException wrap(Throwable throwable) {
        if(throwable == null) {
            // No error (a view model's cleared error state) wraps to null, which callers read as no message.
            return null;
        } else if(throwable instanceof ApiException) {
            return (ApiException) throwable;
        } else if (throwable instanceof HttpException) {
            return ApiException.fromHttp((HttpException) throwable);
        } else if (throwable instanceof IOException) {
            return ApiException.fromIo((IOException) throwable);
        }
        return ApiException.fromUnexpected(throwable);
    }

    private final ErrorKind kind;
    private final String errorBodyText;

    /**
     * Subclasses use this constructor; the null kind makes the private constructor infer it from
     * the cause, so an HttpException cause yields HTTP.
     */
    public ApiException(String message, Throwable cause) {
        this(message, cause, null);
    }


    private ErrorKind inferKind() {
        if(getCause() instanceof HttpException) {
            return ErrorKind.HTTP;
        } else if(getCause() instanceof IOException) {
            return ErrorKind.NETWORK;
        }
        return ErrorKind.UNEXPECTED;
    }



    public static ApiException fromHttp(HttpException e) {
        return new ApiException(e.getMessage(), e, ErrorKind.HTTP);
    }

    public static ApiException fromIo(IOException e) {
        return new ApiException(e.getMessage(), e, ErrorKind.NETWORK);
    }

    public static HttpException toHttpException(Response response) {
        return new HttpException(response);
    }

    public static ApiException fromUnexpected(Throwable e) {
        return new ApiException(e.getMessage(),e, ErrorKind.UNEXPECTED);
    }

    /**
     * Empty unless the cause is an HttpException and ResponseUtils finds a message in the stored
     * body text.
     */
    public String getErrorBodyMessage(){
        return  getHttpException()!=null && !(TextUtils.isEmpty(ResponseUtils.extractErrorMessage(errorBodyText))) ?
                ResponseUtils.extractErrorMessage(errorBodyText):  "";
    }

    public String getUserMessage(){
        String errorMessage="";
        if(getHttpException()!=null){
            if(!TextUtils.isEmpty(getErrorBodyMessage())) {
                errorMessage = getErrorBodyMessage();
            }
            else if(!TextUtils.isEmpty(getHttpException().message())) {
                errorMessage = getHttpException().message();
            };
        }

        return errorMessage;
    }

    public String getErrorBodyCode(){
        return  getHttpException()!=null && !(TextUtils.isEmpty(ResponseUtils.extractSubcode(errorBodyText))) ?
                ResponseUtils.extractSubcode(errorBodyText):  "";
    }

    /**
     * Works like getUserMessage but prefixes the status code: code 404 with body message "Item
     * missing" gives "HTTP 404 Item missing". The reason-phrase fallback carries no code.
     */
    public String getDisplayMessage(){
        String errorMessage="";
        if(getHttpException()!=null){
            if(!TextUtils.isEmpty(getErrorBodyMessage())) {
                errorMessage = String.format("HTTP %s %s", getHttpException().code(), getErrorBodyMessage());
            }
            else if(!TextUtils.isEmpty(getHttpException().message())) {
                errorMessage = getHttpException().message();
            };
        }

        return errorMessage;
    }

    public String getErrorBody() {
        return errorBodyText;
    }

    public HttpException getHttpException() {
        return (getCause() instanceof HttpException) ? (HttpException) getCause() : null;
    }
    public ErrorKind getKind() {
        return kind;
    }


    /**
     * Compares case-insensitively against the body subcode. A non-HTTP error has subcode "", so it
     * matches only an empty errorCode, and a null errorCode never matches.
     */
    public boolean matchesErrorCode(String errorCode) {
        return Strings2.orEmpty(getErrorBodyCode()).equalsIgnoreCase(errorCode);
    }

    public Response getResponse() {
        return (getHttpException()!=null) ? getHttpException().response() : null;
    }

    public enum ErrorKind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    private ApiException(String message, Throwable cause, ErrorKind kind) {
        super(message, cause);
        // kind is set after super so that inferKind can read the cause. The body text is read
        // here, once, and the later getters parse this stored text.
        this.kind = kind==null ? inferKind() : kind;
        this.errorBodyText = getCause() instanceof HttpException ? ResponseUtils.peekString(((HttpException) getCause()).response().errorBody()): null;
    }
}
