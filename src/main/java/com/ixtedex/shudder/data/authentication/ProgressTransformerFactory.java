/*
 * Wraps an API observable of UserSession values so the screen reacts while the call runs. On
 * subscribe, the target view is hidden and made unclickable and the LoadingView starts. When the
 * stream ends or is disposed, the view is restored and loading stops. Both changes are posted to
 * the main thread. Each session's login state is pushed into the shared PublishSubject. If the
 * session holds a user, analytics events are reported, with showProgress choosing between the
 * login set and the account-creation set.
 */
package com.ixtedex.shudder.data.authentication;

import peldavan.shudder.data.repo.api.models.user.User;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import javax.inject.Inject;

import app.analytics2.Analytics;
import app.analytics2.Analytics.AnalyticsProvider.ProviderType;
import app.analytics2.Analytics.StreamingService;
import app.analytics.events.CompleteRegistrationEvent;
import app.analytics.events.CreateAccountEvent;
import app.analytics.events.LoginEvent;
import app.analytics.events.UpdateUserEvent;
import com.ixtedex.shudder.common.infinitevideo.AppboyManager;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import reactive.ApiTransformer;
import io.reactivex.disposables.Disposable;
import com.ixtedex.shudder.ui.base.views.LoadingView;
import session.UserSession;

public class ProgressTransformerFactory {
    private final PublishSubject<Object> subject;
    private final Analytics.AnalyticsTracker analytics;

    @Inject
    ProgressTransformerFactory(final PublishSubject<Object> subject, final Analytics.AnalyticsTracker analytics) {
        this.subject = subject;
        this.analytics = analytics;
    }

    @NonNull
    public ProgressTransformer createProgressTransformer(final View view, final LoadingView loadingView, final boolean showProgress) {
        return new ProgressTransformer(view, loadingView, showProgress);
    }

    /**
     * Non-static, so every transformer reaches the factory's shared subject and analytics tracker.
     */
    class ProgressTransformer implements ApiTransformer {
        private final View view;
        private final LoadingView loadingView;
        private final boolean showProgress;

        private ProgressTransformer(final View view, final LoadingView loadingView, final boolean showProgress) {
            this.view = view;
            this.loadingView = loadingView;
            this.showProgress = showProgress;
        }

        /**
         * The target view is hidden and made unclickable while the LoadingView starts its
         * animation.
         */
        private void hideProgressView() {
            view.setClickable(false);
            view.setVisibility(View.GONE);
            loadingView.startLoading();
        }

        private void hideProgressOnSubscribe(final Disposable disposable) {
            // View changes must run on the main thread, and the subscribe callback runs on
            // whichever thread subscribes, so the work is posted; the disposable is not used.
            new Handler(Looper.getMainLooper()).post(this::hideProgressView);
        }

        private void emitResult(UserSession session) {
            // Runs for every session, including sessions without a user, and always before
            // analytics is reported.
            subject.onNext(session.getLoginState());
        }

        private void handleLoggedInUser(@NonNull UserSession session) {
            // An absent user becomes null here, so a session without a user reports no analytics.
            User user = (User) session.getUser().orElseGet(() -> null);
            if (user == null) return;
            // With true, a login event and a user update are reported. With false, account
            // creation, registration completion and a user update are reported, and the first two
            // carry the device id from AppboyManager. Every event targets both streaming services.
            if (showProgress) {
                analytics.reportEvent(new LoginEvent(
                                user.getId(),
                                user.getEmail(),
                                user.getAlias(),
                                ""),
                        new HashSet<>(Arrays.asList(ProviderType.MPARTICLE, ProviderType.FACEBOOK, ProviderType.APPSFLYER)),
                        new HashSet<>(Arrays.asList(StreamingService.SUNDANCE, StreamingService.SHUDDER)));
                // The user-update event appears in both branches with the same providers, so every
                // session with a user reports it once.
                analytics.reportEvent(new UpdateUserEvent(
                                user.getEmail(),
                                user.getId(),
                                user.getAlias()),
                        new HashSet<>(Arrays.asList(ProviderType.MPARTICLE, ProviderType.NEW_RELIC, ProviderType.BRAZE)),
                        new HashSet<>(Arrays.asList(StreamingService.SUNDANCE, StreamingService.SHUDDER)));
            } else {
                analytics.reportEvent(new CreateAccountEvent(
                                user.getId(),
                                user.getEmail(),
                                user.getAlias(),
                                AppboyManager.getInstance().getDeviceId()),
                        new HashSet<>(Collections.singletonList(ProviderType.MPARTICLE)),
                        new HashSet<>(Arrays.asList(StreamingService.SUNDANCE, StreamingService.SHUDDER)));
                analytics.reportEvent(new CompleteRegistrationEvent(
                                user.getEmail(),
                                user.getAlias(),
                                AppboyManager.getInstance().getDeviceId()),
                        new HashSet<>(Collections.singletonList(ProviderType.APPSFLYER)),
                        new HashSet<>(Arrays.asList(StreamingService.SUNDANCE, StreamingService.SHUDDER)));
                analytics.reportEvent(new UpdateUserEvent(
                                user.getEmail(),
                                user.getId(),
                                user.getAlias()),
                        new HashSet<>(Arrays.asList(ProviderType.MPARTICLE, ProviderType.NEW_RELIC, ProviderType.BRAZE)),
                        new HashSet<>(Arrays.asList(StreamingService.SUNDANCE, StreamingService.SHUDDER)));
            }
        }

        /**
         * Reverses the subscribe-time changes: the view becomes visible and clickable again and
         * the loading animation stops.
         */
        private void showProgressView() {
            view.setClickable(true);
            view.setVisibility(View.VISIBLE);
            loadingView.stopLoading();
        }

        /**
         * Posted to the main thread for the same reason as the subscribe step. It is attached to
         * both termination and disposal, so a cancelled call also restores the view.
         */
        private void showProgressOnTerminate() {
            new Handler(Looper.getMainLooper()).post(this::showProgressView);
        }


        @Override
        public Observable transform(final Observable call) {
            // Order matters: hide on subscribe, then for each session emit the state before
            // reporting analytics, then restore the view when the stream ends or is disposed.
            return call.doOnSubscribe(disposable -> hideProgressOnSubscribe((Disposable) disposable))
                    .doOnNext(session -> emitResult((UserSession) session))
                    .doOnNext(session -> handleLoggedInUser((UserSession) session))
                    .doOnTerminate(this::showProgressOnTerminate)
                    .doOnDispose(this::showProgressOnTerminate);
        }
    }
}
