/*
 * Runs the email login, registration and logout flows on top of AuthStream, with a Delegate
 * supplying the observer and a transformer for each flow. Each flow takes its stream from
 * AuthStream and composes the Delegate's interceptor. It then subscribes on the IO scheduler,
 * delivers results on the Android main thread, and returns the subscribed observer as a Disposable
 * the caller can dispose. Login and registration also pass through
 * AuthStream.applyTerminationActions, so their failures clear the stored dfs and reach
 * AuthStream.errors; logout does not.
 */
package com.ixtedex.shudder.common.authentication;

import android.app.Activity;
import android.view.View;

import com.ixtedex.shudder.common.ApplicationData;
import com.ixtedex.shudder.common.cache.AppCache;
import com.ixtedex.shudder.common.infinitevideo.IxteDexClassFactory;
import com.ixtedex.shudder.common.model.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

@Singleton
public class AuthenticationClient {

    @Inject
    ApplicationData applicationData;
    private final Delegate delegate;
    private final AuthStream authStream;

    @Inject public AuthenticationClient(AuthStream authStream, Delegate delegate) {
        this.delegate = delegate;
        this.authStream = authStream;
    }

    public Disposable login(
            final Activity activity,
            final View loadingView,
            String email,
            String password) {
        Observable<AppCache> loginStream = authStream.openEmailLoginStream(email, password);
        DisposableObserver<AppCache> s = delegate.loginSubscriber();
        // The interceptor is composed before subscribe adds the termination actions, so those
        // actions see errors as they leave the interceptor, not the raw repository error.
        return subscribe(loginStream.compose(delegate.interceptLogin(activity, loadingView)), s);
    }

    @Deprecated
    public Disposable register(
            final Activity activity,
            final View loadingView,
            String username,
            String password,
            String email) {
        // Builds RegistrationCredentials from the three strings and forwards them to the
        // credentials-based overload, so both paths behave the same.
        return register(
                activity,
                loadingView,
                new RegistrationCredentials.Builder()
                        .setUsername(username)
                        .setPassword(password)
                        .setEmail(email)
                        .build()
        );
    }

    public Disposable register(
            final Activity activity,
            final View loadingView,
            RegistrationCredentials credentials) {
        Observable<AppCache> registrationStream = authStream.openRegistrationStream(credentials);
        DisposableObserver<AppCache> s = delegate.registrationSubscriber();
        return subscribe(registrationStream.compose(delegate.interceptRegistration(activity, loadingView)), s);
    }

    public Disposable logout(final View loadingView) {
        return logout(loadingView, delegate.logoutSubscriber());
    }

    /**
     * Unlike login and registration, logout skips applyTerminationActions, so its errors reach
     * only the given subscriber. That subscriber is a raw DisposableObserver and receives
     * BaseResponse values.
     */
    public Disposable logout(final View loadingView, DisposableObserver subscriber) {
        return authStream
                .logoutStream()
                .map(this::responseToBaseResponse)
                .compose(delegate.interceptLogout(loadingView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    public Disposable logout() {
        // Passes a null loading view through to the Delegate's interceptLogout and uses the
        // Delegate's logoutSubscriber.
        return logout(null);
    }

    private BaseResponse responseToBaseResponse(final Response<Void> response) {
        // The response is not read: each successful logout maps to a BaseResponse built from the
        // same two fixed strings.
        return IxteDexClassFactory.getBaseResponse("type", "message");
    }

    private Disposable subscribe(Observable<AppCache> authStream, DisposableObserver<AppCache> s) {
        // The parameter shadows the field, hence this.authStream for the AuthStream instance.
        Observable<AppCache> terminatingStream = this.authStream.applyTerminationActions(authStream);

        return terminatingStream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(s);
    }

    public interface Delegate {

        DisposableObserver<AppCache> loginSubscriber();

        DisposableObserver<AppCache> registrationSubscriber();

        DisposableObserver<BaseResponse> logoutSubscriber();

        ObservableTransformer<AppCache, AppCache> interceptLogin(
                Activity activity,
                View loadingView);

        ObservableTransformer<AppCache, AppCache> interceptRegistration(
                Activity activity,
                View loadingView);

        ObservableTransformer<BaseResponse, BaseResponse> interceptLogout(
                View loadingView);

    }
}
