/*
 * A popup form for writing a review and a star rating for one Video. The constructor injects
 * services, inflates and binds the layout, then makes the keyboard's done key act like the post
 * button. post checks the input and then sends the review and the rating requests together. On
 * success it posts a RefreshReviews event on the bus and closes the popup; on failure it shows a
 * toast. The subscription field guards against double posts and is released on detach.
 */
package com.ixtedex.docclub.ui.detail.reviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.reviews.ReviewsInterface;
import com.ixtedex.shudder.common.infinitevideo.reviews.model.ReviewStatus;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.cache.AppCache;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.ixtedex.shudder.common.rxjava.RxUtils;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.ixtedex.docclub.DocClubApplication;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.data.event.ReviewsEvent;
import com.ixtedex.docclub.ui.widget.PoppedRelativeLayout;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class CreateReviewDialog extends PoppedRelativeLayout{

    @BindView(R.id.et_review) EditText review;
    @BindView(R.id.rating_bar) RatingBar ratingBar;
    @Inject Bus bus;
    @Inject ReviewsInterface reviewsInterface;
    @Inject LoggingActions loggingActions;
    @Inject AppCache appCache;
    @Inject ApplicationData applicationData;
    /**
     * The video being reviewed; its id and title go with both requests.
     */
    private Video series;
    private Disposable subscription;

    public CreateReviewDialog(Context context,Video series) {
        super(context);
        // Injection comes first so the services are in place before any user action can reach
        // post.
        DocClubApplication.getApplicationGraph().inject(this);
        LayoutInflater.from(context)
                .inflate(R.layout.view_create_review, this);
        ButterKnife.bind(this,this);
        this.series = series;
        // This has to follow ButterKnife.bind, because review is null until binding runs.
        setupImeAction();
    }

    private void setupImeAction(){
        review.setImeActionLabel(getResources().getString(R.string.post), EditorInfo.IME_ACTION_DONE);
        review.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    post();
                }
                // Returning true consumes every editor action, not only done, so other actions do
                // nothing here.
                return true;
            }
        });
    }

    @OnClick(R.id.tv_cancel)
    void cancel(){
        getPopupWindow().dismiss();
    }

    @OnClick(R.id.tv_post)
    void post(){
        // Text is checked before rating, so with both missing only the review prompt appears.
        if(TextUtils.isEmpty(review.getText().toString())){
            Toast.makeText(getContext(), getResources().getString(R.string.enter_review), Toast.LENGTH_LONG).show();
       }else if(ratingBar.getRating() == 0){
            Toast.makeText(getContext(), getResources().getString(R.string.enter_rating), Toast.LENGTH_LONG).show();
        }else {
            Observable<ReviewStatus> postReviewStream = reviewsInterface.postReview(
                    String.valueOf(series.getId()),
                    series.getTitle(),
                    appCache.getUser().get().getAlias(),
                    applicationData.getDefaultReviewEmail(),
                    (int) ratingBar.getRating(),
                    review.getText().toString());
            Observable<ReviewStatus> postRatingStream = reviewsInterface.postRating(
                    String.valueOf(series.getId()),
                    series.getTitle(),
                    appCache.getUser().get().getAlias(),
                    applicationData.getDefaultReviewEmail(),
                    (int) ratingBar.getRating());

             // While a post is still in flight, further taps and done presses are ignored.
             if(!RxUtils.inFlight(subscription)){
                 // zip combines the first result of each request, so success needs both to
                 // succeed, and an error in either takes the error branch.
                 subscription = Observable.zip(postReviewStream,postRatingStream,
                         (reviewStatus, ratingStatus) -> new Pair<>(reviewStatus, ratingStatus))
                                 .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                 .doOnError(loggingActions.logError::call)
                                 .subscribe(statusPair -> {
                                     // The text and rating are read again on the main thread when
                                     // the post succeeds, not when it was started.
                                     bus.post(new ReviewsEvent.RefreshReviews(review.getText().toString(),ratingBar.getRating()));
                                     getPopupWindow().dismiss();},
                                         throwable -> {
                                             Toast.makeText(getContext(), getContext().getString(R.string.error_posting_review), Toast.LENGTH_LONG).show();
                                             Timber.e(throwable,"error posting review");
                                         }
                                 );
             }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The pending post is released when the view leaves its window, so its callbacks are not
        // left tied to a detached dialog.
        RxUtils.unSubscribeIfNeeded(subscription);
    }
}
