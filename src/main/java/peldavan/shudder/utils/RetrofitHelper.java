/*
 * Turns Retrofit responses into Rx streams and reads server error bodies. checkResponse passes a
 * successful response through as a one-item Observable and turns any other response into an error
 * built by RetrofitException. The errorBody methods parse a JSON error text and pull out a single
 * field, returning "" when it is absent or unparsable. The peek methods copy body bytes so the
 * caller can read the text without consuming the original stream.
 */
package peldavan.shudder.utils;

import peldavan.shudder.data.repo.api.exceptions.RetrofitException;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Response;

public class RetrofitHelper {

    public static <T> Observable<Response<T>> checkResponse(final Response<T> response) {
        if (response.isSuccessful()) {
            return Observable.just(response);
        } else {
            return Observable.error(RetrofitException.toHttpException(response));
        }
    }

    public static String errorBodyMessage(String errorBody) {
        String message = "";

        if (!TextUtils.isEmpty(errorBody)) {
            JsonObject error = GsonUtil.safeJsonObject(errorBody);
            // The message is read only when it is a JSON primitive, so an object or array value
            // leaves the result as "".
            if (error != null && error.has("message") && error.get("message").isJsonPrimitive()) {
                message = error.get("message").getAsString();
            }
        }
        return message;
    }

    public static String errorBodySubcode(String errorBody) {
        String subcode = "";

        if (!TextUtils.isEmpty(errorBody)) {
            JsonObject error = GsonUtil.safeJsonObject(errorBody);
            if (error != null && error.has("subcode")) {
                subcode = error.get("subcode").getAsString();
            }
        }
        return subcode;
    }

    /**
     * Buffers up to byteCount bytes of the source and copies them, so the original body can still
     * be consumed afterwards. Returns null if anything fails.
     */
    public static ResponseBody peekBody(ResponseBody body, long byteCount) {
        try {
            BufferedSource source = body.source();
            // request loads up to byteCount bytes into the source's own buffer. clone then copies
            // that buffer, so reading the returned body leaves the original's bytes in place for
            // later consumers.
            source.request(byteCount);
            Buffer buffer = source.buffer().clone();
            return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
        } catch (Exception e) {
        }
        return null;
    }

    public static String safePeekBody(ResponseBody body) {
        String errMsg = "";
        try {
            // Long.MAX_VALUE asks for the whole body. If peekBody returns null, calling string()
            // throws inside the try, and "" is returned.
            errMsg = peekBody(body, Long.MAX_VALUE).string();
        } catch (Exception e) {
        }
        return errMsg;
    }

    public static String safePeekBody(okhttp3.Response response) {
        String errMsg = "";
        try {
            // Here okhttp's own Response.peekBody makes the copy, and any failure also ends in "".
            errMsg = response.peekBody(Long.MAX_VALUE).string();
        } catch (Exception e) {
        }
        return errMsg;
    }
}
