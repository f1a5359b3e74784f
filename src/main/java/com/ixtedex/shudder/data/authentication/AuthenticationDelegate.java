/*
 * Implements AuthenticationClient's Delegate by forwarding each call. The intercept methods return
 * transformers from AuthInterceptors that wrap the request stream, and the subscriber methods
 * return observers from AuthSubscribers that consume its result. A login or registration pairs a
 * transformer, which shows loading and reports analytics, with an observer that navigates or
 * handles errors. Logout pairs a pass-through transformer with an observer that runs the logout
 * action.
 */
package com.ixtedex.shudder.data.authentication;

import android.app.Activity;
import android.view.View;

import com.ixtedex.shudder.common.authentication.AuthenticationClient;
import com.ixtedex.shudder.common.cache.AppCache;
import com.ixtedex.shudder.common.model.BaseResponse;

import io.reactivex.ObservableTransformer;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class AuthenticationDelegate implements AuthenticationClient.Delegate {

    private final AuthSubscribers authSubscribers;
    private final AuthInterceptors authInterceptors;

    @Inject
    public AuthenticationDelegate(AuthSubscribers authSubscribers, AuthInterceptors authInterceptors) {
        this.authSubscribers = authSubscribers;
        this.authInterceptors = authInterceptors;
    }

    @Override
    public ObservableTransformer<AppCache, AppCache> interceptLogin(Activity activity, View v) {
        return authInterceptors.login(activity, v);
    }

    @Override
    public ObservableTransformer<AppCache, AppCache> interceptRegistration(Activity activity, View v) {
        return authInterceptors.register(activity, v);
    }

    @Override
    public ObservableTransformer<BaseResponse, BaseResponse> interceptLogout(View v) {
        return authInterceptors.logout();
    }

    @Override
    public DisposableObserver<AppCache> loginSubscriber() {
        // Each call returns a new observer, so a fresh one can be subscribed for each request.
        return authSubscribers.emailLogin();
    }

    @Override
    public DisposableObserver<AppCache> registrationSubscriber() {
        return authSubscribers.registration();
    }

    @Override
    public DisposableObserver<BaseResponse> logoutSubscriber() {
        return authSubscribers.logout();
    }
}
