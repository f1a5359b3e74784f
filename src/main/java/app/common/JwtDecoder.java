/*
 * Takes the middle segment of a dot-separated token and decodes it as URL-safe Base64 into a UTF-8
 * string.
 */
package app.common;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;

/**
 * Tool for decoding JWT tokens.
 */
public final class JwtDecoder {

    private static final String TAG = "i";

    private JwtDecoder() {}

    public static String decodePayload(String JWTEncoded) {
        String body = null;
        try {
            final String[] split = JWTEncoded.split("\\.");
            // Fewer than two segments leaves body null; the split[1] accesses below then throw,
            // and the catch still returns null.
            body = split.length > 1 ? base64UrlDecode(split[1]) : null;

            base64UrlDecode(split[1]);
            Log.d(TAG, "Payload: " + base64UrlDecode(split[1]));

        } catch (Exception e) {
            Log.e(TAG, "Failed to decode payload from JWT!" + e.getMessage());
        }

        return body;
    }

    private static String base64UrlDecode(String input) {
        final byte[] decoded = Base64.decode(input, Base64.URL_SAFE);
        return new String(decoded, Charset.forName("UTF-8"));
    }

}
