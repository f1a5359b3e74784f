/*
 * Grid screen listing the user's videos, with a HistoryDelegate supplying the data source, the
 * texts and the row options, so MyListFragment reuses it for the watch list. onCreateView binds
 * the views and shows the loading view. onActivityCreated checks the user's entitlement and, if it
 * passes, subscribes through the delegate. pageLoadedSub appends the results to the shared
 * episodes list that HistoryAdapter renders. Each row's ViewHolder can remove its video from the
 * watch list, and the list change is then posted through the handler. onDestroyView cancels any
 * pending fetch and empties the list.
 */
package com.ixtedex.docclub.ui.mylist;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.AddRemoveWatchListItemResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvInProgressResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.rxjava.Operators;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.ixtedex.shudder.common.views.FixedRatioImageView;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.data.event.NavigationEvent;
import com.ixtedex.docclub.data.event.SwitchScreenEvent;
import com.ixtedex.docclub.ui.auth.billing.BillingActivity;
import com.ixtedex.docclub.ui.base.DocClubActivity;
import com.ixtedex.docclub.ui.base.DocClubFragment;
import com.ixtedex.docclub.ui.base.NavigationDetails;
import com.ixtedex.docclub.ui.base.widget.BaseButton;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.ixtedex.docclub.ui.NavigationItemView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.newrelic.agent.android.NewRelic;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class MyHistoryFragment extends DocClubFragment
{
    @BindView(R.id.history_items)               GridView historyList;
    @BindView(R.id.empty_view_subscribed)       LinearLayout emptyViewSubscribed;
    @BindView(R.id.empty_title)                 BaseTextView emptyViewTitle;
    @BindView(R.id.empty_content)               BaseTextView emptyViewContent;
    @BindView(R.id.empty_view_unsubscribed)     LinearLayout emptyViewUnSubscribed;
    @BindView(R.id.loading_view)                View loadingView;

    @Inject LoggingActions loggingActions;
    @Inject Tracker tracker;
    @Inject AppCache appCache;
    @Inject InfiniteVideoAuthApi ivAuthApi;

    /**
     * Set in onActivityCreated to either the subscribed or the unsubscribed empty layout; it is
     * null before then, and pageLoadedSub and removeSuccess both call methods on it.
     */
    private LinearLayout emptyView;
    /**
     * Created with the fragment, so the Runnables posted to it run on the Looper of the thread
     * that created the fragment.
     */
    private Handler handler = new Handler();
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * The single backing list for HistoryAdapter; it is changed by pageLoadedSub, by the posted
     * removal Runnable and by onDestroyView.
     */
    private List<Video> episodes = new ArrayList<>();
    private HistoryAdapter historyAdapter = new HistoryAdapter();

    /**
     * The default delegate sets up the history screen. It is protected so a subclass constructor
     * can replace it before any lifecycle method reads it.
     */
    protected HistoryDelegate delegate = new HistoryDelegate() {
        public Subscription getData(Action1<List<Video>> successHandler, Action1<Throwable> errorHandler) {
            // Maps the in-progress response to a video list and applies
            // Operators.scheduleInBackground before subscribing; the Subscription it returns is
            // added to subscriptions so it can be cancelled.
            return ivAuthApi.getInProgress()
                    .map(IvInProgressResponse.extractVideoList)
                    .compose(Operators.<List<Video>>scheduleInBackground())
                    .subscribe(successHandler, errorHandler);
        }

        // History rows hide the remove button and show the watch progress bar.
        public int getRemoveButtonVisibility() { return View.GONE; }
        public int getProgressVisibility() { return View.VISIBLE; }
        public int getScreenName() { return R.string.nav_my_history; }
        public int getNavItemView() { return NavigationItemView.NAV_MY_HISTORY; }
        public int getEmptyViewTitleId() { return R.string.empty_history_content_title; }
        public int getEmptyViewContentId() { return R.string.empty_history_content_text; }
        // Only premium users get the history fetch; the others see the unsubscribed empty view.
        public boolean userMustBePremium() { return true; }
    };

    /**
     * Appends rather than replaces, which is why onDestroyView must clear episodes. A null or
     * empty result shows emptyView, which onActivityCreated has already set before it calls
     * getData.
     */
    private Action1<List<Video>> pageLoadedSub = new Action1<List<Video>>() {
        public void call(List<Video> userEpisodes) {
            loadingView.setVisibility(View.GONE);

            if( userEpisodes == null || userEpisodes.isEmpty() ) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                episodes.addAll(userEpisodes);
                historyAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * The new delegate must be set before onActivityCreated and before any row is created, because
     * both read delegate.
     */
    public void setDelegate(HistoryDelegate slideDelegate) {
        delegate = slideDelegate;
    }


    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate( R.layout.fragment_my_history, container, false );
        ButterKnife.bind(this, view);

        // The loading view stays visible until pageLoadedSub runs or the non-entitled branch hides
        // it; the error handler only logs.
        loadingView.setVisibility(View.VISIBLE);

        NewRelic.startInteraction("History Screen");

        return view;
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState ) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is attached here, after ButterKnife.bind in onCreateView has assigned
        // historyList.
        historyList.setAdapter(historyAdapter);

        tracker.setScreenName("/android_native/views/history/");
        tracker.send(new HitBuilders.AppViewBuilder().build());

        emptyViewTitle.setText(getResources().getString(delegate.getEmptyViewTitleId()));
        emptyViewContent.setText(getResources().getString(delegate.getEmptyViewContentId()));

        boolean userIsEntitled;
        // Example: for MyListFragment userMustBePremium is false, so a user who is logged in but
        // not premium still counts as entitled.
        if( delegate.userMustBePremium() ) {
            userIsEntitled = appCache.isUserPremium();
        } else {
            userIsEntitled = appCache.isUserLoggedIn();
        }

        if( userIsEntitled ) {
            emptyView = emptyViewSubscribed;
            // emptyView is assigned before the fetch starts so pageLoadedSub can safely show it on
            // an empty result.
            subscriptions.add(delegate.getData(pageLoadedSub, loggingActions.logError));
        } else {
            // A user who is not entitled gets no network request, just the unsubscribed empty view
            // with its browse and subscribe buttons.
            emptyView = emptyViewUnSubscribed;
            loadingView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() unsubscribes the pending fetch so pageLoadedSub cannot touch views after they
        // are gone. The composite stays usable for the next onActivityCreated.
        subscriptions.clear();
        // Without this, a recreated view would append a second copy of the videos onto the old
        // list.
        episodes.clear();
    }

    @Override
    public NavigationDetails getNavigationDetails() {
        // The title and the navigation item both come from the delegate, so history and watch list
        // report themselves differently.
        return new NavigationDetails(getString(delegate.getScreenName()), delegate.getNavItemView());
    }

    @OnClick(R.id.btn_browse)
    void browseDocs() {
        bus.post( new NavigationEvent.NavCollections() );
    }

    @OnClick(R.id.btn_subscribe)
    void subscribe() {
        startActivity(BillingActivity.createIntent(getActivity()));
    }


    /**
     * Reads the fragment's episodes list directly and uses the position as the item id.
     */
    class HistoryAdapter extends BaseAdapter
    {
        @Override
        public int getCount() {
            return episodes.size();
        }

        @Override
        public Video getItem(int position) {
            return episodes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Only new rows are inflated; the ViewHolder is stored under R.id.view_holder so a
            // recycled row can get it back.
            if( view == null ) {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                view = inflater.inflate(R.layout.history_row_item, viewGroup, false);

                ViewHolder holder = new ViewHolder(view);
                view.setTag(R.id.view_holder, holder);
            }

            Video episode = getItem(position);
            ViewHolder holder = (ViewHolder) view.getTag(R.id.view_holder);

            holder.titleView.setText(episode.getTitle());

            // TextUtils.isEmpty is true for null as well as "", so a missing director hides the
            // line.
            if (TextUtils.isEmpty(episode.getDirectorName())) {
                holder.directorView.setVisibility(View.GONE);
            } else {
                holder.directorView.setVisibility(View.VISIBLE);
                holder.directorView.setText(getString(R.string.directed_by, episode.getDirectorName()));
            }

            // without a duration only the year is shown
            if (episode.getDuration() > 0) {
                holder.detailsView.setText(getString(R.string.year_and_duration,
                        episode.getPubYear(),
                        getString(R.string.minutes, episode.getDurationInMinutes())));
            } else {
                holder.detailsView.setText(getString(R.string.year_only,
                        episode.getPubYear()));
            }
            // Each bind resets the progress and the bound episode, so a recycled row never shows
            // the previous video's values.
            holder.setEpisodeProgress(episode.getPosition(), episode.getDuration());
            holder.episode = episode;

            float height = getResources().getDimension(R.dimen.series_adapter_item_image_height);
            holder.imageView.getWidthWhenHeight(height);

            // Shows the small placeholder while Picasso loads the thumbnail into the row.
            Picasso.with(getActivity())
                    .load(episode.getThumbnail())
                    .placeholder(R.drawable.placeholder_small)
                    .into(holder.imageView);

            return view;
        }


        class ViewHolder
        {
            @BindView(R.id.thumbnail_image)     FixedRatioImageView imageView;
            @BindView(R.id.title)               BaseTextView titleView;
            @BindView(R.id.episode_progress)    ProgressBar episodeProgress;
            @BindView(R.id.director)            BaseTextView directorView;
            @BindView(R.id.details)             BaseTextView detailsView;
            @BindView(R.id.remove_from_list_button) BaseButton removeFromListButton;

            private Video episode;

            /**
             * Runs when the watch-list removal succeeds and locates the video by id, not by
             * reference. Example: ids [a, b, c] with episode b gives index 1; an id that is absent
             * leaves index at 3, which equals size, so nothing is removed.
             */
            private Action1<AddRemoveWatchListItemResponse> removeSuccess = new Action1<AddRemoveWatchListItemResponse>() {
                public void call(AddRemoveWatchListItemResponse addRemoveWatchListItemResponse) {
                    // find the episode in the list so we can remove it
                    int index = 0;
                    for (Video e : episodes) {
                        if (e.getId().equals(episode.getId())) {
                            break;
                        }
                        index++;
                    }

                    if (index == episodes.size()) {
                        return;
                    }

                    final int finalIndex = index;

                    // The index is found here, but the list change and notify are posted to the
                    // handler so they happen on the handler's thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            episodes.remove(finalIndex);
                            historyAdapter.notifyDataSetChanged();
                            // Removing the last row shows the empty view, just as an empty load
                            // does.
                            if (episodes.isEmpty()) {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            };

            /**
             * A failed removal is only logged, and the row stays in the list.
             */
            private Action1<Throwable> removeFailure = new Action1<Throwable>() {
                public void call(Throwable throwable) {
                    loggingActions.logError.call(throwable);
                }
            };

            /**
             * Visibility is taken from the delegate once, when the row is created, so a delegate
             * changed later does not affect rows that already exist.
             */
            public ViewHolder(View v) {
                ButterKnife.bind(this, v);
                removeFromListButton.setVisibility(delegate.getRemoveButtonVisibility());
                episodeProgress.setVisibility(delegate.getProgressVisibility());
            }

            /**
             * Scales the position to the bar's max. Example: max 100, position 30, duration 120
             * gives 3000 / 120 = 25. A duration of 0 or less sets 0 and avoids dividing by zero.
             */
            public void setEpisodeProgress(int position, int duration) {
                if( duration > 0 ) {
                    int progress = (episodeProgress.getMax() * position) / duration;
                    episodeProgress.setProgress( progress );
                } else {
                    episodeProgress.setProgress(0);
                }
            }

            @OnClick(R.id.remove_from_list_button)
            void onRemove() {
                // Removal goes through the cached watch list; removeSuccess and removeFailure
                // handle the result.
                appCache.getWatchList().remove(episode.getId(), removeSuccess, removeFailure);
            }

            @OnClick(R.id.video_view_container)
            void onEpisodeClicked() {
                // A non-episodic video plays straight away, which requires the host activity to be
                // a DocClubActivity; an episodic one opens its detail screen.
                if (!episode.isEpisodic()) {
                    ((DocClubActivity)MyHistoryFragment.this.getActivity()).playVideoFromVideoObject( episode );
                } else {
                    goToDetail(episode);
                }
            }

            @OnClick(R.id.history_row_item)
            void onRowClicked() {
                // A click anywhere else on the row always opens the detail screen, even for a
                // non-episodic video.
                goToDetail(episode);
            }
        }

        private void goToDetail( Video episode )
        {
            // Navigation goes through the event bus using only the video id.
            bus.post(new SwitchScreenEvent.DocumentaryDetail(episode.getId(), "") );
        }
    }

    /**
     * Holds everything that differs between screens: the data fetch, the row visibilities given as
     * View visibility constants, the string and navigation ids, and whether premium is required.
     */
    public interface HistoryDelegate
    {
        Subscription getData(Action1<List<Video>> successHandler, Action1<Throwable> errorHandler);
        int getRemoveButtonVisibility();
        int getProgressVisibility();
        int getScreenName();
        int getNavItemView();
        int getEmptyViewTitleId();
        int getEmptyViewContentId();
        boolean userMustBePremium();
    }
}
