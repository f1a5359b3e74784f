/*
 * Builds ApiTransformers for the login screens. It finds the LoadingView with id
 * shudder_login_progress and passes it, with the target view, to ProgressTransformerFactory. The
 * two public builders differ only in the showProgress flag. A third builder returns a pass-through
 * transformer that changes nothing.
 */
package com.ixtedex.shudder.data.authentication;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtedex.shudder.R;

import javax.inject.Inject;

import io.reactivex.Observable;
import reactive.ApiTransformer;
import com.ixtedex.shudder.ui.base.views.LoadingView;

public class ProgressCoordinator {
    private final ProgressTransformerFactory transformerFactory;

    @Inject
    public ProgressCoordinator(final ProgressTransformerFactory transformerFactory) {
        this.transformerFactory = transformerFactory;
    }

    private ApiTransformer createTransformer(@Nullable final Activity activity, final View view, final boolean showProgress) {
        // With a null activity the view's context is used instead, and that context must itself be
        // an Activity or the cast fails. Either path yields null if the layout has no such view.
        final LoadingView loadingView = (activity == null) ? findViewFromView(view) : findViewFromActivity(activity);
        return transformerFactory.createProgressTransformer(view, loadingView, showProgress);
    }

    private LoadingView findViewFromActivity(@NonNull final Activity activity) {
        return (LoadingView) activity.findViewById(R.id.shudder_login_progress);
    }

    private LoadingView findViewFromView(@NonNull final View view) {
        return (LoadingView) ((Activity) view.getContext()).findViewById(R.id.shudder_login_progress);
    }

    public ApiTransformer transformWithProgress(@Nullable final Activity activity, final View view) {
        return createTransformer(activity, view, true);
    }

    public ApiTransformer noOpTransformer() {
        return new ApiTransformer() {
            @Override
            public Observable transform(final Observable apiCall) {
                // The call is returned as it is, with no view changes, no login-state emission and
                // no analytics.
                return apiCall;
            }
        };
    }

    public ApiTransformer transformWithoutProgress(@Nullable final Activity activity, final View view) {
        return createTransformer(activity, view, false);
    }
}
