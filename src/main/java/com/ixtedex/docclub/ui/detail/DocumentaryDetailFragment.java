/*
 * Detail screen for one documentary or series, identified by the id placed in its arguments by
 * newInstance. onActivityCreated builds two cached Rx streams: the video, with its episode list
 * attached when it is a series, and its rating, which falls back to an empty rating on error. It
 * zips the two so the screen is filled by init only once both have arrived. init and the click
 * handlers subscribe to the same cached streams again to fill the ratings, the tablet-only fields
 * and the synopsis dialog without new requests. Every subscription goes into one
 * CompositeSubscription that is cleared in onDetach, and pending watch-list button updates are
 * removed in onDestroyView.
 */
package com.ixtedex.docclub.ui.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.reviews.ReviewsInterface;
import com.ixtedex.shudder.common.infinitevideo.reviews.model.Rating;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.AddRemoveWatchListItemResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Images;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.VideoArrayObject;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.rxjava.Operators;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.ixtedex.shudder.common.util.DebouncedOnClickListener;
import com.common.android.lib.util.MastHeadImageUtil;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.DocClubActivity;
import com.ixtedex.docclub.ui.base.DocClubFragment;
import com.ixtedex.docclub.ui.base.views.ErrorView;
import com.ixtedex.docclub.ui.base.views.LoadingView;
import com.ixtedex.docclub.ui.base.widget.BaseButton;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.ixtedex.docclub.ui.detail.DocumentaryDetailsPagerView.TabToShow;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.newrelic.agent.android.NewRelic;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class DocumentaryDetailFragment extends DocClubFragment {
	@Inject
	AppCache appCache;

	@BindView(R.id.documentary_masthead)
	ImageView documentaryMasthead;

	@BindView(R.id.my_list_button)
	BaseButton myListButton;

	@BindView(R.id.title)
	BaseTextView txtTitle;

	@BindView(R.id.review_count)
	BaseTextView txtReviewCount;

	/**
	 * These nullable views exist only in some layouts; they are written only inside the
	 * isTenTablet() branch of init.
	 */
	@Nullable
	@BindView(R.id.duration_value)
	BaseTextView txtDurationOrCount;

	@Nullable
	@BindView(R.id.duration_label)
	BaseTextView lblDurationOrCount;

	@Nullable
	@BindView(R.id.country_value)
	BaseTextView txtCountry;

	@Nullable
	@BindView(R.id.language_value)
	BaseTextView txtLanguage;

	@Nullable
	@BindView(R.id.released_value)
	BaseTextView txtReleased;

	@BindView(R.id.rating_bar)
	RatingBar ratingBar;

	@BindView(R.id.documentary_pager)
	DocumentaryDetailsPagerView documentaryPager;

	@BindView(R.id.loading_view)
	LoadingView loadingView;

	/**
	 * Inflated only when loading the video fails, to show the error message.
	 */
	@BindView(R.id.vs_error_view)
	ViewStub erroViewStub;

	@Inject
	InfiniteVideoApi ivApi;

	@Inject
	Tracker tracker;

	@Inject
	ApplicationData applicationData;

	@Inject
	ReviewsInterface reviewsInterface;

	@Inject
	LoggingActions loggingActions;

	@BindString(R.string.title_series)
	String titleSeries;

	@BindString(R.string.title_view_documentary)
	String titleDocs;

	@BindString(R.string.title_films)
	String titleFilms;

	/**
	 * Alpha 200 of 255 gives a strong dark tint that is passed to the masthead image helper.
	 */
	private static final int DARKEN_COLOR = Color.argb(200, 80, 70, 70);
	private static final String SERIES_ID = "series_id";
	private static final String ARG_TITLE = "title";
	private static final String TAB_TO_SHOW = "tab_to_show";

	/**
	 * Stays null until the first successful load; the click handlers return early while it is
	 * null.
	 */
	private Video series;
	private CompositeSubscription subs = new CompositeSubscription();
	/**
	 * Both streams are assigned in onActivityCreated and read later by init and getSynopsis, so
	 * those must not run before it.
	 */
	private Observable<Video> seriesObservable;
	private Observable<Rating> reviewsObservable;

	private Handler handler = new Handler();

	/**
	 * Fills the tablet duration or episode-count label and value; it is only subscribed when the
	 * nullable tablet views are present.
	 */
	private Action1<Pair<String, String>> tabletEpisodeInfoAction = new Action1<Pair<String, String>>() {
		@Override
		public void call(Pair<String, String> labelValuePair) {
			lblDurationOrCount.setText(labelValuePair.first);
			txtDurationOrCount.setText(labelValuePair.second);
		}
	};

	/**
	 * Receives the rating paired with the label and value text built in getSynopsis, and opens the
	 * synopsis dialog anchored to the pager.
	 */
	private final Action1 launchSynopsisDialogAction = new Action1<androidx.core.util.Pair<Rating, Pair<String, String>>>() {
		@Override
		public void call(androidx.core.util.Pair<Rating, Pair<String, String>> reviewCountEpisodeTextValuesPair) {
			SynopsisDialogView synopsisDialog = new SynopsisDialogView(getActivity(), series,
					reviewCountEpisodeTextValuesPair.second, reviewCountEpisodeTextValuesPair.first);
			synopsisDialog.show(documentaryPager);
		}
	};

	/**
	 * The framework recreates fragments through this constructor, so all inputs travel in the
	 * arguments bundle.
	 */
	public DocumentaryDetailFragment() {
		// Required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflate the layout for this fragment
		View v = inflater.inflate(R.layout.fragment_documentary_detail, container, false);
		// Binding must happen here, before onActivityCreated and init touch any bound view.
		ButterKnife.bind(this, v);

		NewRelic.startInteraction("Documentary Detail Screen");
		return v;
	}

	/**
	 * The tab is stored as an int; when that key is present, the success action selects the tab
	 * once loading has finished.
	 */
	public static DocumentaryDetailFragment newInstance(int seriesId, TabToShow tabToShow) {
		DocumentaryDetailFragment frag = new DocumentaryDetailFragment();
		Bundle args = new Bundle();
		args.putInt(SERIES_ID, seriesId);
		args.putInt(TAB_TO_SHOW, tabToShow.toInt());
		frag.setArguments(args);
		return frag;
	}

	/**
	 * This variant stores no tab key, so the pager keeps its default tab after loading.
	 */
	public static DocumentaryDetailFragment newInstance(int seriesId, String title) {
		DocumentaryDetailFragment frag = new DocumentaryDetailFragment();
		Bundle args = new Bundle();
		args.putInt(SERIES_ID, seriesId);
		args.putString(ARG_TITLE, title);
		frag.setArguments(args);
		return frag;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		clearActionBarTitle();
		// The arguments must have come from newInstance; a missing id would read as 0.
		final int seriesId = this.getArguments().getInt(SERIES_ID);
		final String title = this.getArguments().getString(ARG_TITLE);

		final Action1<Video> seriesInfoLookupSuccessAction = new Action1<Video>() {
			@Override
			public void call(Video video) {
				init(video);
				loadingView.setVisibility(View.GONE);

				Timber.e("## TabToShow.fromInt()");
				// containsKey separates "no tab requested" from a stored tab whose int value is 0.
				if (getArguments().containsKey(TAB_TO_SHOW)) {
					TabToShow tabToShow = TabToShow.fromInt(getArguments().getInt(TAB_TO_SHOW));
					documentaryPager.selectTab(tabToShow);
				}
			}
		};

		Action1<Throwable> seriesInfoLookupFailureAction = new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				// On the first load failure series is still null, so the message falls back to the
				// generic video name.
				ErrorView errorView = (ErrorView) erroViewStub.inflate();
				errorView.setErrorText(getResources().getString(
						R.string.error_getting_documentary,
						series != null ? series.getTitle() : getString(R.string.video_name)));
				errorView.setBackgroundColor(getResources().getColor(R.color.window_color));
			}
		};

		seriesObservable = ivApi.getVideoObservable(applicationData.getChannelId(), seriesId)
				.flatMap(new Func1<Video, Observable<Video>>() {
					@Override
					public Observable<Video> call(final Video video) {

						// Series need a second request for their episodes, which are attached to
						// the same Video; every other type passes through unchanged.
						if (video.getVideoType() == Video.VideoType.SERIES) {
							return ivApi.getEpisodesObservable(applicationData.getChannelId(), seriesId)
									.map(new Func1<List<VideoArrayObject>, Video>() {
										@Override
										public Video call(List<VideoArrayObject> videoArray) {
											video.setEpisodeList(videoArray);
											return video;
										}
									});
						} else {
							return Observable.just(video);
						}
					}
				})
				.observeOn(Schedulers.io())
				.cache();

		// The reviews call is wrapped so its error is passed on. onErrorReturn comes after cache,
		// so a failed rating reaches every subscriber as Rating(0, 0) instead of failing the zip.
		reviewsObservable = Observable.<Rating>create(s -> reviewsInterface.getRatingObservable(String.valueOf(seriesId))
				.subscribe(s::onNext, s::onError, s::onCompleted))
				.observeOn(Schedulers.io())
				.cache()
				.onErrorReturn(new Func1<Throwable, Rating>() {
					@Override
					public Rating call(Throwable throwable) {
						return new Rating(0, 0);
					}
				});

		// The zip waits for both the video and the rating, but only the video reaches the success
		// action; a video failure still reaches the failure action.
		Subscription subscription = Observable.zip(seriesObservable, reviewsObservable, new Func2<Video, Rating, Video>() {
			@Override
			public Video call(Video video, Rating rating) {
				return video;
			}
		})
				.compose(Operators.<Video>scheduleInBackground())
				.doOnError(loggingActions.logError)
				.subscribe(seriesInfoLookupSuccessAction, seriesInfoLookupFailureAction);

		subs.add(subscription);
	}

	@Override
	public void onDetach() {
		// clear() unsubscribes everything that was added while keeping the composite usable for a
		// later attach.
		subs.clear();
		super.onDetach();
	}

	@Override
	public void onDestroyView() {
		// Removes any queued updateListButton runnables so they cannot touch views after the view
		// has been destroyed.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}

		super.onDestroyView();
	}

	private void init(final Video series) {
		this.series = series;

		// Send screen name view for Google Analytics
		tracker.setScreenName(String.format("/android_native/views/documentary/%s/", series.getId()));
		tracker.send(new HitBuilders.AppViewBuilder().build());

		MastHeadImageUtil.setMastHeadImage(documentaryMasthead, Images.getBiggestImage(series.getMastheadImageList()), DARKEN_COLOR, 0);

		//Ratings data
		Subscription reviewSub = reviewsObservable
				.compose(Operators.<Rating>scheduleInBackground())
				.subscribe(new Action1<Rating>() {
					@Override
					public void call(Rating rating) {
						// The count chooses the plural form and also fills the number, so 1 gives
						// the singular text and 12 the plural.
						txtReviewCount.setText(getResources().getQuantityString(R.plurals.documentary_detail_reviews,
								rating.getNumberOfRatings(), rating.getNumberOfRatings()));
						ratingBar.setRating(rating.getAverageRating());
					}
				});
		subs.add(reviewSub);

		txtTitle.setText(series.getTitle());

		// intValue drops the fraction, so a star rating of 3.7 is shown as 3.
		ratingBar.setRating(series.getStarRating().intValue());

		if (isTenTablet()) {
			Subscription episodeSub = seriesObservable
					.map(generateStringsForDocDetailDurationOrEpisodeCount())
					.subscribe(tabletEpisodeInfoAction);
			subs.add(episodeSub);


			txtReleased.setText(String.valueOf(series.getPubYear()));
			txtCountry.setText(series.getCountry());
			txtLanguage.setText(series.getLanguage());
		}

		documentaryPager.setSeries(series);
		// The watch-list button is shown and wired up only for logged-in users; otherwise it is
		// hidden.
		if (appCache.isUserLoggedIn()) {
			updateListButton();
			myListButton.setOnClickListener(new DebouncedOnClickListener() {
				@Override
				public void debouncedOnClick(View v) {
					addRemoveItemToFromWatchList(series.getId());
				}
			});
		} else {
			myListButton.setVisibility(View.GONE);
		}
	}

	/**
	 * More than one episode shows the episode count. Otherwise the duration is divided by 60 and
	 * floored, so 5430 gives 90 minutes and 59 gives 0 minutes.
	 */
	private Func1<Video, Pair<String, String>> generateStringsForDocDetailDurationOrEpisodeCount() {
		return new Func1<Video, Pair<String, String>>() {
			@Override
			public Pair<String, String> call(Video series) {
				String label, value;

				int episodeCount = series.getEpisodeCount();
				if (episodeCount > 1) {
					label = getString(R.string.documentary_detail_episode_count_label);
					value = String.valueOf(episodeCount);
				} else {
					int durationMinutes = series.getDuration().intValue() / 60;
					label = getString(R.string.documentary_detail_duration_label);
					value = getResources().getQuantityString(
							R.plurals.documentary_detail_runtime_minutes, durationMinutes, durationMinutes);
				}

				return new Pair<>(label, value);
			}
		};
	}

	@OnClick(R.id.documentary_button)
	void watchNow() {
		// Playback needs the loaded series and a host activity that is a DocClubActivity.
		if (series == null) {
			return;
		}
		((DocClubActivity) getActivity()).playVideoFromSeries(series);
	}

	@OnClick(R.id.info_button)
	void getSynopsis() {
		if (series == null) {
			return;
		}
		tracker.send(new HitBuilders.EventBuilder()
				.setCategory("Documentary Actions")
				.setAction("info")
				.setLabel(String.valueOf(series.getId())).build());

		// Pairs the cached rating with the label and value text from the cached video, so each
		// click opens the dialog without a new request; every click adds another subscription to
		// subs.
		Subscription reviewsSub = reviewsObservable.zipWith(
				seriesObservable.map(generateStringsForDocDetailDurationOrEpisodeCount()),
				Operators.<Rating, Pair<String, String>>zipLatestIntoPair())
				.compose(Operators.<androidx.core.util.Pair<Rating, Pair<String, String>>>scheduleInBackground())
				.subscribe(launchSynopsisDialogAction);

		subs.add(reviewsSub);
	}

	@OnClick(R.id.share_button)
	void share() {
		if (series == null) {
			return;
		}
		tracker.send(new HitBuilders.EventBuilder()
				.setCategory("Social")
				.setAction("share")
				.setLabel(String.valueOf(series.getId())).build());

		// The path uses the lower-cased title with each whitespace character turned into a hyphen,
		// then the id, so "Big Sky" becomes "big-sky".
		String url = "https://www.sundancenow.com/" + series.getTitle()
				.toLowerCase()
				.replaceAll("\\s", "-") + "/documentary/" + series.getId();

		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject, series.getTitle()));
		sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text, series.getTitle(), url));
		sendIntent.setType("text/plain");
		startActivity(Intent.createChooser(sendIntent, getString(R.string.share_to)));
	}

	private void updateListButton() {
		// The text update is posted to the handler, which uses the looper of the thread that
		// created the fragment, so it never runs on the callback's own thread.
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (appCache.getWatchList().isItemInList(series.getId())) {
					myListButton.setText(getResources().getString(R.string.btn_remove_from_list_text));
				} else {
					myListButton.setText(getResources().getString(R.string.btn_add_to_list_text));
				}
			}
		});
	}

	/**
	 * Toggles the item based on the cached watch list: remove when present, add when absent.
	 */
	private void addRemoveItemToFromWatchList(Integer id) {
		if (appCache.getWatchList().isItemInList(id)) {
			removeItemFromWatchList(id);
		} else {
			addItemToFromWatchList(id);
		}
	}

	private void addItemToFromWatchList(Integer id) {
		appCache.getWatchList().add(id, new Action1<AddRemoveWatchListItemResponse>() {
					@Override
					public void call(AddRemoveWatchListItemResponse response) {
						// The button text is refreshed only on a successful response; a failed
						// response or a thrown error leaves it unchanged.
						if (response.isSuccess()) {
							updateListButton();
						}
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable t) {
					}
				}
		);
	}

	private void removeItemFromWatchList(Integer id) {
		appCache.getWatchList().remove(id, new Action1<AddRemoveWatchListItemResponse>() {
					@Override
					public void call(AddRemoveWatchListItemResponse response) {
						// As with adding, only a successful removal refreshes the button text.
						if (response.isSuccess()) {
							updateListButton();
						}
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable t) {
					}
				}
		);
	}
}
