/*
 * Provides one app-wide auth state manager on top of the default one, logging login and logout and
 * carrying the held refresh token forward when a new login result lacks one.
 */
package com.ixtedex.shudder.common.amc.state;

import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.state.auth.DefaultAuthStateManager;
import peldavan.shudder.state.auth.IAuthStateManager;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

public class AuthStateManager extends DefaultAuthStateManager implements IAuthStateManager {
    public static final String TAG = "AuthStateManager";

    /**
     * The nested holder class defers creating the instance until getInstance first runs, and class
     * initialization guarantees it is built once.
     */
    private static class Holder {
        static final AuthStateManager instance = new AuthStateManager();
    }

    public static AuthStateManager getInstance() {
        return Holder.instance;
    }

    private AuthStateManager() {
        Log.d(TAG, "has been initialized.");
    }

    /**
     * Keeps the stored refresh token when the logged-in user comes without one.
     */
    @Override
    public void logInSuccess(@NonNull User user, boolean isFreshUser) {
        Log.d(TAG, "logInSuccess");

        // A null or empty token is replaced by the token of the user already held, if any, before
        // the base class stores the new user.
        if (TextUtils.isEmpty(user.getRefreshToken())) {
            if (getUser().isPresent()) {
                user.setRefreshToken(getUser().get().getRefreshToken());
            }
        }

        super.logInSuccess(user, isFreshUser);
    }

    @Override
    public void logOut() {
        Log.d(TAG, "logOut");
        super.logOut();
    }
}
