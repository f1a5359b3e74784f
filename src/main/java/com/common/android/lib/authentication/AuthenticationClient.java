/*
 * Runs login, registration and logout for a UI by pairing AuthStream's repository Observables with
 * transformers and observers from an injected Delegate. Login and registration go through
 * subscribe, which adds AuthStream's error cleanup, does the work on the io scheduler and delivers
 * results on the Android main thread. Logout uses the same threading but skips the cleanup. Each
 * call returns the subscribed observer as a Disposable so the caller can cancel the request.
 */
package com.common.android.lib.authentication;

import com.ixtedex.shudder.common.authentication.RegistrationCredentials;
import android.app.Activity;
import android.view.View;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.infinitevideo.IxteDexClassFactory;
import com.ixtedex.shudder.common.model.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthenticationClient {
    private final AuthStream authStream;
    private final Delegate delegate;

    /**
     * This method converts the response to an object which can be intercepted by other
     * ObservableTransformers.
     */
    private BaseResponse responseToBaseResponse(Object response) {
        return IxteDexClassFactory.getBaseResponse("type", "message");
    }

    @Inject ApplicationData applicationData;

    @Inject
    public AuthenticationClient(AuthStream authStream,
                                Delegate delegate) {
        this.delegate = delegate;
        this.authStream = authStream;
    }

    /**
     * The delegate's interceptLogin transformer is composed before subscribe adds the termination
     * actions, so those actions see any error the transformer lets through or raises.
     */
    public Disposable login(Activity ui, View currentFocus, String email, String password) {
        Observable<AppCache> loginStream = authStream.openEmailLoginStream(email, password);
        DisposableObserver<AppCache> loginSubscriber = delegate.loginSubscriber();

        return subscribe(
                loginStream.compose(delegate.interceptLogin(ui, currentFocus)),
                loginSubscriber);
    }

    /**
     * Builds RegistrationCredentials from the three strings and forwards to the credentials
     * overload.
     */
    @Deprecated
    public Disposable register(Activity ui, View currentFocus,
                               String username, String password, String email) {
        return register(ui, currentFocus, new RegistrationCredentials.Builder()
                .setUsername(username)
                .setPassword(password)
                .setEmail(email).build());
    }

    public Disposable register(Activity ui, View currentFocus, RegistrationCredentials credentials) {
        Observable<AppCache> registerStream = authStream.openRegistrationStream(credentials);
        DisposableObserver<AppCache> registerSubscriber = delegate.registrationSubscriber();

        return subscribe(
                registerStream.compose(delegate.interceptRegistration(ui, currentFocus)),
                registerSubscriber);
    }

    public Disposable logout(View currentFocus) {
        return logout(currentFocus, delegate.logoutSubscriber());
    }

    public Disposable logout(View currentFocus,
                             DisposableObserver subscriber) {
        // map runs before interceptLogout so the transformer receives BaseResponse values; errors
        // on this path bypass AuthStream's termination actions because subscribe is not used.
        return authStream.logoutStream()
                         .map(this::responseToBaseResponse)
                         .compose(delegate.interceptLogout(currentFocus))
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribeWith(subscriber);
    }

    /**
     * interceptLogout then receives null as currentFocus.
     */
    public Disposable logout() {
        return logout(null);
    }

    /**
     * The parameter named authStream is the Observable being subscribed and shadows the field, so
     * the AuthStream instance is reached through this.authStream.
     */
    private Disposable subscribe(Observable<AppCache> authStream,
                                 DisposableObserver<AppCache> subscriber) {
        return this.authStream.applyTerminationActions(authStream)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribeWith(subscriber);
    }

    /**
     * Supplies the UI-side pieces of each flow: a transformer that intercepts the stream and an
     * observer that consumes its result.
     */
    public interface Delegate {
        ObservableTransformer<AppCache, AppCache> interceptLogin(Activity ui,
                                                                 View currentFocus);

        ObservableTransformer<AppCache, AppCache> interceptRegistration(Activity ui,
                                                                        View currentFocus);

        ObservableTransformer<BaseResponse, BaseResponse> interceptLogout(View currentFocus);

        DisposableObserver<AppCache> loginSubscriber();

        DisposableObserver<AppCache> registrationSubscriber();

        DisposableObserver<BaseResponse> logoutSubscriber();
    }
}
