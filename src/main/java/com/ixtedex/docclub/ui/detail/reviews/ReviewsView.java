/*
 * Shows a paged list of reviews for one video, with a header button that either opens a review
 * dialog or sends a signed-out user to the login screen. setSeries must run first: it stores the
 * video, installs the header and adapter, and asks the adapter for its first page, which it
 * requests back through fetchPage because this view is its DataDelegate. Each page is loaded on an
 * IO thread and appended on the main thread. A request still running at detach is disposed and
 * repeated from pendingPage and pendingPageSize on the next attach.
 */
package com.ixtedex.docclub.ui.detail.reviews;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.android.lib.infinitevideo.reviews.ReviewsInterface;
import com.common.android.lib.infinitevideo.reviews.model.Review;
import com.common.android.lib.infinitevideo.reviews.model.ReviewArray;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.adapter.PaginatedAdapter;
import com.common.android.lib.cache.AppCache;
import com.ixtedex.shudder.common.amc.data.pref.Global;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.ixtedex.docclub.DocClubApplication;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.data.event.ReviewsEvent;
import com.ixtedex.docclub.data.event.SwitchScreenEvent;
import com.ixtedex.docclub.ui.base.views.LoadingView;
import com.ixtedex.docclub.ui.detail.DocumentaryDetailsPagerView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class ReviewsView extends RelativeLayout implements PaginatedAdapter.DataDelegate {
    @BindView(android.R.id.list)
    ListView episodesList;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    @Inject
    Bus bus;
    @Inject
    Tracker tracker;
    @Inject
    AppCache appCache;
    @Inject
    LoggingActions loggingActions;
    @Global
    @Inject
    SharedPreferences sharedPrefs;
    @Inject
    ReviewsInterface reviewsInterface;

    private ReviewsAdapter reviewsAdapter;

    /**
     * Holds the page request in flight, so detaching can cancel it if it has not finished.
     */
    private Disposable pageDisposable;
    /**
     * The last page requested and its size, kept so onAttachedToWindow can repeat a request cut
     * short by detaching.
     */
    private int pendingPage;
    private int pendingPageSize;
    /**
     * Set only when detaching cancelled an unfinished request, and cleared before the repeat so
     * the repeat runs once.
     */
    private boolean refetchOnAttach;

    private Video series;

    public ReviewsView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_reviews, this);

        DocClubApplication.getApplicationGraph().inject(this);

        // Binding has to follow the inflate so the list, loading and empty views exist to be
        // looked up.
        ButterKnife.bind(this);

        reviewsAdapter = new ReviewsAdapter(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Registered only while attached, so refreshReviews receives only the events posted during
        // that window.
        bus.register(this);

        if (refetchOnAttach) {
            refetchOnAttach = false;
            fetchPage(pendingPage, pendingPageSize);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        bus.unregister(this);

        // A finished request leaves refetchOnAttach false, so reattaching does not reload a page
        // that already arrived.
        if (pageDisposable != null && !pageDisposable.isDisposed()) {
            pageDisposable.dispose();
            refetchOnAttach = true;
        }
    }

    public void setSeries(Video series) {
        this.series = series;

        // The header is added before setAdapter, as older platform ListViews require.
        episodesList.addHeaderView(getHeaderView());
        episodesList.setAdapter(reviewsAdapter);
        // Clearing the pages first makes the first request start from an empty list.
        reviewsAdapter.clearPages();
        reviewsAdapter.nextPageRequested();
    }

    private View getHeaderView() {
        // Inflated without attaching, then given AbsListView params, because the ListView rejects
        // a header that has other layout params.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_review_header, this, false);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(layoutParams);

        bindWriteReviewButton(headerView);

        return headerView;
    }

    private void bindWriteReviewButton(View view) {
        Button btnCreateReview = (Button) view.findViewById(R.id.btn_create_review);

        // Signed-in users get a button that logs an analytics event and opens the review dialog;
        // other users get one that saves a return address and asks for the login screen.
        if (appCache.isUserLoggedIn()) {
            btnCreateReview.setOnClickListener(v -> createReview());
            btnCreateReview.setText(getResources().getString(R.string.write_review));
        } else {
            String url = "https://www.streaming.example/documentary/" + series.getId() + "/" + 1 + "/" + DocumentaryDetailsPagerView.TabToShow.reviews.toInt();
            Timber.e("## bindWriteReviewButton() -> url: %s", url);
            // The saved address is built from the video id, a fixed 1 and the reviews tab index,
            // under the key uriForPostLoginRedirect, which FeaturedFragment removes when its
            // activity is created.
            btnCreateReview.setOnClickListener(v -> {
                // Remember where to return after login, then switch to the login screen
                sharedPrefs.edit().putString("uriForPostLoginRedirect",
                        "https://www.streaming.example/documentary/" + series.getId() + "/" + 1 + "/" + DocumentaryDetailsPagerView.TabToShow.reviews.toInt()).apply();
                bus.post(new SwitchScreenEvent.Login());
            });
            btnCreateReview.setText(getResources().getString(R.string.login_to_write_review));
        }
    }

    private void createReview() {
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Social")
                .setAction("write_review")
                .build());

        new CreateReviewDialog(getContext(), series).show(this);
    }

    @Subscribe
    public void refreshReviews(ReviewsEvent.RefreshReviews event) {
        // The event carries only a comment and a rating; updateOrAddReview adds the current user's
        // alias.
        reviewsAdapter.updateOrAddReview(new Review.Builder()
                                              .setComment(event.getReview())
                                              .setRating(event.getRating())
                                              .build());
    }

    @Override
    public void fetchPage(final int currentPage, int numResultsPerPage) {
        loadingView.setVisibility(VISIBLE);

        pendingPage = currentPage;
        pendingPageSize = numResultsPerPage;
        // The adapter counts pages from zero and the service counts from one, so currentPage 0
        // requests page 1 and currentPage 2 requests page 3.
        pageDisposable = reviewsInterface.getReviewsWithContentObservable(String.valueOf(series.getId()), numResultsPerPage, currentPage + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReviewArray>() {
                    @Override
                    public void accept(ReviewArray reviews) {
                        loadingView.setVisibility(GONE);

                        // Only the first page sets the empty view, and its button is bound here
                        // because an empty list shows the empty view instead of the list and its
                        // header button.
                        if (currentPage == 0) {
                            episodesList.setEmptyView(emptyView);
                            bindWriteReviewButton(emptyView);
                        }

                        reviewsAdapter.addPage(reviews.getReviews());
                        // Each response also replaces the adapter's total page count.
                        reviewsAdapter.setNumPages(reviews.getNumPages());
                        reviewsAdapter.notifyDataSetChanged();
                    }
                }, loggingActions.logError::call);
    }

    /**
     * An inner class, so it can reach appCache and the view's context.
     */
    class ReviewsAdapter extends PaginatedAdapter<Review> {

        protected ReviewsAdapter(DataDelegate delegate) {
            super(ReviewsView.this);
        }

        @Override
        public View createView(int position, View convertView, ViewGroup parent) {
            ReviewItemView reviewItemView;

            // A new row is inflated and its holder stored as the tag. A recycled row is found
            // through that tag, so a convertView must come from this method.
            if (convertView == null) {
                ViewHolder viewHolder = new ViewHolder();
                reviewItemView = (ReviewItemView) LayoutInflater.from(getContext()).inflate(R.layout.view_review_item,
                        parent, false);
                reviewItemView.bindReview(getItem(position));
                viewHolder.reviewItemView = reviewItemView;
                reviewItemView.setTag(viewHolder);
            } else {
                reviewItemView = ((ViewHolder) convertView.getTag()).reviewItemView;
                reviewItemView.bindReview(getItem(position));
            }

            return reviewItemView;
        }

        /**
         * Keeps at most one review by the current user at the top level of the list. It scans the
         * items for the first one whose username equals the user's alias and replaces it in place.
         * If there is no match, it inserts the review at position 0. For example, with items [A,
         * me, B] the review at index 1 is replaced. With [A, B] the new review becomes the first
         * item.
         */
        public void updateOrAddReview(Review r) {
            String username = appCache.getUser().get().getAlias();
            int i = 0;
            int index = -1;
            // Look for an existing review by the current user
            while(i < getItems().size()){
                if(username.equals(getItem(i).getUsername())){
                    index = i;
                    break;
                }
                i++;
            }
            Review.Builder review = new Review.Builder();
            // The stored review takes its username from the alias, so the next update finds it
            // again.
            review.setComment(r.getComment()).setUsername(username).setRating((int) r.getRating());

            if(index == -1){
                getItems().add(0, review.build());
            } else {
                getItems().set(index, review.build());
            }
            notifyDataSetChanged();
        }

        private class ViewHolder {
            ReviewItemView reviewItemView;
        }
    }
}
