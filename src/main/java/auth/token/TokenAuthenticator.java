/*
 * Answers OkHttp authentication challenges by reading the rejected response's body for a refresh
 * instruction, then retrying the request with a fresh bearer token. authenticate gives up when the
 * token store says the URL should log out. Otherwise it picks a cached-token or forced-token
 * refresh from a "must_refresh" or "must_refresh_device" flag or subcode. retryWithToken re-reads
 * the token under a lock so that concurrent rejections trigger one refresh, and withAuthorization
 * rebuilds the request with the new header. Returning null tells OkHttp to stop and hand the
 * rejected response to the caller.
 */
package auth.token;

import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import auth.AuthContext;

import app.common.JsonUtils;
import app.common.ResponseUtils;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Retries a request that was rejected while carrying a bearer token,
 * with the "Authorization" header set from a current token.
 */
public abstract class TokenAuthenticator implements Authenticator {
    public static final String logTag = "a";

    /**
     * Returns null unless the rejected request carried a "Bearer" header and a token is known.
     * Inside the lock, a token that changed since the first read means another thread already
     * refreshed, so that token is reused instead of fetching again.
     */
    private Request retryWithToken(Route route, Response response, boolean forceRefresh) {
        AuthContext tokenStore = getTokenStore();
        String currentToken = forceRefresh ? tokenStore.getForcedToken() : tokenStore.getCachedToken();
        if (hasBearerToken(response) && currentToken != null) {
            synchronized (this) { // only one thread at a time may refresh the token
                String updatedToken = forceRefresh ? getTokenStore().getForcedToken() : getTokenStore().getCachedToken();
                if (currentToken.equals(updatedToken)) {
                    String newToken = getTokenValue(forceRefresh);
                    return withAuthorization(response.request(), newToken);
                } else {
                    // Newly refreshed
                    return withAuthorization(response.request(), updatedToken);
                }
            }
        } else
            return null;
    }

    private boolean hasBearerToken(Response response) {
        String authHeader = response.request().header("Authorization");
        return authHeader != null && authHeader.startsWith("Bearer");
    }

    private Request withAuthorization(Request request, String token) {
        Request.Builder builder = request.newBuilder()
                .header("Authorization", peldavan.shudder.data.repo.dependencies.IAuthorizationsV2.buildAuthorizationString(token));
        //newrelic
        return !(builder instanceof Request.Builder) ?
                builder.build() : OkHttp3Instrumentation.build(builder);
    }

    @Override
    public Request authenticate(Route route, Response response) {
        try {
            // Any exception from reading or parsing the body, or from the checks below, is caught
            // and ends at the final null, so a malformed body never retries the request.
            String body = ResponseUtils.peekBodyString(response);
            JsonObject jsonObject = JsonUtils.parseJsonObject(body);

            String resErrorSubCode = ResponseUtils.extractSubcode(body);
            if (getTokenStore().shouldLogout(response.request().url().toString())) {
                Log.e(logTag, "Access Token Refresh Failed, logout " + response.toString());
                return null;
            }
            // Either the JSON flag or the subcode triggers a refresh. must_refresh takes the
            // cached-token path, while must_refresh_device forces a new token.
            if ((jsonObject.has("must_refresh") && jsonObject.get("must_refresh").getAsBoolean())
                    || resErrorSubCode.equalsIgnoreCase("must_refresh")) {
                Log.d(logTag, String.format("[%s] ", "must_refresh") + response.toString());
                return retryWithToken(route, response, false);
            } else if ((jsonObject.has("must_refresh_device") && jsonObject.get("must_refresh_device").getAsBoolean())
                    || resErrorSubCode.equalsIgnoreCase("must_refresh_device")) {
                Log.d(logTag, String.format("[%s] ", "must_refresh_device") + response.toString());
                return retryWithToken(route, response, true);
            } else {
                Log.d(logTag, String.format("[%s] ", "Missing subcode. TBD if this should be handled.") + response.toString());
            }
        } catch (JsonParseException e) {
            Log.e(logTag, e.getMessage());
        } catch (Exception e) {
            Log.e(logTag,e.getMessage());
        }

        Log.e(logTag,"Access Token Refresh Failed: " + response.toString());
        //Terminate the request
        return null;
    }

    protected String getTokenValue(boolean forceRefresh) {
        return getTokenStore().fetchToken(forceRefresh);
    }

    protected abstract AuthContext getTokenStore();

}
