/*
 * Helpers for HTTP responses: they read the message or subcode field from a JSON error body, turn
 * a Retrofit response into an Observable that errors when the response is unsuccessful, and read
 * OkHttp bodies without consuming them. The body readers return an empty string or null instead of
 * throwing.
 */
package app.common;

import android.text.TextUtils;

import api.exception.ApiException;

import com.google.gson.JsonObject;

import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class ResponseUtils {

    /**
     * Empty or null json, or a body without errorKey, gives an empty string; for a JSON array
     * body, the first object is the one searched.
     */
    private static String extractErrorInfo(String json, String errorKey) {
        String errorValue = "";
        if (!TextUtils.isEmpty(json)) {
            JsonObject el = JsonUtils.parseJsonObject(json);
            if (el != null && el.has(errorKey)) {
                return el.get(errorKey).getAsString();
            }
        }
        return errorValue;
    }

    public static io.reactivex.Observable toObservable(retrofit2.Response res) {
        if (res.isSuccessful()) {
            return io.reactivex.Observable.just(res);
        } else {
            return io.reactivex.Observable.error(ApiException.toHttpException(res));
        }
    }

    public static String extractErrorMessage(String json) {
        return extractErrorInfo(json, "message");
    }

    public static String extractSubcode(String json) {
        return extractErrorInfo(json, "subcode");
    }

    public static ResponseBody cloneBody(ResponseBody responseBody, long bufferLimit) {
        try {
            // Buffers up to bufferLimit bytes, so with Long.MAX_VALUE the whole body is read into
            // the source's buffer; the clone is then read while the original stays readable.
            responseBody.source().request(bufferLimit);
            Buffer content = responseBody.source().getBuffer().clone();
            return ResponseBody.create(responseBody.contentType(), responseBody.contentLength(), content);
        } catch (Exception ex) {
            return null;
        }
    }

    public static String peekBodyString(Response response) {
        String respContent = "";
        try {
            // peekBody copies up to the given byte count, leaving the response body unread for its
            // consumer.
            respContent = response.peekBody(Long.MAX_VALUE).string();
        } catch (Exception ex) {
        }
        return respContent;
    }

    public static String peekString(ResponseBody responseBody) {
        String respContent = "";
        try {
            ResponseBody clone = ResponseUtils.cloneBody(responseBody, Long.MAX_VALUE);
            // If cloneBody returned null, the NullPointerException here is caught and an empty
            // string is returned.
            respContent = clone.string();
        } catch (Exception ex) {
        }
        return respContent;
    }
}
