/*
 * Holds a progress banner and an error banner that are inflated from ViewStubs only the first time
 * each is shown; after that, show and hide just toggle visibility. The Optional fields record
 * whether each stub has been inflated. The stub references are set in onFinishInflate, so show
 * calls must come after inflation finishes, while hide calls before any show do nothing.
 */
package com.common.android.lib.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;

import com.common.android.lib.R;
import com.common.android.lib.base.BaseBannerContainer;
import com.google.common.base.Optional;

public class BannerContainer extends BaseBannerContainer {

    private ViewStub progressBannerStub;
    private ViewStub errorBannerStub;

    private Optional<ProgressBanner> progressBanner = Optional.absent();
    private Optional<ErrorBanner> errorBanner = Optional.absent();

    public BannerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        progressBannerStub = (ViewStub) findViewById(R.id.progress_banner);
        errorBannerStub = (ViewStub) findViewById(R.id.error_banner);
    }

    @Override
    public void showErrorBanner(final BaseBannerContainer.OnErrorClickListener listener) {
        if (!errorBanner.isPresent()) {
            // ViewStub.inflate swaps the stub out of its parent and works only once, so the
            // inflated banner is kept in the Optional and reused on later calls.
            errorBanner = Optional.of((ErrorBanner) errorBannerStub.inflate());
        }

        // The click listener is replaced on every show, so a click notifies only the listener from
        // the latest call and then hides the banner.
        errorBanner.get().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onErrorBannerClick();
                errorBanner.get().setVisibility(GONE);
            }
        });

        errorBanner.get().setVisibility(VISIBLE);
    }

    @Override
    public void hideErrorBanner() {
        if (errorBanner.isPresent()) {
            errorBanner.get().setVisibility(GONE);
        }
    }

    @Override
    public void showProgressBanner() {
        if (!progressBanner.isPresent()) {
            progressBanner = Optional.of((ProgressBanner) progressBannerStub.inflate());
        }

        progressBanner.get().setVisibility(VISIBLE);
    }

    @Override
    public void hideProgressBanner() {
        if (progressBanner.isPresent()) {
            progressBanner.get().setVisibility(GONE);
        }
    }
}
