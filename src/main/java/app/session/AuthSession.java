/*
 * One process-wide auth state manager that logs each login and logout before passing them to
 * DefaultAuthStateManager. On login it keeps the stored user's refresh token when the incoming
 * user has none. It also exposes the state subject as an Observable of AuthState for subscribers.
 */
package app.session;

import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.state.auth.AuthState;

import android.text.TextUtils;
import android.util.Log;

import peldavan.shudder.state.auth.DefaultAuthStateManager;
import peldavan.shudder.state.auth.IAuthStateManager;

import io.reactivex.Observable;

public class AuthSession extends DefaultAuthStateManager implements IAuthStateManager {

    private AuthSession() {
        Log.d(TAG, "has been initialized.");
    }

    public static AuthSession getInstance() {
        return Loader.instance;
    }

    @Override
    public void logOut() {
        Log.d(TAG, "logOut");
        super.logOut();
    }

    @Override
    public void logInSuccess(User user, boolean isSessionActive) {
        Log.d(TAG, "logInSuccess");
        // Keep the stored refresh token when the new user carries none
        if (TextUtils.isEmpty(user.getRefreshToken()) && getUser().isPresent()) {
            user.setRefreshToken(getUser().get().getRefreshToken());
        }
        super.logInSuccess(user, isSessionActive);
    }

    /**
     * The auth states from now on, as the session changes.
     */
    public Observable<AuthState> authStateChanges() {
        return getStateSubject();
    }

    private static class Loader {
        /**
         * Holder idiom: the instance is created when Loader is first initialised, which happens on
         * the first getInstance call, and JVM class initialisation makes it exactly once.
         */
        static final AuthSession instance = new AuthSession();
    }

    public static final String TAG = "a";

}
