/*
 * Decides whether OkHttp should retry a rejected request with a renewed user or device access
 * token. If the refresh URL itself was rejected, it gives up. A must_refresh or
 * must_refresh_device flag in the error body or subcode picks which token to renew, and any other
 * case gives up. Renewal is serialized on this instance so concurrent failures share one refresh.
 * The repository comes from subclasses.
 */
package peldavan.shudder.data.repo.api.interceptor;

import peldavan.shudder.data.repo.base.BaseRepository;
import peldavan.shudder.data.repo.dependencies.IAuthorizationsV2;
import peldavan.shudder.utils.GsonUtil;
import peldavan.shudder.utils.RetrofitHelper;

import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Intercept callback, try using new access token if token has expired or fails to authenticate
 */

public abstract class AccessTokenAuthenticator implements Authenticator {

    public static final String TAG = "AccessTokenAuthenticator";

    /**
     * Each name is checked both as a boolean field in the error body and as the subcode value.
     */
    public static final String KEY_MUST_REFRESH = "must_refresh";
    public static final String KEY_MUST_REFRESH_DEVICE = "must_refresh_device";

    /**
     * Returning null tells OkHttp not to retry, so the failed response reaches the caller.
     * Returning a request makes OkHttp send it instead.
     */
    @Override
    public Request authenticate(Route route, Response response) {
        try {
            String raw = RetrofitHelper.safePeekBody(response);
            JsonObject errorBody = GsonUtil.safeJsonObject(raw);
            String subcode = RetrofitHelper.errorBodySubcode(raw);
            // Checked first, so a rejected refresh call never triggers another refresh and cannot
            // loop.
            if (getRepository().isRefreshAccessUrl(response.request().url().toString())) {
                Log.e(TAG, "Access Token Refresh Failed, logout " + response.toString());
                return null;
            } else if (errorBody.has(KEY_MUST_REFRESH) && errorBody.get(KEY_MUST_REFRESH).getAsBoolean() || subcode.equalsIgnoreCase(KEY_MUST_REFRESH)) {
                // && binds tighter than ||, so either a true body flag or a matching subcode
                // selects this branch.
                Log.d(TAG, String.format("[%s] ", KEY_MUST_REFRESH) + response.toString());
                return authenticateAccessToken(route, response, false);
            } else if (errorBody.has(KEY_MUST_REFRESH_DEVICE) && errorBody.get(KEY_MUST_REFRESH_DEVICE).getAsBoolean() || subcode.equalsIgnoreCase(KEY_MUST_REFRESH_DEVICE)) {
                Log.d(TAG, String.format("[%s] ", KEY_MUST_REFRESH_DEVICE) + response.toString());
                return authenticateAccessToken(route, response, true);
            } else {
                String TBD_BUT_SOME_SUBCODES_SHOULD_BE_TRIGGERED_TO_RELOGIN = "Missing subcode. TBD if this should be handled.";
                Log.d(TAG, String.format("[%s] ", TBD_BUT_SOME_SUBCODES_SHOULD_BE_TRIGGERED_TO_RELOGIN) + response.toString());
            }
        } catch (JsonParseException e) {
            Log.e(TAG, e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        // Reached after the unmatched branch or any caught exception, such as getAsBoolean on a
        // non-boolean flag.
        Log.e(TAG, "Access Token Refresh Failed: " + response.toString());
        return null;
    }

    private Request authenticateAccessToken(Route route, Response response, boolean forDevice) {
        BaseRepository repository = getRepository();
        // Read before locking, so a refresh that another thread finishes while this one waits
        // shows up below as a changed token.
        String accessTokenUsed = forDevice ? repository.getDeviceAccessToken() : repository.getAccessToken();
        // Retries only requests that carried a Bearer Authorization header, and only when a token
        // is stored.
        if (isRequestWithAccessToken(response) && accessTokenUsed != null) {
            synchronized (this) {
                // Another request may already have refreshed the token meanwhile
                String accessTokenLatest = forDevice ? getRepository().getDeviceAccessToken() : getRepository().getAccessToken();
                if (!accessTokenUsed.equals(accessTokenLatest)) {
                    return newRequestWithAccessToken(response.request(), accessTokenLatest);
                }

                // Runs while the lock is held, so threads waiting on it see the new token and skip
                // their own refresh.
                String newAccessToken = refreshAccessToken(forDevice);
                return newRequestWithAccessToken(response.request(), newAccessToken);
            }
        }
        return null;
    }

    private boolean isRequestWithAccessToken(Response response) {
        String header = response.request().header("Authorization");
        return header != null && header.startsWith("Bearer");
    }

    /**
     * header() replaces any existing Authorization value. The request is built through New Relic's
     * OkHttp3 instrumentation.
     */
    private Request newRequestWithAccessToken(Request request, String accessToken) {
        Request.Builder builder = request.newBuilder()
                .header("Authorization", IAuthorizationsV2.buildAuthorizationString(accessToken));
        return OkHttp3Instrumentation.build(builder);
    }

    /**
     * Overridable hook that by default asks the repository for a refreshed user or device token.
     */
    protected String refreshAccessToken(boolean forDevice) {
        return getRepository().getRefreshedToken(forDevice);
    }

    protected abstract BaseRepository getRepository();
}
