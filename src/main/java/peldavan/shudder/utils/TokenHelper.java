/*
 * Reads JWT access tokens. JWTHelper decodes the payload, and Gson maps it into the requested
 * class. A string counts as an access token only when its payload yields a UserLoginData with a
 * non-empty external id.
 */
package peldavan.shudder.utils;

import peldavan.shudder.data.repo.api.models.user.UserLoginData;

import android.text.TextUtils;

public final class TokenHelper {

    private static final String TAG = TokenHelper.class.getSimpleName();
    private TokenHelper(){}

    public static <T> T parseAccessToken(String token, Class<T> classType) {
        String payload = JWTHelper.decodePayloadFromToken(token);
        return GsonUtil.safeFromJson(payload, classType);
    }

    public static String trimTokenBearer(String accessToken) {
        // Removes every occurrence of "Bearer", not only a leading one, and then trims surrounding
        // spaces. Null gives "".
        return accessToken != null ? accessToken.replace("Bearer", "").trim() : "";
    }

    public static boolean isAccessToken(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) return false;

        UserLoginData userLoginData = parseAccessToken(jsonString, UserLoginData.class);
        if(userLoginData == null) return false;

        return !TextUtils.isEmpty(userLoginData.getExternalId());
    }
}
