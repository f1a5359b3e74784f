/*
 * Watches every response for a 401. When the token store says that URL should log out, it logs and
 * calls logout for the URL. The response is always returned unchanged, and any exception from
 * logout is swallowed.
 */
package auth.token;

import android.util.Log;

import auth.AuthContext;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public abstract class TokenInterceptor implements Interceptor {
    public static final String logTag = TokenAuthenticator.class.getSimpleName();

    protected void handleUnauthorized(Response response) {
        try {
            Log.e(logTag, "Access Token Refresh Failed, logout " + response.toString());
            getTokenStore().logout( response.request().url().toString() );
        } catch (Exception e) {}
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed( chain.request() );
        if(response.code() == 401) {
            if( getTokenStore().shouldLogout( response.request().url().toString() ) ) {
                handleUnauthorized(response);
            }
        }
        return response;
    }
    protected abstract AuthContext getTokenStore();
}
