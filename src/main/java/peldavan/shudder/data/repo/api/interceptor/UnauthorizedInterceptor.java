/*
 * Passes every call through unchanged. When the access-token refresh request returns 401, it
 * reports that URL to the repository supplied by subclasses.
 */
package peldavan.shudder.data.repo.api.interceptor;

import peldavan.shudder.data.repo.base.BaseRepository;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public abstract class UnauthorizedInterceptor implements Interceptor {
    /**
     * Shares its log tag with AccessTokenAuthenticator.
     */
    public static final String TAG = "AccessTokenAuthenticator";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Continue normal processing.
        Response response = chain.proceed(chain.request());

        // A 401 on the access token refresh request itself is reported to the repository.
        if (response.code() == 401 && getRepository().isRefreshAccessUrl(response.request().url().toString())) {
            onHttpErrorUnauthorized(response);
        }

        return response;
    }

    /**
     * Any exception from logging or from the repository is swallowed, so the response is still
     * returned.
     */
    protected void onHttpErrorUnauthorized(Response response) {
        try {
            Log.e(TAG, "Access Token Refresh Failed, logout " + response.toString());
            getRepository().onHttpErrorUnauthorized(response.request().url().toString());
        } catch (Exception ignore) {
        }
    }

    protected abstract BaseRepository getRepository();
}
