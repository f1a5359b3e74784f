/*
 * Supplies RxJava transformers that wrap the login, registration and logout streams. Login and
 * registration both delegate to BasicAuthInterceptor with a flag naming the flow. Before that,
 * they find the full-screen loading view in the given activity or, when no activity is passed,
 * through the clicked view's context. Logout returns its input stream as is.
 */
package com.ixtedex.shudder.data.authentication;

import android.app.Activity;
import android.view.View;

import com.ixtedex.R;
import com.ixtedex.shudder.common.cache.AppCache;
import com.ixtedex.shudder.common.model.BaseResponse;
import com.peldavan.android.common.ui.views.BaseLoadingView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import javax.inject.Inject;

public class AuthInterceptors {

    private final BasicAuthInterceptor basicAuthInterceptor;

    @Inject
    public AuthInterceptors(BasicAuthInterceptor basicAuthInterceptor) {
        this.basicAuthInterceptor = basicAuthInterceptor;
    }

    public ObservableTransformer<AppCache, AppCache> login(Activity activity, View clickedView) {
        return emailAuthTransformer(activity, clickedView, true);
    }

    public ObservableTransformer<AppCache, AppCache> register(Activity activity, View clickedView) {
        return emailAuthTransformer(activity, clickedView, false);
    }

    public ObservableTransformer<BaseResponse, BaseResponse> logout() {
        // Logout passes the stream through unchanged
        return new ObservableTransformer<BaseResponse, BaseResponse>() {
            @Override
            public ObservableSource<BaseResponse> apply(Observable<BaseResponse> observable) {
                return observable;
            }
        };
    }

    private ObservableTransformer<AppCache, AppCache> emailAuthTransformer(Activity activity, View clickedView, boolean isLogin) {
        // With a null activity, the view's context must itself be an Activity, or the cast in
        // findLoadingView throws ClassCastException.
        BaseLoadingView loadingView = activity == null ? findLoadingView(clickedView) : findLoadingView(activity);
        // true marks a login and false a registration; the interceptor uses this to choose which
        // analytics events to report.
        return basicAuthInterceptor.from(clickedView, loadingView, isLogin);
    }

    private BaseLoadingView findLoadingView(View view) {
        return (BaseLoadingView) ((Activity)view.getContext()).findViewById(R.id.full_screen_loading_view);
    }

    private BaseLoadingView findLoadingView(Activity activity) {
        return (BaseLoadingView) activity.findViewById(R.id.full_screen_loading_view);
    }
}
