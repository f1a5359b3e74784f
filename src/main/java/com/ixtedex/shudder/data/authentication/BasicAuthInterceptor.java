/*
 * Wraps a login or registration stream so the UI and analytics follow it. A Transformer built by
 * from holds the clicked button, the loading view and the login flag. On subscribe, it hides and
 * disables the button and shows the loading view. On each emitted AppCache, it publishes the
 * premium flag to chromeCastSubject and reports user analytics. When the stream ends, it restores
 * the button and dismisses the loading view.
 */
package com.ixtedex.shudder.data.authentication;

import peldavan.shudder.data.repo.api.models.user.User;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.CompleteRegistrationEvent;
import com.bellevik.core.analytic.events.CreateAccountEvent;
import com.bellevik.core.analytic.events.LoginEvent;
import com.bellevik.core.analytic.events.UpdateUserEvent;
import com.ixtedex.shudder.common.cache.AppCache;
import com.ixtedex.shudder.common.infinitevideo.IvAppCache;
import com.peldavan.android.common.ui.views.BaseLoadingView;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.HashSet;

import javax.inject.Inject;

public class BasicAuthInterceptor {

    private final BehaviorSubject<Boolean> chromeCastSubject;
    private final Analytic.Manager analyticManager;

    @Inject
    BasicAuthInterceptor(BehaviorSubject<Boolean> chromeCastSubject,
                         Analytic.Manager analyticManager) {
        this.chromeCastSubject = chromeCastSubject;
        this.analyticManager = analyticManager;
    }

    public Transformer from(View clickedView, BaseLoadingView loadingView, boolean isLogin) {
        return new Transformer(clickedView, loadingView, isLogin);
    }

    /**
     * Non-static inner class, so its lambdas can use the outer chromeCastSubject and
     * analyticManager.
     */
    class Transformer implements AuthTransformer {

        private final View clickedView;
        private final BaseLoadingView loadingView;
        private final boolean isLogin;

        private Transformer(View clickedView, BaseLoadingView loadingView, boolean isLogin) {
            this.clickedView = clickedView;
            this.loadingView = loadingView;
            this.isLogin = isLogin;
        }

        @Override
        public Observable<AppCache> apply(Observable<AppCache> observable) {
            return observable.doOnSubscribe(d -> {
                // Subscription may happen on a background thread, but Android views must be
                // changed on the main thread, so the changes are posted to the main looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                    clickedView.setClickable(false);
                    clickedView.setVisibility(View.GONE);
                    loadingView.show();
                });

            }).doOnNext(appCache -> {
                // Runs before the analytics step for each item, so subscribers of
                // chromeCastSubject see the new premium flag first.
                chromeCastSubject.onNext(appCache.isUserPremium());

            }).doOnNext(appCache -> {
                User user = appCache.getUser().get();
                if (user == null) return;

                // The user update is reported for login and registration alike, before the
                // flow-specific events.
                analyticManager.reportEvent(
                        new UpdateUserEvent(user.getEmail(), user.getId(), user.getAlias()),
                        new HashSet<>(Arrays.asList(Analytic.Provider.Type.AMPLITUDE, Analytic.Provider.Type.NEW_RELIC)),
                        new HashSet<>(Arrays.asList(Analytic.Service.SUNDANCE, Analytic.Service.SHUDDER)));

                // Example: isLogin true sends one login event; false sends two events, account
                // creation and registration completion, each to its own provider set.
                if (isLogin) {
                    analyticManager.reportEvent(
                            new LoginEvent(user.getId(), user.getEmail(), user.getAlias(), ""),
                            new HashSet<>(Arrays.asList(Analytic.Provider.Type.AMPLITUDE, Analytic.Provider.Type.FACEBOOK,
                                Analytic.Provider.Type.APPSFLYER)),
                            new HashSet<>(Arrays.asList(Analytic.Service.SUNDANCE, Analytic.Service.SHUDDER)));
                } else {
                    analyticManager.reportEvent(
                            new CreateAccountEvent(user.getEmail(), user.getAlias(), IvAppCache.getInstance().getDeviceCountryCode()),
                            new HashSet<>(Arrays.asList(Analytic.Provider.Type.AMPLITUDE)),
                            new HashSet<>(Arrays.asList(Analytic.Service.SUNDANCE, Analytic.Service.SHUDDER)));
                    analyticManager.reportEvent(
                            new CompleteRegistrationEvent(user.getEmail(), user.getAlias(), IvAppCache.getInstance().getDeviceCountryCode()),
                            new HashSet<>(Arrays.asList(Analytic.Provider.Type.APPSFLYER)),
                            new HashSet<>(Arrays.asList(Analytic.Service.SUNDANCE, Analytic.Service.SHUDDER)));
                }
            }).doOnTerminate(() -> {
                // doOnTerminate fires after onComplete or onError, so the button comes back on
                // success and on failure; disposal alone does not trigger it.
                new Handler(Looper.getMainLooper()).post(() -> {
                    clickedView.setClickable(true);
                    clickedView.setVisibility(View.VISIBLE);
                    loadingView.dismiss();
                });
            });
        }
    }
}
