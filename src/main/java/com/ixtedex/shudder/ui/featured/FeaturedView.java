/*
 * Shows a home screen made of a paged header of hero items above a vertical list of carousels, all
 * fed from a view model shared with the hosting activity. The constructor injects dependencies
 * from the activity's object graph and fetches the view model. onFinishInflate then binds child
 * views, builds both adapters, puts the header into the list adapter and starts observing six
 * LiveData streams, which onDetachedFromWindow removes again. Loading, error and data callbacks
 * switch visibility between the loading view, the error view and the list. Watch-list toggles go
 * through the repository, refresh the header and may report analytics; on tablet layouts a tab
 * strip follows the hero pages.
 */
package com.ixtedex.shudder.ui.featured;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.AddToMyListEvent;
import com.bellevik.core.analytic.events.RemoveFromMyListEvent;
import com.peldavan.android.common.util.ListUtils;
import com.asksira.loopingviewpager.LoopingViewPager;
import com.ixtedex.R;
import com.ixtedex.shudder.common.ApplicationData;
import com.ixtedex.shudder.common.amc.data.api.curation.entities.HomePageItem;
import com.ixtedex.shudder.common.amc.data.event.SwitchScreenEvent;
import com.ixtedex.shudder.common.amc.data.repository.Repository;
import com.ixtedex.shudder.common.amc.ui.featured.FeaturedMvpView;
import com.ixtedex.shudder.common.amc.util.AssetUtils;
import com.ixtedex.shudder.common.amc.viewmodel.base.LoadingState;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.module.Scope;
import com.ixtedex.shudder.common.module.layoutconfiguration.LayoutConfiguration;
import com.ixtedex.shudder.common.rxjava.RxUtils;
import com.ixtedex.shudder.common.util.DeviceUtils;
import com.peldavan.android.common.ui.views.BaseLoadingView;
import com.ixtedex.shudder.viewmodel.FeaturedVM;
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Bus;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.javatuples.Pair;

import timber.log.Timber;

public class FeaturedView extends CoordinatorLayout implements FeaturedMvpView, CarouselItemClickListener, HeaderItemClickListener {

    @Inject
    Bus bus;

    @Inject
    Repository repository;

    @Inject
    Analytic.Manager analyticManager;

    @Inject
    ApplicationData applicationData;

    @Inject
    LayoutConfiguration layoutConfiguration;

    @BindView(R.id.loading_view)
    BaseLoadingView loadingView;

    @BindView(R.id.error_view)
    View errorView;

    @BindView(R.id.featured_recycler_view)
    RecyclerView rootRecyclerView;

    private HeaderAdapterV2 headerAdapter;

    private FeaturedAdapter featuredAdapter;

    private LoopingViewPager headerViewPager;

    private TabLayout tabLayout;

    /**
     * Stays false until onFinishInflate reads the layout configuration, so addTabs and
     * setupPageIndicator are no-ops before that point.
     */
    private boolean isTablet;

    /**
     * Holds the latest watch-list add and remove requests. Each is checked before starting another
     * of the same kind and is disposed on detach.
     */
    private Disposable addSubscription;
    private Disposable removeSubscription;

    private FeaturedVM featuredVM;

    /**
     * The context must be both a Scope.ActivityScope and a FragmentActivity, because it is cast to
     * each here and again when observers are registered.
     */
    public FeaturedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isTablet = false;

        ((Scope.ActivityScope) getContext()).getObjectGraph().inject(this);

        featuredVM = ViewModelProviders.of((FragmentActivity) getContext()).get(FeaturedVM.class);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        Timber.d("## onFinishInflate");

        // The bound views must be assigned here before any of loadingView, errorView or
        // rootRecyclerView is touched below.
        ButterKnife.bind(this, this);

        // Used as an indication that the current layout is tablet
        isTablet = layoutConfiguration == LayoutConfiguration.TEN_TABLET;

        Configuration configuration = getContext().getResources().getConfiguration();
        int screenWidthDp = configuration.screenWidthDp;

        // The screen width in dp is converted to pixels through DeviceUtils and handed to the
        // adapter together with the tablet flag.
        featuredAdapter = new FeaturedAdapter(this, isTablet, (int) DeviceUtils.dpToPx(getContext(), screenWidthDp));
        rootRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rootRecyclerView.setNestedScrollingEnabled(true);

        // Inject header into parent recycler view adapter
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.include_featured_header, rootRecyclerView, false);
        // The header is inflated with the recycler view as parent only for its layout params; it
        // is not attached here, and setHeader later gives it to the list adapter.
        headerViewPager = headerView.findViewById(R.id.featured_view_pager);

        tabLayout = headerView.findViewById(R.id.tab_layout);

        // Keeps three hero pages built on each side of the visible one, so swiping through nearby
        // pages does not rebuild them.
        headerViewPager.setOffscreenPageLimit(3);
        headerViewPager.setPageMargin((int) getResources().getDimension(R.dimen.viewpager_item_margin));

        headerAdapter = new HeaderAdapterV2(
                getResources(),
                getContext(),
                repository,
                this,
                layoutConfiguration == LayoutConfiguration.TEN_TABLET,
                null
        );
        headerViewPager.setAdapter(headerAdapter);
        // The header must be set on the adapter before the adapter is attached to the list, so the
        // first layout already includes it.
        featuredAdapter.setHeader(headerView);
        rootRecyclerView.setAdapter(featuredAdapter);

        rootRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the first attached child is checked, and it is the header only while its
                // adapter position is 0. Once the header scrolls away, the translation is left as
                // last set.
                View headerChild = recyclerView.getChildAt(0);
                if (headerChild != null && recyclerView.getChildAdapterPosition(headerChild) == 0) {
                    // Parallax effect on the header while scrolling
                    headerChild.setTranslationY(-headerChild.getTop() / SCROLL_DELTA);
                }

            }

        });

        // Start observing VM data once the view is created
        featuredVM.getLoading().observe((FragmentActivity) getContext(), this::showLoading);
        featuredVM.getError().observe((FragmentActivity) getContext(), this::showError);
        featuredVM.getHeroItems().observe((FragmentActivity) getContext(), this::showSuccessHero);
        featuredVM.getCarousels().observe((FragmentActivity) getContext(), this::showSuccessCarousels);
        featuredVM.getMyListData().observe((FragmentActivity) getContext(), this::showSuccessMyList);
        featuredVM.getMyHistoryData().observe((FragmentActivity) getContext(), this::showSuccessMyHistory);

        // This runs last because it needs both headerViewPager and tabLayout, which are found in
        // the inflated header above.
        setupPageIndicator();

    }

    @Override
    public void onDetachedFromWindow() {

        Timber.d("## onDetachedFromWindow");
        // Remove observers
        featuredVM.getLoading().removeObservers((FragmentActivity) getContext());
        featuredVM.getError().removeObservers((FragmentActivity) getContext());
        featuredVM.getHeroItems().removeObservers((FragmentActivity) getContext());
        featuredVM.getCarousels().removeObservers((FragmentActivity) getContext());
        featuredVM.getMyListData().removeObservers((FragmentActivity) getContext());
        featuredVM.getMyHistoryData().removeObservers((FragmentActivity) getContext());
        // Dispose pending watch list requests
        RxUtils.unSubscribeIfNeeded(addSubscription, removeSubscription);
        super.onDetachedFromWindow();

    }

    @Override
    public void showSuccessHero(List<HomePageItem> homePageItems) {

        Timber.d("showSuccessHero - %d", homePageItems.size());

        rootRecyclerView.setVisibility(View.VISIBLE);
        loadingView.dismiss();

        // Tabs are rebuilt before the pager gets the new data, so the page-indicator count matches
        // the hero items when reset moves the pager back to its start.
        addTabs(homePageItems);
        headerAdapter.swapData(homePageItems);
        headerViewPager.reset();

    }

    @Override
    public void showSuccessCarousels(List<HomePageItem> homePageItems) {

        Timber.d("showSuccessCarousels - %d", homePageItems.size());

        rootRecyclerView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        loadingView.dismiss();

        // When fresh carousels arrive without a My History or My List row, the view model's cached
        // non-empty row is inserted at its stored index. The list is changed in place, so it must
        // be mutable, and each index must fall within its current size.
        if (AssetUtils.getHomePageItemByType(homePageItems, HomePageItem.HomeItemType.MY_HISTORY_ITEM) == null
                && featuredVM.getMyHistoryData().getValue() != null
                && !featuredVM.getMyHistoryData().getValue().videos.isEmpty()) {
            homePageItems.add(featuredVM.getMyHistoryIndex(), featuredVM.getMyHistoryData().getValue());
        }

        // This runs after the history insertion, so the My List index counts the history row when
        // that row was just added.
        if (AssetUtils.getHomePageItemByType(homePageItems, HomePageItem.HomeItemType.MY_LIST_ITEM) == null
                && featuredVM.getMyListData().getValue() != null
                && !featuredVM.getMyListData().getValue().videos.isEmpty()) {
            homePageItems.add(featuredVM.getMyListIndex(), featuredVM.getMyListData().getValue());
        }

        featuredAdapter.swapData(homePageItems);
    }

    @Override
    public void showSuccessMyList(HomePageItem item) {

        Timber.d("showSuccessMyList - %d", item.videos.size());

        updateHomePageCarousel(item, HomePageItem.HomeItemType.MY_LIST_ITEM, featuredVM.getMyListIndex());

    }

    @Override
    public void showSuccessMyHistory(HomePageItem item) {

        Timber.d("## success fetching My History carousel item");

        updateHomePageCarousel(item, HomePageItem.HomeItemType.MY_HISTORY_ITEM, featuredVM.getMyHistoryIndex());
    }

    /**
     * Syncs one personal carousel (My List or My History) into the adapter: an empty video list
     * removes the row, a missing row is inserted, and an existing row gets its videos replaced.
     */
    private void updateHomePageCarousel(@NonNull final HomePageItem item, @NonNull final HomePageItem.HomeItemType itemType, int position) {

        Timber.d("UpdateHomePageCarousel - %s, item = %s", itemType, item);

        // If the carousels have not arrived yet there is nothing to patch. showSuccessCarousels
        // merges the cached row once they do.
        if (featuredAdapter.isEmpty()) {
            Timber.d("Featured Adapter is empty!");
            return;
        }

        // The pair holds the matching item and its index within featuredAdapter.getItems(), which
        // does not count the header.
        Pair<HomePageItem, Integer> itemResult = AssetUtils
                .getHomePageItemByType(featuredAdapter.getItems(), itemType);

        if (item.videos.isEmpty()) {
            Timber.d("Videos are empty!");
            if (itemResult != null) {
                featuredAdapter.remove(itemResult.getValue1().intValue());
            }
            return;
        }

        if (itemResult == null) {
            // Adapter positions shift by one when a header is present; for example, a stored index
            // of 2 becomes position 3.
            featuredAdapter.addListOnTopCarousel(item, position + (featuredAdapter.hasHeader() ? 1 : 0));
        } else {
            HomePageItem featuredItem = itemResult.getValue0();
            int internalFeaturedItemPosition = itemResult.getValue1();

            // If the video lists are the same, the row is not redrawn.
            if (ListUtils.isListsTheSame(featuredItem.videos, item.videos))
                return;

            // The existing item is updated in place, so only a change notification is needed
            // instead of a new list.
            featuredItem.videos = item.videos;

            featuredAdapter.notifyItemChanged(internalFeaturedItemPosition + (featuredAdapter.hasHeader() ? 1 : 0));

        }
    }

    @Override
    public void showLoading(LoadingState loading) {

        // Any state other than Loading dismisses the spinner, but only Loading hides the list.
        if (LoadingState.Loading == loading) {
            loadingView.show();
            rootRecyclerView.setVisibility(View.GONE);
        } else {
            loadingView.dismiss();
        }

        // A Failed state leaves the error view as it is, so showError decides whether it shows.
        if (LoadingState.Failed != loading) {
            errorView.setVisibility(GONE);
        }

    }

    @Override
    public void showError(Throwable throwable) {

        // A null throwable clears the error view without changing the list visibility.
        if (throwable != null) {
            errorView.setVisibility(VISIBLE);
            rootRecyclerView.setVisibility(GONE);
        } else {
            errorView.setVisibility(GONE);
        }

    }

    @OnClick(R.id.btn_reload)
    void onReloadClick(View view) {

        // A reload is requested only when no carousels are loaded. When content is already shown,
        // the button does nothing.
        if (featuredAdapter.isEmpty()) {
            featuredVM.loadFeaturedData();
        }

    }

    // Carousel interface

    @Override
    public void onCarouselItemClicked(Video videoHolder, int position) {

        // Broadcast the clicked item
        Timber.d("### onCarouselItemClicked -> %s", videoHolder.getTitle());
        // Episodes are identified by their series id and all other videos by their own id, so an
        // episode opens its series' detail page.
        bus.post(new SwitchScreenEvent.TitleDetailFromHomePage(videoHolder, videoHolder.isSeriesEpisode() ? videoHolder.getSeriesId2() : videoHolder.getId2(),
                videoHolder.getTitle(), videoHolder.isEpisodic(), position));
    }

    @Override
    public void onHeaderItemClicked(HomePageItem item) {

        Timber.d("### onHeaderItemClicked -> %s", item.category != null ? item.category.getName() : item.video.getTitle());
        // Only items that wrap a video open a detail screen; for any other header item the click
        // is logged and nothing more happens.
        if (item.isVideo()) {
            bus.post(new SwitchScreenEvent.FilmDetail(item.video, item.video.isSeriesEpisode() ? item.video.getSeriesId2() : item.video.getId2(),
                    item.video.getTitle(), item.video.isEpisodic()));
        }

    }

    @Override
    public void onMyListClicked(final HomePageItem item) {

        Timber.d("### onMyListClicked -> %s", item.id2);

        // Add or remove is chosen from the repository's current watch-list state for the item's
        // id.
        if (repository.getWatchList().isItemInList(item.id2)) {
            removeItemFromWatchList(item);
        } else {
            addItemToFromWatchList(item);
        }

    }

    private void addItemToFromWatchList(final HomePageItem item) {

        // A new add starts only while RxUtils does not report the previous add as in flight, so
        // repeated taps during a request are dropped.
        if (!RxUtils.inFlight(addSubscription)) {
            addSubscription = repository.getWatchList().add(item.video,
                    resource -> {
                        // A response without a my-list payload is treated as a non-success and
                        // changes nothing.
                        if (resource.getMyList() != null) {
                            Timber.d("## successfully added item to watchlist");

                            // Refresh the header to show the updated item state
                            if (headerAdapter != null) {
                                // The header is redrawn so that its items show the new watch-list
                                // state.
                                headerAdapter.notifyDataSetChanged();
                            }

                            Video video = item.video;
                            if (video == null) {
                                Timber.w("## video is null");
                                return;
                            }

                            // An event is reported only when engagement tracking is enabled and
                            // the video has a title. It goes to the Amplitude provider for both
                            // listed services.
                            if (applicationData.trackAnalyticsEngagement() && video.getTitle() != null) {
                                AddToMyListEvent myListEvent = new AddToMyListEvent("Home", "", item.video.getTitle());
                                analyticManager.reportEvent(myListEvent, Collections.singleton(Analytic.Provider.Type.AMPLITUDE), new HashSet<>(Arrays.asList(Analytic.Service.SUNDANCE, Analytic.Service.SHUDDER)));
                            }
                        }
                    },
                    e -> Timber.e(e, "error adding item to watchlist with id:%s", item.id2));
        }

    }

    private void removeItemFromWatchList(final HomePageItem item) {

        // Like the add path, a remove is skipped while the previous remove is still in flight.
        if (!RxUtils.inFlight(removeSubscription)) {

            removeSubscription = repository.getWatchList().remove(item.video,
                    resource -> {
                        if (resource.getMyList() != null) {
                            Timber.d("## successfully removed item from watchlist");

                            // Refresh the header to show the updated item state
                            if (headerAdapter != null) {
                                headerAdapter.notifyDataSetChanged();
                            }

                            Video video = item.video;
                            if (video == null) {
                                Timber.w("## video is null");
                                return;
                            }

                            if (applicationData.trackAnalyticsEngagement() && video.getTitle() != null) {
                                RemoveFromMyListEvent myListEvent = new RemoveFromMyListEvent("Home", "", item.video.getTitle());
                                analyticManager.reportEvent(myListEvent, Collections.singleton(Analytic.Provider.Type.AMPLITUDE), new HashSet<>(Arrays.asList(Analytic.Service.SUNDANCE, Analytic.Service.SHUDDER)));
                            }
                        }
                    },
                    e -> Timber.e(e, "error removing item with id:%s", item.id2));
        }

    }

    // end - Carousel interface

    private void setupPageIndicator() {
        Timber.d("setupPageIndicator - isTablet - %b", isTablet);
        // On phone layouts the tab strip keeps whatever visibility the layout gives it, and no
        // listener is added.
        if (!isTablet) return;

        tabLayout.setVisibility(VISIBLE);

        headerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // No op
            }

            @Override
            public void onPageSelected(int position) {
                // The looping pager can report positions beyond the number of hero items, so the
                // position is wrapped; for example, with 5 tabs, position 7 selects tab 2.
                tabLayout.selectTab(tabLayout.getTabAt(position % tabLayout.getTabCount()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // No op
            }
        });
    }

    private void addTabs(List<HomePageItem> homePageItems) {
        Timber.d("addTabs - isTablet - %b", isTablet);
        if (!isTablet) return;

        // A null or empty hero list leaves the previous tabs in place.
        if (homePageItems == null || homePageItems.isEmpty()) {
            Timber.d("addTabs - Hero items are empty!");
            return;
        }
        tabLayout.removeAllTabs();
        // One empty tab is created per hero item, so the strip acts only as a page indicator.
        StreamSupport.stream(homePageItems).forEach(item -> tabLayout.addTab(tabLayout.newTab()));
    }

    /**
     * Divisor used for the header parallax; a value of 2 moves the header at half the scroll
     * distance.
     */
    private static final int SCROLL_DELTA = 2;

}
