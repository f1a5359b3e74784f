/*
 * Shows the featured screen: a paged header of hero items above a vertical list of carousels, with
 * progress and error views around them. The constructor injects the presenter, bus and cache from
 * the activity's object graph, onFinishInflate binds the views and builds both adapters, and
 * onAttachedToWindow attaches to the presenter and requests the data. The FeaturedMvpView methods
 * then switch which of the progress, error, header and list views is visible and feed the
 * adapters. Clicks from either adapter come back through the listener methods, which post
 * SwitchScreenEvent navigation events on the bus or toggle the item in the cached watch list.
 */
package com.ixtedex.docclub.ui.featured;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.AddRemoveWatchListItemResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.amc.data.api.curation.entities.HomePageItem;
import com.common.android.lib.amc.ui.featured.FeaturedMvpView;
import com.common.android.lib.amc.ui.featured.FeaturedPresenter;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.module.Scope;
import com.ixtedex.shudder.common.rxjava.RxUtils;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.data.event.SwitchScreenEvent;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

import timber.log.Timber;

public class FeaturedView
    extends CoordinatorLayout
    implements FeaturedMvpView, CarouselItemClickListener, HeaderItemClickListener {

    /**
     * Filled by ButterKnife.bind in onFinishInflate, so these are still null while the constructor
     * runs.
     */
    @BindView(R.id.featured_recycler_view) RecyclerView rootRecyclerView;
    @BindView(R.id.featured_view_pager) ViewPager headerViewPager;
    @BindView(R.id.header_pager_indicator) CirclePageIndicator headerPageIndicator;
    @BindView(R.id.error_view) View errorView;
    @BindView(R.id.progress) View progress;
    @BindView(R.id.header_container) View headerContainer;

    /**
     * Set by the injection in the constructor, so they are ready by onFinishInflate, which hands
     * appCache to both adapters.
     */
    @Inject FeaturedPresenter presenter;
    @Inject Bus bus;
    @Inject AppCache appCache;

    private HeaderAdapter headerAdapter;
    private FeaturedAdapter featuredAdapter;

    /**
     * Handles of the pending watch-list add and remove requests. They are kept apart so one of
     * each can run at once, and both are handed over in onDetachedFromWindow.
     */
    private Subscription addSubscription;
    private Subscription removeSubscription;

    /**
     * The context must implement Scope.ActivityScope, or the cast throws ClassCastException.
     * Injecting here fills presenter, bus and appCache before inflation finishes.
     */
    public FeaturedView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ((Scope.ActivityScope)getContext())
            .getObjectGraph()
            .inject(this);
    }

    @Override
    protected void onFinishInflate() {

        super.onFinishInflate();

        Timber.d("## onFinishInflate");

        // Binds the @BindView fields and the reload click; every step below uses those fields, so
        // this must come first.
        ButterKnife.bind(this, this);

        headerAdapter = new HeaderAdapter(
            LayoutInflater.from(getContext()), getResources(), Picasso.with(getContext()), appCache, this
        );

        headerViewPager.setAdapter(headerAdapter);
        // Keeps up to three pages on each side of the current one alive, so HeaderAdapter destroys
        // and recycles fewer pages while swiping.
        headerViewPager.setOffscreenPageLimit(3);
        headerPageIndicator.setViewPager(headerViewPager);

        featuredAdapter = new FeaturedAdapter(appCache, this);

        rootRecyclerView.setAdapter(featuredAdapter);
        rootRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rootRecyclerView.setNestedScrollingEnabled(true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Timber.d("## onAttachedToWindow");

        // The view is attached before the data request, so the presenter has a view to report
        // loading, error or results to.
        presenter.attachView(this);
        presenter.getFeaturedData();
    }

    @Override
    public void onDetachedFromWindow() {

        Timber.d("## onDetachedFromWindow");

        if (presenter != null) {
            presenter.detachView();
        }

        // Passes both watch-list subscriptions to RxUtils.unSubscribeIfNeeded; either one may
        // still be null if no request was made.
        RxUtils.unSubscribeIfNeeded(addSubscription, removeSubscription);

        super.onDetachedFromWindow();
    }

    @Override
    public void showError() {

        // Only the error view stays visible; its reload button calls onReloadClick to request the
        // data again.
        progress.setVisibility(GONE);

        headerContainer.setVisibility(GONE);
        rootRecyclerView.setVisibility(GONE);

        errorView.setVisibility(VISIBLE);
    }

    @Override
    public void showLoading() {

        // While data loads, progress is the only visible view.
        progress.setVisibility(VISIBLE);
        rootRecyclerView.setVisibility(GONE);

        headerContainer.setVisibility(GONE);
        errorView.setVisibility(GONE);
    }

    @Override
    public void showSuccessHero(List<HomePageItem> heroItems) {

        // Hero items replace all header pages at once through swapData.
        rootRecyclerView.setVisibility(VISIBLE);
        headerContainer.setVisibility(VISIBLE);

        progress.setVisibility(GONE);

        headerAdapter.swapData(heroItems);
    }

    @Override
    public void showSuccessCarousel(HomePageItem carouselItem) {

        // Each call appends one carousel to the list adapter, so the list grows as carousels
        // arrive until clearCarousels empties it.
        rootRecyclerView.setVisibility(VISIBLE);
        headerContainer.setVisibility(VISIBLE);

        progress.setVisibility(GONE);

        featuredAdapter.addCarouselItem(carouselItem);
    }

    @Override
    public void clearCarousels() {

        featuredAdapter.clearItems();
    }

    /**
     * Wired to btn_reload by FeaturedView_ViewBinding through a debouncing listener. It repeats
     * the data request made in onAttachedToWindow without attaching the view again.
     */
    @OnClick(R.id.btn_reload)
    void onReloadClick(View v) {

        presenter.getFeaturedData();
    }

    @Override
    public void onCarouselItemClicked(Video item) {

        Timber.d("### onCarouselItemClicked -> %s", item.getTitle());

        // Opens the documentary detail screen by posting the video id and title on the bus.
        bus.post(new SwitchScreenEvent.DocumentaryDetail(item.getId(), item.getTitle()));
    }

    @Override
    public void onHeaderItemClicked(HomePageItem item) {

        // Logs the category name when there is one, and the video title otherwise.
        Timber.d("### onHeaderItemClicked -> %s", item.category != null ? item.category.getName() : item.video.getTitle());

        // Video items open their documentary detail; any other item is treated as a collection and
        // opens its category.
        if (item.isVideo()) {

            bus.post(new SwitchScreenEvent.DocumentaryDetail(item.id, item.video.getTitle()));
        }
        else {

            bus.post(new SwitchScreenEvent.CollectionDetail(item.category));
        }
    }

    @Override
    public void onMyListClicked(HomePageItem item) {

        Timber.d("### onMyListClicked -> %s", item.id);

        // Toggles membership: an item already in the cached watch list is removed, and any other
        // item is added.
        if (appCache.getWatchList().isItemInList(item.id)) {
            removeItemFromWatchList(item.id);
        }
        else {
            addItemToFromWatchList(item.id);
        }
    }

    private void addItemToFromWatchList(final Integer id) {

        // A second tap while an add is still pending is ignored instead of sending another
        // request.
        if (!RxUtils.inFlight(addSubscription)) {

            addSubscription = appCache.getWatchList().add(id,
                new Action1<AddRemoveWatchListItemResponse>() {
                    @Override
                    public void call(AddRemoveWatchListItemResponse response) {

                        // Only a successful response refreshes the header, whose
                        // notifyDataSetChanged rewrites the My List button text of each live page
                        // from the watch list. Failures are only logged.
                        if (response.isSuccess()) {

                            Timber.d("## successfully added item to watchlist");

                            if (headerAdapter != null) {
                                headerAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                ,
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {

                        Timber.e(error, "error adding item to watchlist with id:%s", id);
                    }
                });
        }
    }

    private void removeItemFromWatchList(final Integer id) {

        // Mirrors the add path but uses its own subscription, so a pending add does not block a
        // remove.
        if (!RxUtils.inFlight(removeSubscription)) {

            removeSubscription = appCache.getWatchList().remove(id,
                new Action1<AddRemoveWatchListItemResponse>() {
                    @Override
                    public void call(AddRemoveWatchListItemResponse response) {

                        if (response.isSuccess()) {

                            Timber.d("## successfully removed item from watchlist");

                            if (headerAdapter != null) {
                                headerAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                ,
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {

                        Timber.e(error, "error removing item with id:%s", id);
                    }
                });
        }
    }
}
