/*
 * Shows the detail page for one title, either a film or an episodic series: metadata, play and
 * resume buttons, season tabs with an episode list, a related-content grid and a paged list of
 * reviews. A caller first hands in a VideoDetailViewModel through setViewModel, then calls bind,
 * which asks the model to load details. Results come back through LiveData observers that
 * onAttachedToWindow registers with the host activity as owner, and onDetachedFromWindow removes
 * them again. onVideoDetailsLoaded fills the views and decides what plays next. The view-level
 * fields currentVideo, resumeVideo, loading, reviewsPage and reviewsEndReached are shared by the
 * click handlers, the observers and the scroll listener that pages reviews.
 */
package com.ixtedex.shudder.ui.series;

import app.adapter.ItemBinder;

import app.video.detail.VideoDetailViewModel;

import peldavan.shudder.data.repo.api.models.user.User;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Setter;
import butterknife.ViewCollections;

import com.bumptech.glide.Glide;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoActivity;
import com.ixtedex.shudder.common.amc.ui.base.views.EmptyView;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.SeasonArrayObject;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.ixtedex.shudder.common.views.FixedRatioImageView;
import com.ixtedex.shudder.ui.detail.reviews.CreateReviewDialog;
import com.ixtedex.shudder.ui.detail.reviews.UpdateDisplaynameDialog;
import com.ixtedex.shudder.ui.widget.dialog.ConfirmDialog;
import com.ixtedex.shudder.ui.widget.dialog.ConfirmDialogListener;
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import com.bumptech.glide.request.RequestOptions;

import app.analytics.events.OpenMediaTitlePageEvent;
import app.analytics.events.PlayVideoFromStartEvent;
import app.analytics.events.RemoveFromMyListEvent;
import app.analytics.events.SelectSeasonEvent;
import app.analytics.events.AddToMyListEvent;
import app.analytics.events.ExpandDescriptionEvent;

import events.RefreshEvent;
import com.ixtedex.shudder.common.amc.data.event.RefreshSeriesEvent;
import events.ShowLoginEvent;
import events.ShowDetailsEvent;
import events.VideoSelectedEvent;

import refresh.RefreshReviewsEvent;

import app.analytics2.Analytics;
import analytics.AppConfig;
import app.status.ErrorMessageProvider;
import com.ixtedex.shudder.ui.base.views.LoadingView;
import app.tuple.Pair2;
import app.base.LoadState;
import app.mylist.model.MyListResource;
import reviews.ReviewsPage;
import app.deeplink.DeepLinks;
import app.ui.GravityItemAnimator;
import app.ui.InterpolatorCache;
import app.ui.TextFormatter;
import ui.TransitionListenerAdapter;
import app.common.ImageSize;
import app.common.Validators;
import logging.Logger2;
import session.UserSession;
import com.ixtedex.shudder.common.penthera.OfflineVM;
import com.ixtedex.shudder.common.amc.util.recyclerview.GridSpacingItemDecoration;

/**
 * Subclasses only have to supply buildShareText. The view itself listens to the season tabs, the
 * episode rows and the related-content cells. Its context is cast to FragmentActivity in the
 * constructor and to BaseVideoActivity wherever playback starts, so it only works when hosted by
 * an activity that is both.
 */
abstract class BaseSeriesView extends FrameLayout implements TabLayout.OnTabSelectedListener, SeriesEpisodesAdapter.EpisodeListener, SeriesRelatedContentAdapter.RelatedContentListener, ItemBinder {
    /**
     * Turns a Boolean into VISIBLE or GONE, never INVISIBLE, so ViewCollections.set can show or
     * hide a whole group of views in one call, as onVideoDetailsLoaded does with the film-only and
     * series-only groups.
     */
    static final Setter<View, Boolean> visibilitySetter = (view, value, index) -> setVisibilityFromBoolean(view, value, index);

    @BindView(com.ixtedex.shudder.R.id.scroll_view) NestedScrollView scrollView;
    @BindView(com.ixtedex.shudder.R.id.episode_recycler_view) RecyclerView episodeRecyclerView;
    /**
     * Used as the gap between cells of the tablet episode grid. eightDp below plays the same role
     * for the related-content grid.
     */
    @BindDimen(com.ixtedex.shudder.R.dimen.sixteen_dp) int sixteenDp;
    @BindView(com.ixtedex.shudder.R.id.error_view) EmptyView errorView;
    @BindView(com.ixtedex.shudder.R.id.loading_view) LoadingView loadingView;
    @BindView(com.ixtedex.shudder.R.id.related_content_recycler_view) RecyclerView relatedContentRecyclerView;
    @BindView(com.ixtedex.shudder.R.id.related_content_container) @Nullable View relatedContentContainer;
    @BindDimen(com.ixtedex.shudder.R.dimen.eight_dp) int eightDp;
    @BindString(com.ixtedex.shudder.R.string.reviews_write_a_review) String writeReviewString;
    @BindString(com.ixtedex.shudder.R.string.reviews_login_to_write_header) String loginToWriteReviewString;

    /**
     * These fields are filled by injection, not by ButterKnife. onFinishInflate already reads
     * layoutConfiguration and eventTracker, so injection has to be done before inflation finishes.
     */
    @Inject SharedPreferences preferences;
    @Inject AppConfig featureConfig;
    @Inject AccountRepository dataRepository;
    @Inject Bus bus;
    @Inject ErrorMessageProvider errorMessageProvider;
    @Inject ScreenLayout layoutConfiguration;
    @Inject Analytics.AnalyticsTracker eventTracker;

    ImageView boxArtImage;

    /**
     * Shown only for films. seriesViews on the next line is shown only for episodic titles.
     * onVideoDetailsLoaded flips both groups with opposite values, so exactly one group is visible
     * after a bind.
     */
    @BindViews({com.ixtedex.shudder.R.id.director_text, com.ixtedex.shudder.R.id.director_credit_text, com.ixtedex.shudder.R.id.download_container}) List<View> filmDetailViews;
    @BindViews({com.ixtedex.shudder.R.id.num_seasons_text, com.ixtedex.shudder.R.id.seasons_divider, com.ixtedex.shudder.R.id.tab_layout, com.ixtedex.shudder.R.id.episode_recycler_view}) List<View> seriesViews;
    @BindView(com.ixtedex.shudder.R.id.play_btn) BaseButton playBtn;
    @Nullable @BindView(com.ixtedex.shudder.R.id.play_trailer_btn) BaseButton playTrailerBtn;
    @BindView(com.ixtedex.shudder.R.id.title_text) BaseTextView titleText;
    @BindView(com.ixtedex.shudder.R.id.info_text) BaseTextView infoText;
    @BindView(com.ixtedex.shudder.R.id.series_description_text) @Nullable BaseTextView descriptionText;
    @BindView(com.ixtedex.shudder.R.id.director_text) @Nullable BaseTextView directorText;
    @Nullable @BindView(com.ixtedex.shudder.R.id.film_detail_description_text) BaseTextView filmDetailDescriptionText;
    @BindView(com.ixtedex.shudder.R.id.my_list_btn) BaseButton myListBtn;
    @BindView(com.ixtedex.shudder.R.id.share_btn) BaseButton shareBtn;

    @BindView(com.ixtedex.shudder.R.id.rating) @Nullable TextView rating;
    @BindView(com.ixtedex.shudder.R.id.rating_reason) @Nullable TextView ratingReason;
    /**
     * Hidden when reviews are disabled. bindInfoText checks its visibility to decide whether the
     * info line needs a leading separator.
     */
    @BindView(com.ixtedex.shudder.R.id.rating_bar) RatingBar ratingBar;

    @BindView(com.ixtedex.shudder.R.id.masthead_image) FixedRatioImageView mastheadImage;
    @BindView(com.ixtedex.shudder.R.id.download_btn) @Nullable BaseButton downloadButton;
    @BindView(com.ixtedex.shudder.R.id.download_container) @Nullable View downloadContainer;

    @BindView(com.ixtedex.shudder.R.id.cast_credits_text) @Nullable TextView castCreditsText;
    @Nullable @BindView(com.ixtedex.shudder.R.id.cast_credits_text2) TextView castCreditsText2;

    @BindView(com.ixtedex.shudder.R.id.reviews_header_text) @Nullable BaseTextView reviewsHeaderText;
    @BindView(com.ixtedex.shudder.R.id.reviews_container) @Nullable View reviewsContainer;
    @BindView(com.ixtedex.shudder.R.id.reviews_recycler_view) RecyclerView reviewsRecyclerView;

    @BindView(com.ixtedex.shudder.R.id.write_review_btn) BaseButton writeReviewBtn;

    @BindView(com.ixtedex.shudder.R.id.tab_layout) TabLayout tabLayout;
    @BindView(com.ixtedex.shudder.R.id.tabs_container) View tabsContainer;
    @BindView(com.ixtedex.shudder.R.id.num_seasons_text) BaseTextView numSeasonsText;

    private SeriesEpisodesAdapter episodesAdapter;
    private SeriesRelatedContentAdapter relatedContentAdapter;
    private SeriesReviewsAdapter reviewsAdapter;

    private UpdateDisplaynameDialog updateDisplayNameDialog;
    private CreateReviewDialog createReviewDialog;
    /**
     * Every login check in this view reads this singleton at call time, so it sees logins and
     * logouts that happen while the page is open.
     */
    UserSession sessionManager = UserSession.getInstance();

    /**
     * Static, so the value is shared by every instance of this view class. bind sets it from its
     * alreadyLoaded argument, and onVideoDetailsLoaded sets it to true only after the tabs are
     * built. Because of that order, the tab selected during the first bind sends no
     * SelectSeasonEvent, and trackVideoView runs only on a first load.
     */
    private static boolean pageLoaded = false;
    /**
     * The source code passed to bind. getListTypeName maps 1 to "My List", 0 to "My History" and
     * any other value to null for analytics.
     */
    private int sourceMode;
    /**
     * Zero-based tab index of the requested season, or -1 when none was requested. For example,
     * bind with selectedSeasonId "2" stores 1.
     */
    private int selectedSeasonIndex = -1;
    private SeriesItemAnimator itemAnimator = null;
    /**
     * Set once a page of reviews comes back with fewer than 10 entries. From then on the scroll
     * listener stops asking for more, until refreshReviews resets it.
     */
    private boolean reviewsEndReached = false;
    /**
     * One-based page number of the last review page requested. It is reset to 1 on detach and on
     * refreshReviews.
     */
    private int reviewsPage = 1;
    /**
     * Guards against overlapping review-page requests. It is true while a bind or page load is
     * running and cleared when details, reviews or an error arrive.
     */
    private boolean loading = false;
    /**
     * Season id from bind. It is reused by the reload button and by loadUserProgress when it looks
     * up continue-watching episodes.
     */
    private String seasonIdentifier;

    private Video currentVideo;
    /**
     * The episode or film to resume, when one is known. The play button, the top download button
     * and the default season tab all prefer it over currentVideo.
     */
    private Video resumeVideo;
    /**
     * Episode id from bind's arg. onVideoDetailsLoaded plays it once for an episodic title and
     * then clears it.
     */
    private String pendingEpisodeId;
    VideoDetailViewModel viewModel;
    /**
     * Taken from the activity's ViewModelProvider, so every view in the same activity shares one
     * instance. Here it is only asked whether online downloads are enabled.
     */
    private final OfflineVM reviewViewModel;

    // Swallows touches on the episode list while the season transition runs.
    View.OnTouchListener touchListener = (view, motionEvent) -> consumeTouch(view, motionEvent);

    /**
     * Must be called before the view is attached and before bind. Both onAttachedToWindow and bind
     * use viewModel without a null check.
     */
    public void setViewModel(VideoDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Runs once the layout is inflated. It binds the views, then builds the episode,
     * related-content and reviews lists. At the end it hides the list sections until data arrives.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);

        Logger2.debug("## onFinishInflate");

        // The 120 ms transition is handed to the episodes adapter. While it runs, touches on the
        // episode list are swallowed, and move animations stay off until it ends.
        Transition transition = new AutoTransition();
        transition.setDuration(120);
        transition.setInterpolator(InterpolatorCache.getFastOutSlowIn(getContext()));
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                // Safe even though itemAnimator is assigned only further down, because this
                // listener fires later, when a transition actually runs.
                itemAnimator.setAnimationEnabled(true);
                episodeRecyclerView.setOnTouchListener(null);
            }

            @Override
            public void onTransitionStart(Transition transition) {
                episodeRecyclerView.setOnTouchListener(touchListener);
            }
        });

        itemAnimator = new SeriesItemAnimator();
        episodeRecyclerView.setItemAnimator(itemAnimator);

        episodesAdapter = new SeriesEpisodesAdapter(getContext(), getResources(), layoutConfiguration, transition, episodeRecyclerView, itemAnimator, eventTracker);

        // Ten-inch tablets get a three-column grid. Rows of view type 1 span all 3 columns, so
        // they take a full row, while every other row takes one cell, giving three episodes per
        // line.
        if (layoutConfiguration == ScreenLayout.TEN_TABLET) {
            GridLayoutManager spanGridLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
            spanGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return episodesAdapter.getItemViewType(position) == 1 ? 3 : 1;
                }
            });
            episodeRecyclerView.setLayoutManager(spanGridLayoutManager);
            episodeRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, sixteenDp, false));
        } else {
            episodeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }

        episodeRecyclerView.setAdapter(episodesAdapter);
        episodesAdapter.setListener(this);
        // Nested scrolling is turned off on each inner list so the outer NestedScrollView scrolls
        // the whole page as one surface. Paging reviews relies on that outer scroll position.
        ViewCompat.setNestedScrollingEnabled(episodeRecyclerView, false);

        boolean isTablet = layoutConfiguration == ScreenLayout.TEN_TABLET;
        relatedContentAdapter = new SeriesRelatedContentAdapter(getContext(), isTablet);
        // The related grid uses 5 columns on ten-inch tablets and 3 elsewhere. The spacing
        // decoration gets the same span so the gaps line up with the columns.
        int span = (layoutConfiguration == ScreenLayout.TEN_TABLET) ? 5 : 3;
        GridLayoutManager spanGridLayoutManager = new GridLayoutManager(getContext(), span, GridLayoutManager.VERTICAL, false);
        relatedContentRecyclerView.setLayoutManager(spanGridLayoutManager);
        relatedContentRecyclerView.addItemDecoration(new GridSpacingItemDecoration(span, eightDp, false));
        relatedContentRecyclerView.setAdapter(relatedContentAdapter);
        relatedContentAdapter.setListener(this);
        ViewCompat.setNestedScrollingEnabled(relatedContentRecyclerView, false);

        reviewsAdapter = new SeriesReviewsAdapter(getResources());
        reviewsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        reviewsRecyclerView.setAdapter(reviewsAdapter);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        divider.setDrawable(getResources().getDrawable(com.ixtedex.shudder.R.drawable.line_divider));
        reviewsRecyclerView.addItemDecoration(divider);
        ViewCompat.setNestedScrollingEnabled(reviewsRecyclerView, false);

        // Scrolling the whole page to its bottom is what pulls the next page of reviews.
        scrollView.setOnScrollChangeListener(new ReviewsScrollListener());

        tabLayout.addOnTabSelectedListener(this);
        // Related content, tabs, the episode list and reviews start hidden. bindRelatedContent,
        // onVideoDetailsLoaded and updateReviews show them once there is something to show.
        hideContainers();
    }

    /**
     * The context must be a FragmentActivity here, and later a BaseVideoActivity for playback. Any
     * other context fails at the cast.
     */
    public BaseSeriesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // This runs before inflation, so no bound view exists yet. The cast requires the context
        // to be a FragmentActivity.
        reviewViewModel = new ViewModelProvider((FragmentActivity) getContext()).get(OfflineVM.class);
    }

    /**
     * Returning true marks every touch as handled, so the episode list ignores taps and drags
     * while the season transition is running.
     */
    private static boolean consumeTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    /**
     * Runs when the display-name popup is dismissed. The review dialog only opens if the popup
     * reports that the name update succeeded, so a cancelled popup opens nothing.
     */
    private void showCreateReviewDialog() {
        if (updateDisplayNameDialog.getSuccess()) {
            createReviewDialog = new CreateReviewDialog(getContext(), currentVideo);
            createReviewDialog.show(getRootView());
        }
    }

    /**
     * Success callback of removeVideoFromMyList. It refreshes the button from the repository's
     * current membership and reports a RemoveFromMyListEvent when analytics is enabled.
     */
    private void onMyListAdded(MyListResource myListResult) {
        updateMyListButton();

        if (featureConfig.isAnalyticsEnabled()) {
            eventTracker.reportEvent(
                new RemoveFromMyListEvent("Title", currentVideo.getTitle(), currentVideo.getTitle()),
                Collections.singleton(Analytics.AnalyticsProvider.ProviderType.MPARTICLE),
                new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER)));
        }
    }

    /**
     * The throwable is not used. The user sees the same my-list error toast as when adding fails.
     */
    private void showErrorToast(Throwable t) {
        Toast.makeText(getContext(), com.ixtedex.shudder.R.string.my_list_error, Toast.LENGTH_SHORT).show();
    }

    private static void setVisibilityFromBoolean(View view, Boolean visible, int index) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void postRefreshEvent() {
        bus.post(new RefreshEvent());
    }

    /**
     * Observer for the view model's video-to-play stream. A null emission is ignored. Otherwise
     * the video is played as a non-series item, and the episode id that bind may have stored is
     * then cleared.
     */
    private void playVideo(Video video) {
        if (video != null) {
            playEpisode(video, false);
            viewModel.setEpisodeId(null);
        }
    }

    /**
     * Decides how playback starts. With neither a video nor an id it logs and stops. A logged-out
     * user gets a redirect saved for the given video, or else for currentVideo, with autoplay on,
     * and nothing plays. Otherwise it plays, by id when video is null and by the Video object when
     * it is not, asking first whether to resume when isResume is true.
     */
    private void playOrResume(Video video, String episodeId, final boolean isSeries, final boolean isResume) {
        if (video == null && TextUtils.isEmpty(episodeId)) {
            Logger2.error("EpisodeId is null");
            return;
        }

        boolean loggedIn = sessionManager.isLoggedIn();

        // Save redirect uri in case user needs to login.
        if (!loggedIn && video != null) {
            saveRedirectAndNavigate(video, true);
            return;
        }

        if (!loggedIn && currentVideo != null) {
            saveRedirectAndNavigate(currentVideo, true);
            return;
        }

        // Reached logged out only when both video and currentVideo are null. The refresh is
        // posted, and playback by episode id still goes ahead below.
        if (!loggedIn) {
            postRefreshEvent();
        }
        BaseVideoActivity activity = (BaseVideoActivity) getContext();

        if (isResume) {
            ConfirmDialog.show(activity.getSupportFragmentManager(),
                activity.getString(com.ixtedex.shudder.R.string.play_resume_title),
                activity.getString(com.ixtedex.shudder.R.string.play_resume_message),
                new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        startPlayback(true);
                    }

                    @Override
                    public void onCancel() {
                        // Choosing not to resume is reported as play-from-start before playback
                        // begins at the start.
                        eventTracker.reportEvent(
                            new PlayVideoFromStartEvent(titleText.getText().toString(), isSeries ? "Series" : "Movie"),
                            new HashSet<>(Collections.singletonList(Analytics.AnalyticsProvider.ProviderType.MPARTICLE)),
                            new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER)));
                        startPlayback(false);
                    }

                    // Confirming resumes and cancelling restarts. Both routes end here, and only
                    // the resume flag differs.
                    public void startPlayback(boolean isResume) {
                        if (video == null) {
                            // Play an episode by id.
                            activity.playVideoById(episodeId, currentVideo, titleText.getText().toString(), isSeries, false, isResume);
                        } else {
                            activity.playSeriesVideo(video, currentVideo, false, isResume);
                        }
                    }
                });
        } else {
            // With no resume prompt, both routes pass false as the resume flag.
            if (video == null) {
                activity.playVideoById(episodeId, currentVideo, titleText.getText().toString(), isSeries, false, false);
            } else {
                activity.playSeriesVideo(video, currentVideo, false, false);
            }
        }
    }

    /**
     * The resume prompt depends only on whether this episode is in progress. The id passed on is
     * getId2, not the numeric id.
     */
    private void playEpisode(Video episode, final boolean isSeries) {
        if (episode == null) {
            Logger2.error("episode is null");
            return;
        }

        playOrResume(episode, episode.getId2(), isSeries, episode.isInProgress());
    }

    /**
     * Removal reports its outcome through onMyListAdded on success and showErrorToast on failure.
     */
    private void removeFromMyList() {
        dataRepository.getMyListManager().removeVideoFromMyList(currentVideo, myListResult -> onMyListAdded(myListResult), error -> showErrorToast(error));
    }

    /**
     * relatedContentContainer is used without a null check even though its binding is optional.
     * Only reviewsContainer is guarded.
     */
    private void hideContainers() {
        relatedContentContainer.setVisibility(GONE);
        tabsContainer.setVisibility(GONE);
        episodeRecyclerView.setVisibility(GONE);
        if (reviewsContainer != null) {
            reviewsContainer.setVisibility(GONE);
        }
    }

    /**
     * A video without a series id stores nothing. When the series id equals the item's own id, the
     * item is the series itself, so no episode id is added. For example, series "s1" with episode
     * "e5" and autoPlay true gives a deep link to s1 that names e5 and asks for playback. The
     * result is written to preferences under "uriForPostLoginRedirect".
     */
    private void saveRedirectUri(Video video, Boolean autoPlay) {
        // Cache video URI for the post-login redirect.
        String seriesId = video.getSeriesId2();
        String episodeId = video.getId2();

        if (seriesId == null) {
            return;
        }

        boolean isSeries = seriesId.equals(episodeId);

        DeepLinks.DeepLink videoUriBuilder = new DeepLinks.DeepLink(seriesId);
        videoUriBuilder.setPlay(autoPlay);

        if (!isSeries && episodeId != null) {
            videoUriBuilder.setEpisodeId(episodeId);
        }

        String videoUri = videoUriBuilder.build();
        preferences.edit().putString("uriForPostLoginRedirect", videoUri).apply();
    }

    /**
     * Saves the redirect, then posts a RefreshEvent. This is the logged-out path of playOrResume.
     */
    private void saveRedirectAndNavigate(Video video, Boolean autoPlay) {
        saveRedirectUri(video, autoPlay);

        postRefreshEvent();
    }

    /**
     * Used by the write-review button. It saves the redirect and posts a ShowLoginEvent that
     * carries the medium-size box art URL.
     */
    private void saveRedirectAndLogin(Video video, Boolean autoPlay) {
        saveRedirectUri(video, autoPlay);

        // Send bus event with the box art
        bus.post(new ShowLoginEvent(video.loadBoxArtUrl(ImageSize.MD)));
    }

    /**
     * Reports that the title page was opened, as "Series" or "Movie", with the list name from
     * sourceMode. That name may be null.
     */
    private void trackVideoView(Video video) {
        if (featureConfig.isAnalyticsEnabled()) {
            eventTracker.reportEvent(
                new OpenMediaTitlePageEvent(
                    video.isSeriesOrEpisode() ? "Series" : "Movie",
                    video.getTitle(),
                    getListTypeName()),
                Collections.singleton(Analytics.AnalyticsProvider.ProviderType.MPARTICLE),
                new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER)));
        }
    }

    /**
     * Builds one "Cast:" line from the cast names and writes it to one of two text views depending
     * on the kind of title.
     */
    private void bindCastCredits(Video video) {
        StringBuilder sb = null;
        List<String> castMemberNames = video.getCastMemberNames();

        if (castMemberNames != null && !castMemberNames.isEmpty()) {
            // Each name is preceded by a space and followed by a comma. For example, names A and B
            // build "<label>: A, B," before the trailing comma is chopped.
            StringBuilder castStringBuilder = new StringBuilder(getContext().getString(com.ixtedex.shudder.R.string.title_cast) + ":");

            for (int i = 0; i < castMemberNames.size(); i++) {
                castStringBuilder.append(" ");
                castStringBuilder.append(castMemberNames.get(i));
                castStringBuilder.append(",");
            }

            String castString = org.apache.commons.lang3.StringUtils.chop(castStringBuilder.toString());
            sb = new StringBuilder(castString);
        }

        // A null or empty cast list hides both cast views. Otherwise episodic titles use
        // castCreditsText2 and films use castCreditsText, and the other view is left as it was.
        if (sb == null) {
            if (castCreditsText != null) {
                castCreditsText.setVisibility(GONE);
            }
            if (castCreditsText2 != null) {
                castCreditsText2.setVisibility(GONE);
            }
        } else {
            if (video.isEpisodic()) {
                if (castCreditsText2 != null) {
                    castCreditsText2.setText(sb.toString());
                }
            } else {
                if (castCreditsText != null) {
                    castCreditsText.setText(sb.toString());
                }
            }
        }
    }

    /**
     * A non-empty name is formatted through the directed_by_name string. An empty or null name
     * hides the view. This method never makes the view visible again.
     */
    private void bindDirector(Video video) {
        String directorName = video.getDirectorName();

        if (!TextUtils.isEmpty(directorName)) {
            String directorString = getResources().getString(com.ixtedex.shudder.R.string.directed_by_name, directorName);
            directorText.setText(directorString);
        } else {
            directorText.setVisibility(View.GONE);
        }
    }

    /**
     * downloadButton is optional in the layout but used here without a null check. Only the film
     * branch of onVideoDetailsLoaded calls this method.
     */
    private void showDownloadButton(String info) {
        downloadButton.setVisibility(VISIBLE);
        downloadButton.setText(info);
    }

    /**
     * Replaces the adapter's rows with the given season's episodes. When the adapter reports
     * enough items and isMoreHidden is false, a show-more row is appended.
     */
    private void loadSeason(SeasonArrayObject season) {
        List<Video> seasonEpisodes = season.getSeason().getEpisodes();
        episodesAdapter.updateItems(season.getSeason().getSeasonNumber(), seasonEpisodes);

        if (episodesAdapter.hasEnoughItems() && !episodesAdapter.isMoreHidden()) {
            episodesAdapter.addShowMoreItem();
        }
    }

    /**
     * The film description is shown when present and hidden when empty. The director line is
     * handled the same way as in bindDirector.
     */
    private void bindFilmDetails(Video video) {
        if (filmDetailDescriptionText != null) {
            if (!TextUtils.isEmpty(video.getDescription())) {
                filmDetailDescriptionText.setText(video.getDescription());
            } else {
                filmDetailDescriptionText.setVisibility(View.GONE);
            }
        }

        String directorName = video.getDirectorName();

        if (!TextUtils.isEmpty(directorName)) {
            String directorString = getResources().getString(com.ixtedex.shudder.R.string.directed_by_name, directorName);
            directorText.setText(directorString);
        } else {
            directorText.setVisibility(View.GONE);
        }
    }

    /**
     * Skipped while boxArtImage is null. When it is set, Glide center-crops the box art and
     * cross-fades it in.
     */
    private void loadBoxArt(Video video) {
        if (boxArtImage != null) {
            Glide
                .with(getContext())
                .load(video.loadBoxArtUrl())
                .apply(new RequestOptions().centerCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(boxArtImage);
        }
    }

    /**
     * A duration of 0 becomes an empty part and 95 becomes "95m". A publication year of 0 or less
     * also becomes an empty part. Rating and language pass through as they are.
     */
    private void bindInfoText(Video video) {
        String movieInfoText = TextFormatter.join(
            " \u2022 ",
            video.getRating(),
            video.getDurationInMinutes() != 0 ? video.getDurationInMinutes() + "m" : "",
            video.getPubYear() > 0 ? String.valueOf(video.getPubYear()) : "",
            video.getLanguage());

        // Prefix a separator when the rating bar is visible and the info is not empty
        boolean ratingVisible = ratingBar.getVisibility() == View.VISIBLE;
        // When the rating bar is visible and the joined text is not empty, the line starts with "
        // • " so it follows on from the stars. Otherwise the text is used as it is.
        infoText.setText(String.format("%s%s", !TextUtils.isEmpty(movieInfoText) && ratingVisible ? " \u2022 " : "", movieInfoText));
    }

    /**
     * Loads the large masthead image with a placeholder shown until the image arrives, then
     * center-crops it and cross-fades it in.
     */
    private void loadMasthead(Video video) {
        if (mastheadImage != null) {
            Glide
                .with(getContext())
                .load(video.loadMastheadUrl(ImageSize.LG))
                .apply(new RequestOptions().centerCrop().placeholder(com.ixtedex.shudder.R.drawable.placeholder))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mastheadImage);
        }
    }

    /**
     * Membership is read from the my-list manager by getId2, so the button reflects the
     * repository's state and not the last click.
     */
    private void updateMyListButton() {
        boolean inList = dataRepository.getMyListManager().containsId(currentVideo.getId2());

        if (inList) {
            myListBtn.setText(getResources().getString(com.ixtedex.shudder.R.string.remove_from_list));
            myListBtn.setIconResource(com.ixtedex.shudder.R.drawable.ic_check);
        } else {
            myListBtn.setText(getResources().getString(com.ixtedex.shudder.R.string.add_to_list));
            myListBtn.setIconResource(com.ixtedex.shudder.R.drawable.ic_add);
        }
    }

    private void setPlayButtonText(String text) {
        playBtn.setText(text);
    }

    /**
     * An empty list hides the section. A non-empty list shows it and replaces the adapter's items.
     */
    private void bindRelatedContent(List<Video> items) {
        if (items.isEmpty()) {
            relatedContentContainer.setVisibility(View.GONE);
        } else {
            relatedContentContainer.setVisibility(VISIBLE);
            relatedContentAdapter.setItems(items);
        }
    }

    /**
     * For a series the label names a season and episode. Without resumeVideo it shows the play
     * text for season 1, episode 1. With resumeVideo it uses that episode's numbers, and switches
     * to the resume text only if the episode is in progress and the user is logged in. For
     * example, season 2 episode 3 in progress gives the resume text with 2 and 3. For a film the
     * label is resume or play by the same two checks.
     */
    private void updateResumeButton(Video video) {
        Logger2.debug("updateResumeButton - %d", video.getUserProgress());
        String currentVideoPlaceholder;
        if (video.isSeriesOrEpisode()) {
            int format = com.ixtedex.shudder.R.string.season_episode_play;

            if (resumeVideo != null) {
                format = resumeVideo.isInProgress() && sessionManager.isLoggedIn() ?
                    com.ixtedex.shudder.R.string.season_episode_resume : com.ixtedex.shudder.R.string.season_episode_play;
            }

            Integer seasonNumber =
                resumeVideo != null ? resumeVideo.getSeasonNumber() : 1;

            Integer episodeNumber =
                resumeVideo != null ? resumeVideo.getEpisodeNumber() : 1;

            currentVideoPlaceholder =
                getResources().getString(format, seasonNumber, episodeNumber);
        } else {
            int format = video.isInProgress() && sessionManager.isLoggedIn() ?
                com.ixtedex.shudder.R.string.resume : com.ixtedex.shudder.R.string.play;
            currentVideoPlaceholder = getResources().getString(format);
        }

        setPlayButtonText(currentVideoPlaceholder);
    }

    /**
     * Appends one page of reviews. A null page or null review list leaves everything, including
     * reviewsEndReached, unchanged.
     */
    private void updateReviews(ReviewsPage page) {
        Logger2.debug("## updateReviewAdapter");

        if (page == null) {
            return;
        }

        List reviews = page.getReviews();

        if (reviews == null) {
            return;
        }

        if (!reviews.isEmpty()) {
            Logger2.debug("## adding %s reviews", reviews.size());
            reviewsAdapter.addItems(reviews);
            if (reviewsContainer != null) {
                reviewsContainer.setVisibility(View.VISIBLE);
            }
            reviewsHeaderText.setVisibility(View.VISIBLE);
            reviewsRecyclerView.setVisibility(View.VISIBLE);
        } else if (reviewsAdapter.isEmpty()) {
            reviewsHeaderText.setVisibility(View.GONE);
            reviewsRecyclerView.setVisibility(View.GONE);
        }
        // A full page of 10 or more suggests more may follow, so a loading row is appended. Fewer
        // than 10 marks the end. For example, a page of 7 stops all further paging.
        if (reviews.size() >= 10) {
            reviewsAdapter.addLoadingIndicator();
        } else {
            Logger2.debug("## reached end of reviews");
            reviewsEndReached = true;
        }
    }

    /**
     * With reviews disabled, the write button and header are hidden and the list is left
     * untouched. Otherwise the list is emptied, and the write button text depends on login state.
     * Called with null, as onVideoDetailsLoaded does, it leaves the header hidden until a real
     * page arrives.
     */
    private void bindReviews(ReviewsPage reviewsPage) {
        if (!featureConfig.isReviewsEnabled()) {
            writeReviewBtn.setVisibility(View.GONE);
            reviewsHeaderText.setVisibility(View.GONE);
            return;
        }

        reviewsHeaderText.setVisibility(View.GONE);
        if (reviewsContainer != null) {
            reviewsContainer.setVisibility(View.VISIBLE);
        }
        reviewsAdapter.clear();
        writeReviewBtn.setText(sessionManager.isLoggedIn() ? writeReviewString : loginToWriteReviewString);

        updateReviews(reviewsPage);
    }

    /**
     * playTrailerBtn is optional in the layout but used here without a null check.
     */
    private void updateTrailerButton(Video video) {
        playTrailerBtn.setVisibility(video.hasTrailer() ? VISIBLE : GONE);
    }

    /**
     * Works out what to resume. For an episodic title that has episodes, resumeVideo is picked
     * only when continue-watching has entries for the title's id, and the pick draws from the
     * entries stored under seasonIdentifier. An episodic title with no episode list takes the
     * continue-watching video for its id. For a film, only positive progress is copied onto the
     * video.
     */
    private void loadUserProgress(Video video) {
        if (video.isEpisodic()) {
            // Get the video to resume.
            if (video.getEpisodes() != null && !video.getEpisodes().isEmpty()) {
                if (!dataRepository.getContinueWatchingManager().getEpisodes(video.getId2()).isEmpty()) {
                    resumeVideo = viewModel.pickVideoToPlay(video, dataRepository.getContinueWatchingManager().getEpisodes(seasonIdentifier));
                } else {
                    resumeVideo = null;
                }
            } else {
                resumeVideo = dataRepository.getContinueWatchingManager().getVideo(video.getId2());
            }
        } else {
            int userProgress = dataRepository.getContinueWatchingManager().getProgress(video.getId2());
            if (userProgress > 0) {
                video.setUserProgress(userProgress);
            }
        }
    }

    /**
     * Entry point for showing a title. It records the arguments, starts a detail load and, when a
     * video is already at hand, binds it straight away.
     */
    public void bind(Video video, String seasonId, String selectedSeasonId, String arg, boolean alreadyLoaded, int source, boolean setResume) {
        Logger2.debug("## bind");
        loading = true;
        pageLoaded = alreadyLoaded;
        sourceMode = source;
        seasonIdentifier = seasonId;

        pendingEpisodeId = arg;
        try {
            // A null or non-numeric selectedSeasonId makes parseInt throw. The warning is logged
            // and selectedSeasonIndex keeps its previous value.
            selectedSeasonIndex = Integer.parseInt(selectedSeasonId) - 1;
        } catch (Exception ex) {
            Logger2.warn("seasonId is %s", selectedSeasonId);
        }

        // The id handed to the view model prefers arg, then selectedSeasonId, then seasonId.
        if (setResume) {
            String episodeId;
            if (arg != null) {
                episodeId = arg;
            } else if (selectedSeasonId != null) {
                episodeId = selectedSeasonId;
            } else {
                episodeId = seasonId;
            }
            viewModel.setEpisodeId(episodeId);
        }

        currentVideo = video;

        viewModel.loadDetails(video, seasonId);

        if (video != null) {
            onVideoDetailsLoaded(video);
            viewModel.setLoadState(LoadState.Loaded);
        }
    }

    /**
     * Plays by getId2 with the last two flags set to true. The last flag takes the place of
     * isResume in the calls made from playOrResume.
     */
    private void startPlayer(Video video, final boolean isSeries) {
        BaseVideoActivity activity = (BaseVideoActivity) getContext();
        activity.playVideoById(video.getId2(), currentVideo, titleText.getText().toString(), isSeries, true, true);
    }

    /**
     * Only codes 1 and 0 have names. Any other code yields null.
     */
    private String getListTypeName() {
        String value;
        switch (sourceMode) {
            case 1:
                value = "My List";
                break;
            case 0:
                value = "My History";
                break;
            default:
                value = null;
                break;
        }

        return value;
    }

    /**
     * Success callback of addVideoToMyList. It refreshes the button from the repository and
     * reports an AddToMyListEvent when analytics is enabled.
     */
    private void onMyListAddSuccess(MyListResource myListResult) {
        updateMyListButton();

        if (featureConfig.isAnalyticsEnabled()) {
            eventTracker.reportEvent(
                new AddToMyListEvent("Title", currentVideo.getTitle(), currentVideo.getTitle()),
                Collections.singleton(Analytics.AnalyticsProvider.ProviderType.MPARTICLE),
                new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER)));
        }
    }

    private void onMyListAddError(Throwable error) {
        Toast.makeText(getContext(), com.ixtedex.shudder.R.string.my_list_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Adding reports its outcome through onMyListAddSuccess on success and onMyListAddError on
     * failure.
     */
    private void addToMyList() {
        dataRepository.getMyListManager().addVideoToMyList(currentVideo, myListResult -> onMyListAddSuccess(myListResult), error -> onMyListAddError(error));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger2.debug("## onAttachedToWindow");

        viewModel.reset();
        viewModel.getDetailState().observe((FragmentActivity) getContext(), (loadState) -> onLoadingStateChanged((LoadState) loadState));
        viewModel.getErrorSubject().observe((FragmentActivity) getContext(), (error) -> onLoadError((Throwable) error));
        viewModel.getReviewsState().observe((FragmentActivity) getContext(), (item) -> onAdditionalDetailsLoaded((Pair2<List<Video>, ReviewsPage>) item));
        viewModel.getLoadingMoreState().observe((FragmentActivity) getContext(), (loadingMore) -> onLoadingMore((Boolean) loadingMore));
        viewModel.getResumeVideoState().observe((FragmentActivity) getContext(), (video) -> showInProgress((Video) video));
        viewModel.getMoreReviewsState().observe((FragmentActivity) getContext(), (item) -> onReviewsLoaded((Pair2<ReviewsPage, Boolean>) item));
        viewModel.getVideoToPlayState().observe((FragmentActivity) getContext(), (item) -> playVideo((Video) item));
        viewModel.getVideoState().observe((FragmentActivity) getContext(), (item) -> onVideoDetailsLoaded((Video) item));

        bus.register(this);
    }

    /**
     * Undoes what onAttachedToWindow set up and resets review paging to page 1. removeObservers
     * with the activity as owner drops every observer that activity registered on these streams.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.debug("## onDetachedFromWindow");

        reviewsPage = 1;

        viewModel.getDetailState().removeObservers((FragmentActivity) getContext());
        viewModel.getErrorSubject().removeObservers((FragmentActivity) getContext());
        viewModel.getReviewsState().removeObservers((FragmentActivity) getContext());
        viewModel.getLoadingMoreState().removeObservers((FragmentActivity) getContext());
        viewModel.getResumeVideoState().removeObservers((FragmentActivity) getContext());
        viewModel.getMoreReviewsState().removeObservers((FragmentActivity) getContext());
        viewModel.getVideoToPlayState().removeObservers((FragmentActivity) getContext());
        viewModel.getVideoState().removeObservers((FragmentActivity) getContext());

        viewModel.clearDisposables();
        bus.unregister(this);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // noop
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // noop
    }

    /**
     * Plays resumeVideo when one is known and currentVideo otherwise. The series flag comes from
     * the chosen video.
     */
    @OnClick(com.ixtedex.shudder.R.id.play_btn)
    void onPlayButtonClicked() {
        if (currentVideo == null) {
            Logger2.error("onPlayButtonClicked - Video is null!");
            return;
        }

        Video videoToPlay = currentVideo;
        if (resumeVideo != null) {
            videoToPlay = resumeVideo;
        }
        playEpisode(videoToPlay, videoToPlay.isSeriesEpisode());
    }

    /**
     * Plays the trailer by its own id, with currentVideo as the parent item, the series flag false
     * and the resume flag true.
     */
    @OnClick(com.ixtedex.shudder.R.id.play_trailer_btn)
    void onPlayTrailerClicked() {

        if (!currentVideo.hasTrailer()) {
            Logger2.debug("No trailers to play!");
            return;
        }

        BaseVideoActivity activity = (BaseVideoActivity) getContext();
        activity.playVideoById(currentVideo.getTrailerId(), currentVideo, titleText.getText().toString(), false, false, true);
    }

    /**
     * Top-level download button. It starts the resume target, or else the current title, through
     * startPlayer as a non-series item.
     */
    @OnClick(com.ixtedex.shudder.R.id.download_btn)
    void onDownloadClick(View view) {
        startPlayer(resumeVideo != null ? resumeVideo : currentVideo, false);
    }

    /**
     * Reports an expand-description event, then posts ShowDetailsEvent so something else on the
     * bus can open the full details.
     */
    @OnClick(com.ixtedex.shudder.R.id.more_details_btn)
    void onMoreDetailsClicked() {
        eventTracker.reportEvent(
            new ExpandDescriptionEvent(
                currentVideo.isSeriesOrEpisode() ? "Series" : "Movie",
                currentVideo.getTitle(),
                currentVideo.getTitle()),
            Collections.singleton(Analytics.AnalyticsProvider.ProviderType.MPARTICLE),
            new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER)));
        bus.post(new ShowDetailsEvent(currentVideo));
    }

    /**
     * Second entry point with the same behaviour as onMoreDetailsClicked.
     */
    @OnClick(com.ixtedex.shudder.R.id.more_details_btn_2)
    void onMoreDetails2Clicked() {
        eventTracker.reportEvent(
            new ExpandDescriptionEvent(
                currentVideo.isSeriesOrEpisode() ? "Series" : "Movie",
                currentVideo.getTitle(),
                currentVideo.getTitle()),
            Collections.singleton(Analytics.AnalyticsProvider.ProviderType.MPARTICLE),
            new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER)));
        bus.post(new ShowDetailsEvent(currentVideo));
    }

    /**
     * Toggles membership. The outcome callbacks redraw the button, and a click does not redraw it
     * by itself.
     */
    @OnClick(com.ixtedex.shudder.R.id.my_list_btn)
    void onMyListClicked() {
        boolean inList = dataRepository.getMyListManager().containsId(currentVideo.getId2());

        if (inList) {
            removeFromMyList();
        } else {
            addToMyList();
        }
    }

    /**
     * The season passed on is the selected tab position plus one. With no tab selected, TabLayout
     * returns -1, so the season becomes 0. Nothing happens while currentVideo is null.
     */
    @OnClick(com.ixtedex.shudder.R.id.share_btn)
    void onShareClicked() {
        if (currentVideo != null) {
            String flavor = BaseAmcApplication.getInstance().getBuildFlavor();
            String url = buildShareText(flavor, currentVideo, tabLayout.getSelectedTabPosition() + 1);

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getContext().getString(com.ixtedex.shudder.R.string.share_subject, currentVideo.getTitle()));
            sendIntent.putExtra(Intent.EXTRA_TEXT, getContext().getString(com.ixtedex.shudder.R.string.share_text, currentVideo.getTitle(), url));
            sendIntent.setType("text/plain");

            getContext().startActivity(Intent.createChooser(sendIntent, getContext().getString(com.ixtedex.shudder.R.string.share_to)));
        }
    }

    /**
     * Receives the build flavor, the title and a one-based season number, or 0 when no tab is
     * selected, and returns the text or link to share.
     */
    public abstract String buildShareText(String flavor, Video video, int season);

    /**
     * A logged-in subscriber whose username is unset, or whose alias passes the email check, is
     * first asked for a display name. The review dialog then opens from that popup's dismiss
     * listener. Other subscribers get the review dialog directly. Users who are not subscribed or
     * not logged in get a redirect saved without autoplay and a login prompt.
     */
    @OnClick(com.ixtedex.shudder.R.id.write_review_btn)
    void onWriteReviewClicked() {
        if (sessionManager.isLoggedIn()) {
            User user = (sessionManager.getUserOptional().get());
            if (user.hasActiveSubscription()) {
                if (!user.isUsernameSet() || Validators.isValidEmail(user.getAlias())) {
                    updateDisplayNameDialog = new UpdateDisplaynameDialog(getContext(), currentVideo);
                    updateDisplayNameDialog.show(getRootView());
                    updateDisplayNameDialog.getPopupWindow().setOnDismissListener(() -> showCreateReviewDialog());
                } else {
                    createReviewDialog = new CreateReviewDialog(getContext(), currentVideo);
                    createReviewDialog.show(getRootView());
                }
            } else {
                if (currentVideo != null) {
                    saveRedirectAndLogin(currentVideo, false);
                }
            }
        } else {
            if (currentVideo != null) {
                saveRedirectAndLogin(currentVideo, false);
            }
        }
    }

    /**
     * Tab positions match indexes in currentVideo.getSeasons(), because onVideoDetailsLoaded
     * builds one tab per season in list order. Season selection is reported only once pageLoaded
     * is true.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        loadSeason(currentVideo.getSeasons().get(tab.getPosition()));

        Logger2.debug("## isPageLoaded? %b", pageLoaded);
        if (pageLoaded) {
            eventTracker.reportEvent(
                new SelectSeasonEvent(tab.getPosition() + 1, titleText.getText().toString()),
                Collections.singleton(Analytics.AnalyticsProvider.ProviderType.MPARTICLE),
                new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER)));
        }
    }

    /**
     * Retries loading details for the same title and season after an error.
     */
    @OnClick(com.ixtedex.shudder.R.id.reload_button)
    void onReloadClick(View view) {
        viewModel.loadDetails(currentVideo, seasonIdentifier);
    }

    /**
     * Episode-row download. Unlike the top-level button, it passes true as the series flag.
     */
    @Override
    public void onDownloadClick(Video video) {
        startPlayer(video, true);
    }

    @Override
    public void onPlayClick(Video video) {
        playEpisode(video, true);
    }

    /**
     * Posts a VideoSelectedEvent with an empty third argument and the clicked title's episodic
     * flag, leaving navigation to a bus subscriber.
     */
    @Override
    public void onRelatedContentClicked(Video video, SeriesRelatedContentAdapter.RelatedContentViewHolder holder) {
        bus.post(new VideoSelectedEvent(video, video.getId2(), "", video.isEpisodic()));
    }

    /**
     * Fills every part of the page from a loaded video. It is called directly by bind and by the
     * video-state observer.
     */
    public void onVideoDetailsLoaded(Video video) {
        if (video == null) {
            Logger2.error("onVideoDetailsLoaded Error - video is null");
            return;
        }
        Logger2.debug("onVideoDetailsLoaded %s, progress - %d", video.getTitle(), video.getUserProgress());

        // loadUserProgress runs first because resumeVideo decides the default season tab and the
        // play button label further down.
        loadUserProgress(video);
        currentVideo = video;

        if (!pageLoaded) {
            trackVideoView(video);
        }

        // The title is also stored under "latest_title" in preferences on every bind.
        preferences.edit().putString("latest_title", video.getTitle()).apply();

        ViewCollections.set(filmDetailViews, visibilitySetter, !video.isEpisodic());
        ViewCollections.set(seriesViews, visibilitySetter, video.isEpisodic());

        if (reviewViewModel.isOnlineDownloadsEnabled()) {
            downloadContainer.setVisibility(View.VISIBLE);
        } else {
            downloadContainer.setVisibility(View.GONE);
        }

        loadMasthead(video);
        titleText.setText(video.getTitle());
        episodesAdapter.setSeriesTitle(video.getTitle());

        // The rating bar's visibility is settled before bindInfoText reads it to decide on the
        // separator.
        if (featureConfig.isReviewsEnabled()) {
            ratingBar.setRating(video.getAverageRating());
        } else {
            ratingBar.setVisibility(View.GONE);
        }

        // rating and ratingReason are optional bindings but are used here without a null check.
        if (TextUtils.isEmpty(video.getRating())) {
            rating.setVisibility(View.GONE);
            ratingReason.setVisibility(View.GONE);
        } else {
            rating.setText(video.getRating());
            ratingReason.setText(video.getRatingReason());
        }

        bindInfoText(video);

        descriptionText.setText(video.getDescription());

        // A logged-out user does not see the my-list button at all.
        if (sessionManager.isLoggedIn()) {
            updateMyListButton();
        } else {
            myListBtn.setVisibility(View.GONE);
        }
        updateTrailerButton(video);
        bindCastCredits(video);

        if (video.isEpisodic()) {
            // Tabs and the episode list are shown only when there is at least one season. The
            // season count and tab loop below also handle a null season list as zero seasons.
            if (video.getSeasons() != null && !video.getSeasons().isEmpty()) {
                tabsContainer.setVisibility(VISIBLE);
                episodeRecyclerView.setVisibility(VISIBLE);
            }

            int numSeasons = video.getSeasons() != null ? video.getSeasons().size() : 0;
            numSeasonsText.setText(getResources().getQuantityString(com.ixtedex.shudder.R.plurals.number_of_seasons, numSeasons, numSeasons));

            // Clearing first keeps a rebind from adding a second set of tabs. Adding the first tab
            // to an empty TabLayout selects it, which already runs onTabSelected for position 0.
            tabLayout.removeAllTabs();

            for (SeasonArrayObject season : video.getSeasons() != null ? video.getSeasons() : Collections.<SeasonArrayObject>emptyList()) {
                int seasonNumber = season.getSeason().getSeasonNumber();
                tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(com.ixtedex.shudder.R.string.season_number, seasonNumber)));
            }

            // The requested season wins. Without one, the resume episode's season is used, or
            // season 1. For example, no request and resumeVideo in season 3 gives index 2. An
            // index outside the tab range gives a null tab, and the selection is skipped.
            int defaultSeason = resumeVideo != null ? resumeVideo.getSeasonNumber() : 1;
            int seasonIndex = selectedSeasonIndex;
            if (seasonIndex == -1) {
                seasonIndex = defaultSeason - 1;
            }
            TabLayout.Tab tab = tabLayout.getTabAt(seasonIndex);
            if (tab != null) {
                tab.select();
            }

            // A pending episode from bind is played as soon as details are bound, and then cleared,
            // so it is started once. It is played by id, with no resume prompt.
            if (!TextUtils.isEmpty(pendingEpisodeId)) {
                playOrResume(null, pendingEpisodeId, false, false);
                pendingEpisodeId = null;
            }

            // When the activity flags a missing first episode, the flag is cleared and the title
            // is played once, so a later bind does not play it again.
            if (video.getFirstEpisode() != null) {
                BaseVideoActivity activity = (BaseVideoActivity) getContext();
                if (activity != null) {
                    if (activity.firstEpisodeMissing) {
                        activity.firstEpisodeMissing = false;
                        playEpisode(video, video.isSeriesEpisode());
                    }
                }
            }

            // A single season hides the tab strip while the season count and episode list stay
            // visible.
            tabLayout.setVisibility(numSeasons > 1 ? VISIBLE : GONE);
        } else {
            // Films get the download button, the description, the box art and the director line
            // instead of tabs.
            showDownloadButton(getResources().getString(com.ixtedex.shudder.R.string.download_film));
            bindFilmDetails(video);
            loadBoxArt(video);
            bindDirector(video);
        }

        updateResumeButton(video);
        bindReviews(null);

        // Setting pageLoaded only here, after the tabs are selected, keeps that initial selection
        // out of analytics. Later tab changes are reported.
        pageLoaded = true;
        loading = false;
        loadingView.hide();
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Only the Loading state hides the content. Any other state just hides the spinner, and
     * onVideoDetailsLoaded is what shows the content again.
     */
    public void onLoadingStateChanged(LoadState value) {
        if (value == LoadState.Loading) {
            loadingView.show();
            scrollView.setVisibility(View.GONE);
        } else {
            loadingView.hide();
        }
    }

    public void onAdditionalDetailsLoaded(Pair2<List<Video>, ReviewsPage> item) {
        // A null pair still resets the reviews list, but the related-content section keeps
        // whatever it showed before.
        if (item == null) {
            bindReviews(null);
            Logger2.debug("showSuccess - Failed to load additional details");
        } else {
            List<Video> related = item.getFirst();
            bindReviews(item.getSecond());
            bindRelatedContent(related);
        }
    }

    /**
     * The loading row is removed before the new page is appended. When the pair's flag asks for a
     * clear, as refreshReviews does, earlier pages are dropped first. Clearing loading lets the
     * scroll listener ask for the next page.
     */
    public void onReviewsLoaded(Pair2<ReviewsPage, Boolean> reviewsPage) {
        if (reviewsPage != null) {
            ReviewsPage page = reviewsPage.getFirst();
            boolean clear = reviewsPage.getSecond();
            reviewsAdapter.removeLoadingIndicator();
            if (clear) {
                reviewsAdapter.clear();
            }

            loading = false;
            updateReviews(page);
        }
    }

    /**
     * Called when the view model finds an episode to resume. It updates the play label and, for
     * series content, reloads the season of the selected tab so the rows pick up the new progress.
     * A null video, a missing currentVideo or season list, or a tab index outside the season list
     * leaves the episodes as they are.
     */
    public void showInProgress(Video videoToResume) {
        Logger2.debug("## showInProgress - %s", videoToResume);
        if (videoToResume == null) {
            Logger2.error("## resume video is null");
            return;
        }

        resumeVideo = videoToResume;
        updateResumeButton(resumeVideo);

        if (resumeVideo.isSeriesOrEpisode()) {
            int index = tabLayout.getSelectedTabPosition();
            if (currentVideo == null) {
                return;
            }
            List<SeasonArrayObject> seasonList = currentVideo.getSeasons();
            if (seasonList == null) {
                return;
            }
            if (index >= 0 && index < currentVideo.getSeasons().size()) {
                SeasonArrayObject season = seasonList.get(index);
                loadSeason(season);
            } else {
                Logger2.error("BaseSeriesView -> showInProgress -> trying to update episode according to the tab index %d, but tabs size is %d " +
                    " and selected tab index is %d", index, tabLayout.getTabCount(), index);
            }
        }
    }

    /**
     * The subtitle is set even for a null throwable. A null throwable only hides the error view,
     * while a real error swaps the content for the error view and clears loading.
     */
    public void onLoadError(Throwable t) {
        Logger2.debug("error %s", t != null);
        errorView.setHeaderSubtitleText(errorMessageProvider.getErrorMessage(t));

        if (t != null) {
            errorView.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            loading = false;
        } else {
            errorView.setVisibility(View.GONE);
        }
    }

    public void onLoadingMore(Boolean loadingMore) {
        // noop
    }

    /**
     * Restarts reviews from page 1 with the clear flag set, so the response replaces the list. The
     * id is the numeric id when it is positive and getId2 otherwise. For example, 42 is sent as
     * "42".
     */
    @Subscribe
    public void refreshReviews(RefreshReviewsEvent event) {
        if (currentVideo != null && featureConfig.isReviewsEnabled()) {
            reviewsPage = 1;
            reviewsEndReached = false;
            loading = true;
            String id = currentVideo.getId() > 0 ? currentVideo.getId().toString() : currentVideo.getId2();
            viewModel.loadMoreReviews(id, reviewsPage, true);
        }
    }

    /**
     * Asks the view model to recompute in-progress state for the current title. The result comes
     * back through showInProgress.
     */
    @Subscribe
    public void refreshSeriesInfo(RefreshSeriesEvent event) {
        Logger2.debug("## refresh series event");
        if (currentVideo != null) {
            viewModel.refreshInProgress(currentVideo);
        }
    }

    // Skips move animations until the season transition has finished.
    static class SeriesItemAnimator extends GravityItemAnimator {

        /**
         * Starts false and is only ever set to true, by the transition end listener. So move
         * animations stay off until the first season transition finishes, and stay on after that.
         */
        private boolean animationEnabled = false;

        /**
         * When animations are off, the move is reported as finished at once and false is returned,
         * so RecyclerView schedules no animation and the holder is not left waiting for a move
         * animation to end.
         */
        @Override
        public boolean animateMove(RecyclerView.ViewHolder viewHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
            if (!animationEnabled) {
                dispatchMoveFinished(viewHolder);
                return false;
            }
            return super.animateMove(viewHolder, fromLeft, fromTop, toLeft, toTop);
        }

        void setAnimationEnabled(boolean animationEnabled) {
            this.animationEnabled = animationEnabled;
        }
    }

    // Loads the next page of reviews once the bottom of the content is reached.
    private class ReviewsScrollListener implements NestedScrollView.OnScrollChangeListener {
        /**
         * Fires only when scrolling down and only once the bottom is reached, meaning scrollY is
         * at least the content height minus the viewport height. For example, with content of 3000
         * px and a viewport of 1200 px, it fires from 1800 px. It then skips while a load is
         * running, after the last page, or when reviews are disabled. Otherwise it advances
         * reviewsPage and requests that page without clearing.
         */
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            if (v.getChildAt(v.getChildCount() - 1) != null) {
                if (scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) {
                    if (scrollY > oldScrollY) {
                        if (loading || reviewsEndReached) {
                            return;
                        }

                        if (!featureConfig.isReviewsEnabled()) {
                            return;
                        }

                        loading = true;
                        reviewsPage++;
                        String id = currentVideo.getId() > 0 ? currentVideo.getId().toString() : currentVideo.getId2();
                        viewModel.loadMoreReviews(id, reviewsPage, false);
                    }
                }
            }
        }
    }
}
