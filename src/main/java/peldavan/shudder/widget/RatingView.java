/*
 * Row of five rating icons for one video, highlighted to match that video's Brirovan rating.
 * Setting a new video id reads a cached rating from VideoRatingManager and applies it. When none
 * is cached, it fetches the average score through the Repository, stores it in the manager and
 * then applies it. A pending fetch is cancelled when another starts or when the view leaves the
 * window.
 */
package peldavan.shudder.widget;

import peldavan.shudder.App;
import peldavan.shudder.R;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.system.VideoRatingManager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * View that shows the Brirovan rating of a video
 */

public class RatingView extends LinearLayout {

    /**
     * The five icons bound from the rating_skulls layout, in order; item i is highlighted when the
     * rating reaches i + 0.5.
     */
    @BindView(R.id.rating_item_0)
    ImageView ratingItem0;
    @BindView(R.id.rating_item_1)
    ImageView ratingItem1;
    @BindView(R.id.rating_item_2)
    ImageView ratingItem2;
    @BindView(R.id.rating_item_3)
    ImageView ratingItem3;
    @BindView(R.id.rating_item_4)
    ImageView ratingItem4;

    /**
     * Created on the first fetch and reused; cleared before each new fetch and on detach.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * The id whose rating is shown; compared with the next id to skip repeat loads.
     */
    private String videoId;

    public RatingView(Context context) {
        super(context);
        init(context, null);
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.rating_skulls, this);
        ButterKnife.bind(this);
        setOrientation(HORIZONTAL);
    }

    /**
     * Does nothing while the Brirovan API is off. videoId must not be null; an id equal to the
     * current one, ignoring case, triggers no reload.
     */
    public void setVideoId(String videoId) {
        if (!App.getInstance().isBrirovanApiEnabled())
            return;

        // A null current id never matches, so the first id set always loads or applies a rating.
        if (!videoId.equalsIgnoreCase(this.videoId)) {
            this.videoId = videoId;

            float rating = VideoRatingManager.getInstance().getRating(videoId);

            // A negative rating means it is not cached yet
            if (rating < 0)
                loadRating();
            else
                applyRating(rating);
        }
    }

    private void loadRating() {
        if (compositeDisposable == null)
            compositeDisposable = new CompositeDisposable();

        // Clearing drops the request for the previous id, so its late answer cannot be cached
        // under, or shown for, the new id.
        compositeDisposable.clear();
        compositeDisposable.add(Repository.getInstance().getAverageScoreForVideo(videoId)
                .doOnSubscribe(disposable -> applyRating(0f))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRatingLoaded, e -> Log.d("RatingView", "Failed to load rating " + e.getMessage())));
    }

    private void onRatingLoaded(float rating) {
        VideoRatingManager.getInstance().setVideoRating(videoId, rating);
        applyRating(rating);
    }

    private void applyRating(float rating) {
        // Posted to the view's queue so the icons are changed on the UI thread, whatever thread
        // calls this.
        post(() -> {
            // Worked example: a rating of 3.4 lights items 0 to 2 (3.4 ≥ 2.5 but < 3.5), while 3.5
            // lights four. Lit items are tinted with designMain at full opacity; the rest are
            // multiplied by white, which leaves their colours unchanged, at 70% opacity.
            ratingItem0.setColorFilter(rating >= 0.5 ? ContextCompat.getColor(getContext(), R.color.designMain) : Color.WHITE, PorterDuff.Mode.MULTIPLY);
            ratingItem0.setAlpha(rating >= 0.5 ? 1 : 0.7f);

            ratingItem1.setColorFilter(rating >= 1.5 ? ContextCompat.getColor(getContext(), R.color.designMain) : Color.WHITE, PorterDuff.Mode.MULTIPLY);
            ratingItem1.setAlpha(rating >= 1.5 ? 1 : 0.7f);

            ratingItem2.setColorFilter(rating >= 2.5 ? ContextCompat.getColor(getContext(), R.color.designMain) : Color.WHITE, PorterDuff.Mode.MULTIPLY);
            ratingItem2.setAlpha(rating >= 2.5 ? 1 : 0.7f);

            ratingItem3.setColorFilter(rating >= 3.5 ? ContextCompat.getColor(getContext(), R.color.designMain) : Color.WHITE, PorterDuff.Mode.MULTIPLY);
            ratingItem3.setAlpha(rating >= 3.5 ? 1 : 0.7f);

            ratingItem4.setColorFilter(rating >= 4.5 ? ContextCompat.getColor(getContext(), R.color.designMain) : Color.WHITE, PorterDuff.Mode.MULTIPLY);
            ratingItem4.setAlpha(rating >= 4.5 ? 1 : 0.7f);
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels a pending fetch; videoId is kept, so setting the same id again after reattaching
        // starts no new load.
        if (compositeDisposable != null)
            compositeDisposable.clear();

        super.onDetachedFromWindow();
    }

    /**
     * Null or empty ids are skipped here, so this path never passes null to setVideoId.
     */
    public static void bindRating(RatingView ratingView, String videoId) {
        if (!TextUtils.isEmpty(videoId))
            ratingView.setVideoId(videoId);
    }
}
