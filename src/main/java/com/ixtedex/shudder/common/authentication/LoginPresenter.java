/*
 * Starts login, sign-up and current-user requests through AuthRepository and subscribes observers
 * built by LoginDependencies or given by the caller. login and signUp share subscribe, which wraps
 * the call in AuthRepository.withErrorHandling, runs it on the io scheduler and delivers on the
 * Android main thread. loadMessagesWithObserver uses the same threading but skips that error
 * handling. Each method returns the observer as a Disposable, which the caller must dispose to
 * stop delivery. LoginDependencies supplies the transformers and observers, so the screen decides
 * how results and progress appear.
 */
package com.ixtedex.shudder.common.authentication;

import android.app.Activity;
import android.view.View;

import javax.inject.Inject;

import analytics.AppConfig;
import io.reactivex.Observable;
import reactive.ApiTransformer;
import com.ixtedex.shudder.common.infinitevideo.UserMapper;
import com.ixtedex.shudder.common.model.ApiResponse;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

public class LoginPresenter {
    @Inject
    AppConfig appConfig;
    private final AuthRepository authRepository;
    private final LoginDependencies dependencies;

    public interface LoginDependencies {
        ApiTransformer createLoginTransformer(Activity activity, View view);

        DisposableObserver createLoginObserver();

        ApiTransformer createSignUpTransformer(Activity activity, View view);

        DisposableObserver createMessageObserver();

        DisposableObserver createDefaultObserver();

        ApiTransformer createViewTransformer(View view);
    }

    @Inject
    public LoginPresenter(AuthRepository authRepository, LoginDependencies dependencies) {
        this.dependencies = dependencies;
        this.authRepository = authRepository;
    }

    public Disposable login(Activity activity, View view, String username, String password) {
        Observable fetchTokens = this.authRepository.login(username, password);
        DisposableObserver messageObserver = this.dependencies.createLoginObserver();
        return subscribe(fetchTokens.compose(this.dependencies.createSignUpTransformer(activity, view)), messageObserver);
    }

    /**
     * Signs out on this device; no call goes to the server.
     */
    public void logout() {
        this.authRepository.logout();
    }

    public Disposable loadDefaultMessages() {
        // The null view is passed on to createViewTransformer, so that dependency must accept
        // null.
        return loadMessages(null);
    }

    public Disposable loadMessages(View view) {
        return loadMessagesWithObserver(view, this.dependencies.createDefaultObserver());
    }

    public Disposable loadMessagesWithObserver(View view, DisposableObserver observer) {
        // Each value from fetchCurrent is replaced by the same fixed ApiResponse from
        // createMessage, so the observer gets one identical item per emission. Errors reach the
        // observer without the preference removal and errorSubject publishing of
        // withErrorHandling.
        return (Disposable) this.authRepository.fetchCurrent().map(data -> createMessage(data)).compose(this.dependencies.createViewTransformer(view)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(observer);
    }

    private ApiResponse createMessage(Object data) {
        return UserMapper.createInfo("type", "message");
    }

    public Disposable signUp(Activity activity, View view, AuthRequest request) {
        Observable authenticate = this.authRepository.authenticate(request);
        DisposableObserver loginObserver = this.dependencies.createMessageObserver();
        return subscribe(authenticate.compose(this.dependencies.createLoginTransformer(activity, view)), loginObserver);
    }

    private Disposable subscribe(Observable call, DisposableObserver observer) {
        // subscribeWith returns the observer it was given, and the cast works because
        // DisposableObserver implements Disposable.
        return (Disposable) this.authRepository.withErrorHandling(call).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(observer);
    }
}
