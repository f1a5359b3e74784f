/*
 * Builds the detail panel for one Video. It inflates its layout, injects its services, binds child
 * views, and fills in the first director, the short description and the trailer button. It then
 * starts an asynchronous related-content request. The result reaches showRelatedContent through
 * relatedSub, or through relatedError, which swaps any failure for an empty response so the
 * loading view is hidden either way. The subscription is cancelled when the view leaves the window
 * and started again on reattach if no result has been shown yet.
 */
package com.ixtedex.docclub.ui.detail.ourtake;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Credit;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Images;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoMapToDfApi4;
import com.common.android.lib.api5.model.RelatedContent;
import com.common.android.lib.api5.model.RelatedContentResponse;
import com.common.android.lib.logging.ILogger;
import com.common.android.lib.module.typeface.RobotoLight;
import com.common.android.lib.robospice.model.Clip;
import com.common.android.lib.robospice.model.RelatedClips;
import com.common.android.lib.rxjava.Operators;
import com.common.android.lib.rxjava.SimpleSubscriber;
import com.ixtedex.docclub.DocClubApplication;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.DocClubActivity;
import com.ixtedex.docclub.ui.base.views.LoadingView;
import com.ixtedex.docclub.ui.base.widget.BaseButton;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.ixtedex.docclub.ui.widget.BoxArtImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import retrofit.RetrofitError;

import roboguice.util.temp.Strings;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

import timber.log.Timber;

import uk.co.deanwild.flowtextview.FlowTextView;

public class OurTakeView extends RelativeLayout {

    @BindView(R.id.flowtext) FlowTextView flowTextView;
    @BindView(R.id.img_director) ImageView directorImage;
    @BindView(R.id.tv_director_name) BaseTextView directorName;
    @BindView(R.id.play_trailer) BaseButton playTrailerButton;
    @BindView(R.id.tv_related_content) BaseTextView relatedHeader;
    @BindView(R.id.related_docs_container) LinearLayout relatedDocs;
    @BindView(R.id.tv_bonus_content) BaseTextView bonusContentHeader;
    @BindView(R.id.bonus_content_container) LinearLayout bonusContentContainer;
    @BindView(R.id.img_boxart) BoxArtImageView boxArt;
    @BindView(R.id.content_wrapper) RelativeLayout contentWrapper;
    @BindView(R.id.related_viewables_container) RelativeLayout additionalInfoContainer;
    @BindView(R.id.additional_info_loading) LoadingView additionalLoading;
    @BindView(R.id.director_container) RelativeLayout directorContainer;
    @Inject @RobotoLight Typeface roboto;
    @Inject ApplicationData applicationData;
    @Inject InfiniteVideoApi ivApi;
    @Inject IvAppCache ivAppCache;
    @Inject ILogger logger;

    /**
     * The series passed to the constructor is the source of every displayed value and of the ids
     * used for the related request and the trailer.
     */
    private Video series;
    private Subscription relatedSubscription;

    public OurTakeView(Context context, Video series) {
        super(context);
        this.series = series;

        // Inflation must come before ButterKnife.bind, which looks the child ids up in the
        // inflated hierarchy. Injection must come before roboto, ivApi and the other injected
        // fields are read further down.
        LayoutInflater.from(context).inflate(R.layout.view_our_take, this);
        DocClubApplication.getApplicationGraph().inject(this);
        ButterKnife.bind(this, this);

        // The box art size is picked by width, and the width is zero before the first layout, so
        // the image is bound only in this callback.
        boxArt.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself first, so later layout passes do not pick and bind
                // the image again.
                v.removeOnLayoutChangeListener(this);
                boxArt.bindData(Images.getImage(OurTakeView.this.series.getBoxArtImageList(), boxArt.getWidth()));
            }
        });

        // Only the first director is shown. With an empty list, directorInfo is null and the whole
        // director container is hidden.
        Credit directorInfo = series.getDirectors().isEmpty() ? null : series.getDirectors().get(0);

        if(directorInfo != null) {
            final String directorImageUrl = directorInfo.getThumbnail();

            // A null or empty thumbnail URL hides just the director image; the name is still set
            // below.
            if (!Strings.isEmpty(directorImageUrl)) {
                Picasso.with(context).load(directorImageUrl).into(directorImage);
            } else {
                directorImage.setVisibility(View.GONE);
            }

            directorName.setText(directorInfo.getName());
        } else {
            directorContainer.setVisibility(GONE);
        }

        flowTextView.setTypeface(roboto);
        flowTextView.setTextSize(getResources().getDimension(R.dimen.ourtake_text_size));
        flowTextView.setText(series.getShortDescription());

        if(!series.hasTrailer()) {
            playTrailerButton.setVisibility(GONE);
        }

        // hide every additional info related views until they're populated
        bonusContentContainer.setVisibility(View.GONE);
        bonusContentHeader.setVisibility(View.GONE);
        relatedDocs.setVisibility(View.GONE);
        relatedHeader.setVisibility(View.GONE);

        // Field initializers such as relatedSub and relatedError have already run when the
        // constructor body gets here, so the subscription can use them.
        relatedSubscription = loadRelated();
    }

    /**
     * Requests related content for this series using the channel id from ApplicationData and the
     * country code from IvAppCache. Items go to relatedSub and failures to relatedError, and the
     * returned Subscription is kept so detaching can cancel it.
     */
    private Subscription loadRelated() {
        return InfiniteVideoMapToDfApi4.ivGetRelatedContentObservable(ivApi, applicationData.getChannelId(), series.getId(),
                ivAppCache.getCountryCode())
                .compose(Operators.<RelatedContentResponse> scheduleInBackground())
                .subscribe(relatedSub, relatedError);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reloads only when an earlier request was cancelled and the loading view is still
        // showing, which means showRelatedContent never ran. For example, detaching mid-request
        // unsubscribes, and reattaching then starts a fresh request; a view that already showed
        // its result is left alone.
        if (relatedSubscription != null && relatedSubscription.isUnsubscribed()
                && additionalLoading.getVisibility() != GONE) {
            relatedSubscription = loadRelated();
        }
    }

    private Action1<RelatedContentResponse> relatedSub = new Action1<RelatedContentResponse>() {
        @Override
        public void call(RelatedContentResponse relatedContentResponse) {
            showRelatedContent(relatedContentResponse);
        }
    };

    /**
     * A RetrofitError is also sent to the app logger along with its request URL. Every failure is
     * then logged to Timber and replaced by a new empty response, so the UI leaves its loading
     * state just as it does on success.
     */
    private Action1<Throwable> relatedError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            if (throwable instanceof RetrofitError) {
                RetrofitError e = (RetrofitError) throwable;
                logger.e("OurTakeView", "URL: " + e.getUrl() + "\nError: " + e.toString() + "\nStacktrace: ");
            }

            Timber.e(throwable, "error when loading related");
            showRelatedContent(new RelatedContentResponse());
        }
    };

    /**
     * The loading view is hidden first on every path. Rows are built only when the response has no
     * error and a non-null, non-empty item list. Otherwise the additional-info container is
     * removed from this layout, and the related header and list are hidden.
     */
    private void showRelatedContent(RelatedContentResponse relatedContentResponse) {

        additionalLoading.setVisibility(GONE);

        if (!relatedContentResponse.hasError() && relatedContentResponse.getItems() != null &&
                !relatedContentResponse.getItems().isEmpty()) {

            contentWrapper.setVisibility(View.VISIBLE);
            relatedDocs.setVisibility(View.VISIBLE);
            relatedHeader.setVisibility(View.VISIBLE);

            List<RelatedContent> relatedContent = relatedContentResponse.getItems();
            // This equals the last index, so every row except the last gets a bottom border. With
            // 3 items the value is 2: rows 0 and 1 get borders and row 2 does not.
            final int numRowsWithBottomBorder = relatedContent.size() - 1;

            for (int i = 0; i <= numRowsWithBottomBorder; i++) {
                RelatedDocView relatedDocView = new RelatedDocView(getContext(), relatedContent.get(i), series);
                if (i < numRowsWithBottomBorder) {
                    relatedDocView.setBackgroundResource(R.drawable.related_bottom_border);
                }
                relatedDocs.addView(relatedDocView);
            }

        } else {
            removeView(additionalInfoContainer);
            relatedDocs.setVisibility(GONE);
            relatedHeader.setVisibility(GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unsubscribing stops clipSub and the related content load from delivering results once this
        // view has left the window.
        clipSub.unsubscribe();
        if (relatedSubscription != null) {
            relatedSubscription.unsubscribe();
        }
    }

    /**
     * Handles related clips. A response with an error, or with a null or empty clip list, hides
     * the bonus header and the bonus container.
     */
    private SimpleSubscriber<RelatedClips> clipSub = new SimpleSubscriber<RelatedClips>() {
        @Override
        public void onNext(RelatedClips relatedClipsArray) {
            if (!relatedClipsArray.hasError() && relatedClipsArray.getClips() != null &&
                    !relatedClipsArray.getClips().isEmpty()) {
                List<Clip> clips = relatedClipsArray.getClips();
                final int numRowsWithBottomBorder = clips.size() - 1;
                for (int i = 0; i <= numRowsWithBottomBorder; i++) {
                    RelatedClipView relatedDocView = new RelatedClipView(getContext(), clips.get(i));
                    if (i < numRowsWithBottomBorder) {
                        relatedDocView.setBackgroundResource(R.drawable.related_bottom_border);
                    }
                }
            } else {
                bonusContentContainer.setVisibility(View.GONE);
                bonusContentHeader.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Returns true only when there is a first director and either its bio or its thumbnail is
     * non-null and non-empty. No directors gives false, and so does a director whose bio is "" and
     * thumbnail is null.
     */
    private boolean validateDirectorInfo() {
        Credit directorInfo = series.getDirectors().isEmpty() ? null : series.getDirectors().get(0);
        if(directorInfo != null) {
            final String directorBio = directorInfo.getBio();
            final String directorPicture = directorInfo.getThumbnail();

            if ((directorBio != null && !directorBio.isEmpty()) ||
               (directorPicture != null && !directorPicture.isEmpty())) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Maps any error to a new empty RelatedClips, giving a fallback value in place of the error.
     */
    private Func1<Throwable, RelatedClips> clipErrorFunc = new Func1<Throwable, RelatedClips>() {
        @Override
        public RelatedClips call(Throwable throwable) {
            return new RelatedClips();
        }
    };

    /**
     * Wired to the trailer button by the generated binding, and that button is hidden when the
     * series has no trailer. The context must be a DocClubActivity and the trailer id a decimal
     * integer string, otherwise the cast or Integer.parseInt throws.
     */
    @OnClick(R.id.play_trailer)
    void playTrailer() {
        ((DocClubActivity) getContext()).playVideoFromSeriesId(Integer.parseInt(series.getTrailerId()));
    }
}
