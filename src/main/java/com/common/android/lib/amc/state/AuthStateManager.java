/*
 * Singleton auth state manager that logs login and logout and, on login, copies the stored refresh
 * token onto a new user that has none, then hands off to the inherited handling.
 */
package com.common.android.lib.amc.state;

import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.state.auth.DefaultAuthStateManager;
import peldavan.shudder.state.auth.IAuthStateManager;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

public class AuthStateManager extends DefaultAuthStateManager implements IAuthStateManager {

    public static final String TAG = "AuthStateManager";

    /**
     * Holder idiom: the nested class is initialised on first call, so the JVM creates the single
     * instance lazily and only once.
     */
    public static AuthStateManager getInstance() {
        return AuthStateManager.Holder.instance;
    }

    private AuthStateManager() {
        Log.d(TAG, "has been initialized.");
    }

    @Override
    public void logInSuccess(@NonNull User user, boolean rememberUser) {
        Log.d(TAG, "logInSuccess");
        // Keep the stored refresh token when the new login result doesn't carry one
        if (TextUtils.isEmpty(user.getRefreshToken()) && getUser().isPresent()) {
            user.setRefreshToken(getUser().get().getRefreshToken());
        }
        // Runs after the token copy so the parent receives the merged user object.
        super.logInSuccess(user, rememberUser);
    }

    @Override
    public void logOut() {
        Log.d(TAG, "logOut");
        super.logOut();
    }

    private static class Holder {
        static final AuthStateManager instance = new AuthStateManager();
    }
}
