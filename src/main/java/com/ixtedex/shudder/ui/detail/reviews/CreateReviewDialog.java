/*
 * Shows a popup where the user picks a star rating and writes a review for one video, then posts
 * both through the account repository's review service. The constructor injects dependencies,
 * inflates and binds the layout, and fills in the prompt, and show reports a review-started
 * analytics event. post checks the input, opens a progress dialog and runs the request on the io
 * scheduler with results on the main thread. onReviewPosted or onPostError then either broadcasts
 * the result and closes the popup or shows an error toast. The shared subscription blocks a second
 * post while one is active, and detaching disposes it.
 */
package com.ixtedex.shudder.ui.detail.reviews;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.analytics.events.PostReviewEvent;
import app.analytics.events.ReviewStartedEvent;
import app.analytics2.Analytics;
import app.deeplink.KeyboardUtils;
import app.drm.DrmEventLogger;
import logging.Logger2;
import app.network.rx.Disposables;
import app.review.events.ReviewSubmittedEvent;
import com.ixtedex.shudder.common.infinitevideo.reviews.model.ReviewStatus;
import io.reactivex.disposables.Disposable;

import analytics.AppConfig;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.ui.widget.PopupOverlayView;
import com.squareup.otto.Bus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import javax.inject.Inject;

public class CreateReviewDialog extends PopupOverlayView {

    private final Video video;

    @BindView(R.id.tv_review) EditText review;
    @BindView(R.id.rating_bar) RatingBar ratingBar;
    @Inject AppConfig appConfig;
    @BindView(R.id.choose_a_rating_text) BaseTextView chooseRatingText;
    @Inject Bus bus;
    @Inject AccountRepository repository;
    @Inject DrmEventLogger drmEventLogger;
    @Inject Resources resources;
    @Inject Analytics.AnalyticsTracker analytics;
    /**
     * Holds the current post request. post starts a new one only when Disposables.isActive says
     * this one is not running, and onDetachedFromWindow disposes it.
     */
    private Disposable subscription;
    /**
     * Null until the first post. A new one is made on each post and dismissed on success, on error
     * or on detach, which also resets it to null.
     */
    ProgressDialog progressDialog;

    /**
     * Order matters: injection must run before setupViews reads resources, and binding must follow
     * inflation so the views exist. video must also be set before setupViews reads its title.
     */
    public CreateReviewDialog(Context context, Video video) {
        super(context);
        ((BaseAmcApplication)context.getApplicationContext()).getComponent().inject(this);
        inflate(context, R.layout.dialog_create_review, this);
        ButterKnife.bind(this, this);
        this.video = video;
        setupViews();
    }

    /**
     * Runs on the main thread because of observeOn in post, so it may touch views. The broadcast
     * event carries the text and rating read from the views at this moment.
     */
    private void onReviewPosted(ReviewStatus response) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        bus.post(new ReviewSubmittedEvent(review.getText().toString(), ratingBar.getRating()));
        // Analytics is sent only when the app config enables it. The event is tagged with one
        // provider type and two streaming-service values.
        if (appConfig.isAnalyticsEnabled()) {
            analytics.reportEvent(new PostReviewEvent(video.getTitle(), ratingBar.getRating(), "Title"),
                    Collections.singleton(Analytics.AnalyticsProvider.ProviderType.MPARTICLE),
                    new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER)));
        }
        getPopupWindow().dismiss();
    }

    /**
     * Leaves the popup open, so the typed text and the rating stay and the user can post again.
     */
    private void onPostError(Throwable throwable) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Toast.makeText(getContext(), getContext().getString(R.string.error_posting_review), Toast.LENGTH_LONG)
                .show();
        Logger2.logError(throwable, "error posting review");
    }

    /**
     * The IME Done key takes the same path as the post button. It returns true for every action,
     * so the editor consumes keys other than Done too.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            post();
        }
        return true;
    }

    private void setupViews() {
        chooseRatingText.setText(resources.getString(R.string.choose_rating_for_name, video.getTitle()));
        review.setImeActionLabel(getResources().getString(R.string.action_post), EditorInfo.IME_ACTION_DONE);
        review.setOnEditorActionListener((view, actionId, event) -> this.onEditorAction(view, actionId, event));
    }

    @Override
    public void show(View anchorView) {
        super.show(anchorView);
        if (appConfig.isAnalyticsEnabled()) {
            analytics.reportEvent(new ReviewStartedEvent(video.getTitle(), "Title"),
                    Collections.singleton(Analytics.AnalyticsProvider.ProviderType.MPARTICLE),
                    new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER)));
        }
    }

    @OnClick(R.id.cancel_review) void cancel() {
        // Closes without posting. If a post is in flight, it is disposed when the view detaches.
        getPopupWindow().dismiss();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        KeyboardUtils.showKeyboardWhenReady(review);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismissing the progress dialog keeps it from outliving the popup. Disposing the
        // subscription stops a late result from reaching onReviewPosted or onPostError on a
        // detached view.
        super.onDetachedFromWindow();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @OnClick(R.id.post_review) void post() {
        String reviewText = review.getText().toString();

        // The checks stop at the first failure: empty text first, then no stars. For example, text
        // "Great" with rating 0 shows the choose-a-rating toast and sends nothing.
        if (TextUtils.isEmpty(reviewText)) {
            Toast.makeText(getContext(), getResources().getString(R.string.please_enter_your_review), Toast.LENGTH_LONG).show();
            return;
        }

        if (ratingBar.getRating() == 0) {
            Toast.makeText(getContext(), getResources().getString(R.string.choose_a_rating), Toast.LENGTH_LONG).show();
            return;
        }

        if (!Disposables.isActive(subscription)) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getResources().getString(R.string.posting_your_review));
            progressDialog.show();
            // The numeric id is used when it is positive, otherwise getId2. The review goes with the
            // title's name and link, the user's display name and email. The cast drops any
            // fraction, so 3.5 stars is sent as 3.
            subscription = repository.reviewService.postReview(video.getId() > 0 ? video.getId().toString() : video.getId2(), video.getTitle(), video.getUrl(), repository.getUserHolder().getValue().get().getAlias(), repository.getUserHolder().getValue().get().getEmail(), (int) ratingBar.getRating(), review.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(drmEventLogger.throwableLogger)
                    .subscribe(response -> onReviewPosted((ReviewStatus) response),
                            error -> onPostError((Throwable) error));
        } else {
            // A tap while a request is active is only logged. No second request or progress dialog
            // is made.
            Logger2.logWarning("## IGNORING REVIEW POST");
        }
    }
}
