/*
 * Builds the RxJava observers that act on login and logout results. One shared handler routes each
 * session: a user with an active subscription goes to the main screen, and every other session
 * goes to billing. Login-stream errors go to the error dialog, routed-stream errors go to the
 * Facebook handler, and a completed logout runs the logout action while its errors are logged.
 * Each observer method returns a new observer, and any exception a handler throws is caught and
 * discarded.
 */
package com.ixtedex.shudder.data.authentication;

import io.reactivex.observers.DisposableObserver;
import peldavan.shudder.data.repo.api.models.user.User;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.common.StringCache;
import app.drm.DrmEventLogger;
import app.network.rx.Mappers;
import com.ixtedex.shudder.common.authentication.FacebookLoginHandler;
import com.ixtedex.shudder.common.authentication.LoginErrorDialog;
import com.ixtedex.shudder.common.model.ApiResponse;
import com.ixtedex.shudder.ui.MainActivity;
import session.UserSession;

import javax.inject.Inject;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class LoginResultHandler {
    private final Consumer routeHandler;
    private final Consumer loginErrorHandler;
    private final Consumer failureHandler;
    private final Action logoutAction;
    private final DrmEventLogger eventLogger;

    @Inject
    public LoginResultHandler(final Activity activity, final BillingRedirectConsumer billingRedirectConsumer, final LoginErrorDialog loginErrorDialog, final FacebookLoginHandler facebookLoginHandler, final LogoutAction logoutAction, final DrmEventLogger eventLogger, final SharedPreferences sharedPreference) {
        this.eventLogger = eventLogger;
        // Navigation is wrapped as a Consumer, so the router calls it the same way as the billing
        // consumer; the preferences and activity are captured here.
        final Consumer mainNavigator = (Consumer<UserSession>) session -> navigateToMain(sharedPreference, activity, session);
        this.routeHandler = new Consumer<UserSession>() {
            public void routeSession(UserSession session) throws Exception {
                // The string cache is cleared before every routing decision, whichever branch
                // follows.
                StringCache.INSTANCE.clear();
                // Example: a present user whose hasActiveSubscription returns false, or a session
                // with no user at all, takes the else branch and starts BillingActivity.
                if (session.getUser().isPresent() && ((User) session.getUser().get()).hasActiveSubscription()) {
                    mainNavigator.accept(session);
                } else {
                    billingRedirectConsumer.accept(session);
                }
            }

            @Override
            public void accept(UserSession userSession) throws Exception {
                routeSession(userSession);
            }
        };
        this.loginErrorHandler = loginErrorDialog;
        this.failureHandler = facebookLoginHandler;
        this.logoutAction = logoutAction;
    }

    /**
     * Builds the main-screen intent with the stored redirect, or null when no redirect key exists,
     * and starts it in a cleared task.
     */
    private static void navigateToMain(SharedPreferences sharedPreferences, @NonNull Activity activity, UserSession userSession) {

        String URI = null;

        // A stored post-login redirect is consumed once and handed to the main screen
        if (sharedPreferences.contains("uriForPostLoginRedirect")) {
            // The key is removed right after reading, so a later login does not reuse the same
            // redirect; apply writes the removal asynchronously.
            URI = sharedPreferences.getString("uriForPostLoginRedirect", "");
            sharedPreferences.edit().remove("uriForPostLoginRedirect").apply();
        }

        Intent intent = MainActivity.newIntent(activity, URI);
        // NEW_TASK together with CLEAR_TASK drops the login activities, so Back cannot return to
        // the login screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Each session goes through the shared router and errors reach the login error dialog;
     * completion does nothing.
     */
    public DisposableObserver loginObserver() {
        return new DisposableObserver<UserSession>() {
            @Override
            public void onNext(UserSession session) {
                // Consumer.accept declares Exception, so the call is wrapped, and a thrown
                // exception is discarded here instead of reaching onError.
                try {
                    routeHandler.accept(session);
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Throwable throwable) {
                try {
                    loginErrorHandler.accept(throwable);
                } catch (Exception e) {
                }
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * The response body is ignored by an empty consumer and errors go to the DRM throwable logger.
     * LogoutAction runs only from onComplete, so logout navigation happens only when the stream
     * ends without error.
     */
    public DisposableObserver logoutObserver() {
        Consumer onResponse = new Mappers.EmptyConsumer();
        Consumer onError = eventLogger.throwableLogger;
        Action onComplete = logoutAction;

        return new DisposableObserver<ApiResponse>() {
            @Override
            public void onNext(ApiResponse response) {
                try {
                    onResponse.accept(response);
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Throwable throwable) {
                try {
                    onError.accept(throwable);
                } catch (Exception e) {
                }
            }

            @Override
            public void onComplete() {
                try {
                    onComplete.run();
                } catch (Exception e) {
                }
            }
        };
    }

    /**
     * Uses the same routing as loginObserver, but errors go to the Facebook login handler instead
     * of the error dialog.
     */
    public DisposableObserver routeObserver() {
        return new DisposableObserver<UserSession>() {
            @Override
            public void onNext(UserSession session) {
                try {
                    routeHandler.accept(session);
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Throwable throwable) {
                try {
                    failureHandler.accept(throwable);
                } catch (Exception e) {
                }
            }

            @Override
            public void onComplete() {

            }
        };
    }
}
