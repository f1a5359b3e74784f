/*
 * Builds the RxJava observers that react to login, registration and logout results. The
 * constructor prepares shared callbacks once. A router sends a user without an active subscription
 * into the subscription flow and otherwise restarts the app at MainActivity. There is also an
 * error handler for each flow and an action for a finished logout. emailLogin and registration
 * share that router and differ only in their error handler; logout passes responses to an
 * Operators consumer, logs errors and runs the logout action on completion.
 */
package com.ixtedex.shudder.data.authentication;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.ixtedex.shudder.common.authentication.InvalidLoginDialogPresenter;
import com.ixtedex.shudder.common.authentication.RegistrationErrorHandler;
import com.ixtedex.shudder.common.cache.AppCache;
import com.ixtedex.shudder.common.model.BaseResponse;
import com.ixtedex.shudder.common.rxjava.Operators;
import com.ixtedex.shudder.common.rxjava.actions.LoggingActions;
import com.ixtedex.shudder.ui.MainActivity;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class AuthSubscribers {

    private final LoggingActions rxLogger;

    private final Consumer<AppCache> onNext;

    private final Consumer<Throwable> loginErrorHandler;
    private final Consumer<Throwable> registrationErrorHandler;
    private final Action logoutComplete;

    @Inject
    public AuthSubscribers(Activity activity, StartSubscriptionFlowAction startSubscriptionFlowAction,
                    InvalidLoginDialogPresenter invalidLoginDialogPresenter,
                    RegistrationErrorHandler registrationErrorHandler,
                    LogoutAction logoutAction,
                    LoggingActions rxLogger,
                    @Global SharedPreferences globalPreferences) {

        this.rxLogger = rxLogger;

        String redirectUri = null;
        // The redirect is read and removed in the same step, so only the first AuthSubscribers
        // built after it is stored receives it; later instances see null.
        if (globalPreferences.contains("uriForPostLoginRedirect")) {
            redirectUri = globalPreferences.getString("uriForPostLoginRedirect", "");
            globalPreferences.edit().remove("uriForPostLoginRedirect").apply();
        }

        // Built once here, so the redirect captured at injection time is used for every later
        // success, not one read at login time.
        final Intent nextIntent = MainActivity.createIntent(activity, redirectUri);
        // NEW_TASK with CLEAR_TASK clears the existing task before starting, making MainActivity
        // the root so back does not return to the login screens.
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        Consumer<AppCache> onNextPremium = new Consumer<AppCache>() {
            @Override
            public void accept(AppCache appCache) throws Exception {
                activity.startActivity(nextIntent);
            }
        };

        Consumer<AppCache> onNextNonPremium = startSubscriptionFlowAction;

        onNext = new Consumer<AppCache>() {
            @Override
            public void accept(AppCache cache) throws Exception {
                // Example: no user in the cache, or a user whose hasActiveSubscription is false,
                // takes the subscription path; only a present user with an active subscription
                // opens MainActivity.
                if (!cache.getUser().isPresent() || !cache.getUser().get().hasActiveSubscription()) {
                    onNextNonPremium.accept(cache);
                } else {
                    onNextPremium.accept(cache);
                }
            }
        };

        loginErrorHandler = invalidLoginDialogPresenter;
        this.registrationErrorHandler = registrationErrorHandler;

        logoutComplete = logoutAction;
    }

    public DisposableObserver<AppCache> emailLogin() {
        return new DisposableObserver<AppCache>() {
            @Override
            public void onNext(AppCache cache) {
                // An exception from the consumer is caught here and not passed on, so it does not
                // reach onError.
                try {
                    onNext.accept(cache);
                } catch (Exception anErr) {

                }
            }

            @Override
            public void onError(Throwable throwable) {
                try {
                    loginErrorHandler.accept(throwable);
                } catch (Exception anErr) {

                }
            }

            // Nothing happens on completion; navigation is driven entirely by onNext.
            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * Same success routing as emailLogin; only errors go to the registration handler instead of
     * the invalid-login presenter.
     */
    public DisposableObserver<AppCache> registration() {
        return new DisposableObserver<AppCache>() {
            @Override
            public void onNext(AppCache cache) {
                try {
                    onNext.accept(cache);
                } catch (Exception anErr) {

                }
            }

            @Override
            public void onError(Throwable throwable) {
                try {
                    registrationErrorHandler.accept(throwable);
                } catch (Exception anErr) {

                }
            }

            @Override
            public void onComplete() {

            }
        };
    }

    public DisposableObserver<BaseResponse> logout() {
        // This local shadows the onNext field, so logout responses go to Operators.EmptyConsumer,
        // not to the login router.
        final Consumer<BaseResponse> onNext = new Operators.EmptyConsumer<>();
        final Consumer<Throwable> onError = rxLogger.logError;
        final Action onCompleted = logoutComplete;

        return new DisposableObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                try {
                    onNext.accept(response);
                } catch (Exception anErr) {

                }
            }

            @Override
            public void onError(Throwable throwable) {
                try {
                    onError.accept(throwable);
                } catch (Exception anErr) {

                }
            }

            // The logout action runs only on completion, not per item, and it does not run after
            // onError.
            @Override
            public void onComplete() {
                try {
                    onCompleted.run();
                } catch (Exception anErr) {

                }
            }
        };
    }
}
