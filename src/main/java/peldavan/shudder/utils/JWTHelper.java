/*
 * Decodes the payload (second dot-separated segment) of a JWT from URL-safe Base64 into a UTF-8
 * string; the signature segment is not read. Any failure is logged and gives null.
 */
package peldavan.shudder.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;

public final class JWTHelper {

    private static final String TAG = "JWTHelper";

    private static final int HEADERS_INDEX = 0;
    private static final int PAILOAD_INDEX = 1;

    private JWTHelper() {

    }

    private static String getJson(String strEncoded) {
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        return new String(decodedBytes, Charset.forName("UTF-8"));
    }

    public static String decodePayloadFromToken(String token) {
        String result = null;
        try {

            // The dot is escaped because split takes a regular expression.
            String[] split = token.split("\\.");

            if (split.length > PAILOAD_INDEX) {
                result = getJson(split[PAILOAD_INDEX]);
            }

            // The payload is decoded again for the log line without the length check, so a token
            // with no dot throws here and the catch returns null; invalid Base64 ends the same
            // way.
            String tokenPayload = getJson(split[PAILOAD_INDEX]);

            Log.d(TAG, "Payload: " + tokenPayload);

        } catch (Exception ex) {
            Log.e(TAG, "Failed to decode payload from JWT!" + ex.getMessage());
            result = null;
        }

        return result;
    }
}
