/*
 * Supplies LoginPresenter with observers and stream transformers by delegating to two injected
 * helpers. Observers come from LoginResultHandler and transformers from ProgressCoordinator. It
 * keeps no state beyond those two references. Every method asks a helper that builds a new
 * observer or transformer on each call.
 */
package com.ixtedex.shudder.data.authentication;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixtedex.shudder.common.authentication.LoginPresenter;

import javax.inject.Inject;

import io.reactivex.observers.DisposableObserver;
import reactive.ApiTransformer;

public class AuthenticationCallbacks implements LoginPresenter.LoginDependencies {
    private final LoginResultHandler loginResultHandler;
    private final ProgressCoordinator progressCoordinator;

    @Inject
    public AuthenticationCallbacks(final LoginResultHandler loginResultHandler, final ProgressCoordinator progressCoordinator) {
        this.loginResultHandler = loginResultHandler;
        this.progressCoordinator = progressCoordinator;
    }

    @Override
    public ApiTransformer createViewTransformer(final View view) {
        // The view is ignored, and the returned transformer passes the stream through unchanged.
        return progressCoordinator.noOpTransformer();
    }

    @Override
    public DisposableObserver createLoginObserver() {
        return loginResultHandler.loginObserver();
    }

    @Override
    public DisposableObserver createMessageObserver() {
        return loginResultHandler.routeObserver();
    }

    @Override
    public ApiTransformer createLoginTransformer(@Nullable final Activity activity, final View view) {
        // Passes showProgress false, which in ProgressTransformer selects the account-creation
        // analytics branch; the view is still hidden while the call runs.
        return progressCoordinator.transformWithoutProgress(activity, view);
    }

    @Override
    public ApiTransformer createSignUpTransformer(@Nullable final Activity activity, final View view) {
        // Passes showProgress true, which in ProgressTransformer selects the login-event analytics
        // branch.
        return progressCoordinator.transformWithProgress(activity, view);
    }

    @Override
    public DisposableObserver createDefaultObserver() {
        return loginResultHandler.logoutObserver();
    }
}
