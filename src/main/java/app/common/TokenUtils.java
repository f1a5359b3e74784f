/*
 * Pulls a raw token out of an authorization header and parses a token's payload into an object
 * with Gson.
 */
package app.common;

public final class TokenUtils {

    private TokenUtils() {
    }

    /**
     * Null gives an empty string; every "Bearer" occurrence is removed, so "Bearer abc" gives
     * "abc".
     */
    public static String stripBearerPrefix(String oAuthHeader) {
        if(oAuthHeader == null) {
            return "";
        }
        return oAuthHeader.replace("Bearer", "").trim();
    }

    public static <T> T parseJwtPayloadAs(String token, Class<T> clazz) {
        String payload = JwtDecoder.decodePayload(token);
        return JsonUtils.fromJson(payload, clazz);
    }
}
