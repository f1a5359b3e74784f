/*
 * Supplies AuthenticationClient with transformers that wrap the login, registration and logout
 * streams, and with the observers that consume them. Login and registration share restoreOnError,
 * which moves delivery to the main thread and re-enables the tapped view on failure. They also
 * share authObserver, which routes a delivered AppCache by its premium flag and passes failures to
 * the handler it was given. Logout passes through unchanged; its observer logs errors and runs
 * LogoutAction only on completion.
 */
package com.ixtedex.docclub.data.authentication;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.common.android.lib.authentication.AuthenticationClient;
import com.common.android.lib.authentication.InvalidLoginDialogPresenter;
import com.common.android.lib.authentication.RegistrationErrorHandler;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.ixtedex.docclub.ui.MainActivity;
import com.ixtedex.docclub.ui.auth.billing.BillingActivity;
import com.ixtedex.shudder.common.model.BaseResponse;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

/**
 * This app's AuthenticationClient delegate. A signed-in premium user goes to MainActivity, any
 * other user to BillingActivity; login errors go to the invalid-login dialog, registration errors
 * to RegistrationErrorHandler, and a finished logout runs LogoutAction. The button that the
 * screens hide while a request runs is shown again when it fails.
 */
public class AuthenticationDelegate implements AuthenticationClient.Delegate {

    private final Activity activity;
    private final InvalidLoginDialogPresenter invalidLoginDialogPresenter;
    private final RegistrationErrorHandler registrationErrorHandler;
    private final LogoutAction logoutAction;
    private final LoggingActions rxLogger;

    @Inject
    public AuthenticationDelegate(Activity activity, InvalidLoginDialogPresenter invalidLoginDialogPresenter,
                                  RegistrationErrorHandler registrationErrorHandler, LogoutAction logoutAction,
                                  LoggingActions rxLogger) {
        this.activity = activity;
        this.invalidLoginDialogPresenter = invalidLoginDialogPresenter;
        this.registrationErrorHandler = registrationErrorHandler;
        this.logoutAction = logoutAction;
        this.rxLogger = rxLogger;
    }

    @Override
    public ObservableTransformer<AppCache, AppCache> interceptLogin(Activity ui, View currentFocus) {
        return restoreOnError(currentFocus);
    }

    @Override
    public ObservableTransformer<AppCache, AppCache> interceptRegistration(Activity ui, View currentFocus) {
        return restoreOnError(currentFocus);
    }

    @Override
    public ObservableTransformer<BaseResponse, BaseResponse> interceptLogout(View currentFocus) {
        // Identity transformer: the logout stream reaches logoutSubscriber with no thread switch
        // and no view restore.
        return upstream -> upstream;
    }

    @Override
    public DisposableObserver<AppCache> loginSubscriber() {
        return authObserver(invalidLoginDialogPresenter);
    }

    @Override
    public DisposableObserver<AppCache> registrationSubscriber() {
        return authObserver(registrationErrorHandler);
    }

    @Override
    public DisposableObserver<BaseResponse> logoutSubscriber() {
        return new DisposableObserver<BaseResponse>() {
            // The response body is ignored; only completion matters here.
            @Override public void onNext(BaseResponse response) {
            }

            @Override public void onError(Throwable throwable) {
                // An error ends the stream without onComplete, so the cache is kept and the app is
                // not restarted.
                rxLogger.logError.call(throwable);
            }

            @Override public void onComplete() {
                // Runs only after a logout stream that completes normally.
                logoutAction.run();
            }
        };
    }

    private <T> ObservableTransformer<T, T> restoreOnError(final View clickedView) {
        // observeOn comes before doOnError, so the error callback, which touches a view, runs on
        // the main thread.
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread()).doOnError(throwable -> {
            // currentFocus can be null, in which case there is nothing to show again.
            if (clickedView != null) {
                clickedView.setVisibility(View.VISIBLE);
                clickedView.setClickable(true);
            }
        });
    }

    private DisposableObserver<AppCache> authObserver(final Consumer<Throwable> errorHandler) {
        return new DisposableObserver<AppCache>() {
            @Override public void onNext(AppCache cache) {
                // A premium user goes to MainActivity; any other user goes to BillingActivity to
                // subscribe.
                Intent next = cache.isUserPremium()
                        ? MainActivity.createIntent(activity) : BillingActivity.createIntent(activity);
                // NEW_TASK with CLEAR_TASK empties the task first, so Back cannot return to the
                // sign-in screens.
                next.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(next);
            }

            @Override public void onError(Throwable throwable) {
                // Consumer.accept declares a checked exception, so a failure inside the error
                // handler is logged here instead of escaping onError.
                try {
                    errorHandler.accept(throwable);
                } catch (Exception e) {
                    rxLogger.logError.call(e);
                }
            }

            // Navigation happens in onNext; completion needs no action.
            @Override public void onComplete() {
            }
        };
    }
}
