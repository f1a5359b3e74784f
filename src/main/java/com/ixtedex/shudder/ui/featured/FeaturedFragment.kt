/*
 * Shows a featured home screen as a vertical RecyclerView whose first row is a looping hero pager,
 * followed by carousel rows. Data comes from an activity-scoped FeaturedViewModel: its LiveData
 * feeds the show* methods, which update the two adapters and switch between the list, loading and
 * error views. The My List and My History rows are merged into the carousel list when it arrives,
 * and are later inserted, updated or removed as their own LiveData changes. Clicks on hero or
 * carousel items are posted as events on the Otto bus. onAttach must run before onViewCreated,
 * because it builds the adapter that the view setup uses.
 */
package com.ixtedex.shudder.ui.featured

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.request.RequestOptions
import app.analytics2.Analytics.AnalyticsProvider
import app.analytics2.Analytics.AnalyticsTracker
import app.analytics2.Analytics.StreamingService
import com.asksira.loopingviewpager.LoopingViewPager
import com.ixtedex.shudder.R
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository
import com.ixtedex.shudder.common.amc.ui.base.ActionBarTitle
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoFragment
import com.ixtedex.shudder.common.amc.ui.base.views.EmptyView
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout
import com.google.android.material.tabs.TabLayout
import com.squareup.otto.Bus
import analytics.AppConfig
import app.deeplink.DisplayHelper
import com.ixtedex.shudder.common.amc.data.api.curation.entities.HomePageItem
import app.status.ErrorMessageProvider
import events.CarouselItemClickedEvent
import events.NavigationTabEvent
import events.VideoSelectedEvent
import homepage.findFirstByType
import injection.FragmentInjector
import javax.inject.Inject
import app.base.LoadState
import logging.Logger
import io.reactivex.disposables.Disposable
import rxutils.RxUtils
import app.analytics.collections.FeaturedScreen
import session.UserSession
import app.rx.NotificationPermissions
import utils.areEqual
import viewmodels.FeaturedViewModel
import com.ixtedex.shudder.ui.base.views.LoadingView

class FeaturedFragment : BaseVideoFragment(), VideoSelectionListener, HeaderClickListener {
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var sprefs: SharedPreferences

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var layoutConfiguration: ScreenLayout

    @Inject
    lateinit var repository: AccountRepository

    @Inject
    lateinit var errorParser: ErrorMessageProvider

    /**
     * Built in onAttach with the screen width in pixels. onDetach replaces it with an instance
     * that holds no listener.
     */
    private lateinit var featuredAdapter: FeaturedAdapter
    private lateinit var headerAdapter: HeroCarouselAdapter
    private lateinit var headerViewPager: LoopingViewPager
    private lateinit var viewModel: FeaturedViewModel
    private lateinit var tabLayout: TabLayout

    private var heroSubscription: Disposable? = null
    private var carouselSubscription: Disposable? = null

    /**
     * True only for the TEN_TABLET layout. It decides whether the hero tab indicator is shown and
     * filled.
     */
    private var isTablet: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before the layoutConfiguration read on the next line, or that
        // lateinit access throws.
        FragmentInjector.from(this).inject(this)
        isTablet = (layoutConfiguration == ScreenLayout.TEN_TABLET)
        // Scoped to the activity, so the load state and hero position outlive this fragment's view
        // and are shared with anything else using the same activity.
        viewModel = ViewModelProviders.of(requireActivity()).get(FeaturedViewModel::class.java)
        val screenWidthDp = context.resources.configuration.screenWidthDp
        featuredAdapter = FeaturedAdapter(this, isTablet, DisplayHelper.dpToPx(context, screenWidthDp))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.log("onConfigurationChanged - %s", newConfig)
        featuredAdapter.setScreenWidth(DisplayHelper.dpToPx(context, newConfig.screenWidthDp))
        // Clearing and re-setting the adapter makes RecyclerView drop its cached views, so every
        // row is rebound with the sizes just recalculated for the new width.
        featuredAdapter.recalculateItemSizes()
        findRecyclerView().setAdapter(null)
        findRecyclerView().setAdapter(featuredAdapter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_featured, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observers were registered with the activity as owner, so they would outlive this
        // view. removeObservers(owner) drops every observer tied to the activity on these
        // LiveData, not only this fragment's.
        viewModel.loadState.removeObservers(requireActivity())
        viewModel.error.removeObservers(requireActivity())
        viewModel.heroItems.removeObservers(requireActivity())
        viewModel.carouselItems.removeObservers(requireActivity())
        viewModel.myListItem.removeObservers(requireActivity())
        viewModel.myHistoryItem.removeObservers(requireActivity())
        RxUtils.disposeAll(heroSubscription, carouselSubscription)
    }

    override fun onDetach() {
        // The replacement adapter has a null listener, no tablet mode and width -1, so the old
        // adapter and its reference to this fragment are let go.
        featuredAdapter = FeaturedAdapter(null, false, -1)
        super.onDetach()
    }

    fun onReloadClick(view: View) {
        // Reloads only when nothing has been loaded into the list yet. Taps while rows are showing
        // are ignored.
        if (featuredAdapter.isEmpty) {
            viewModel.reload()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findReloadButton().setOnClickListener(::onReloadClick)
        findRecyclerView().layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findRecyclerView().isNestedScrollingEnabled = true

        // Inflated with the RecyclerView as parent only for layout params; it is not attached here
        // but handed to featuredAdapter as its header row.
        val header = LayoutInflater.from(context).inflate(R.layout.item_hero, findRecyclerView(), false)
        headerViewPager = header.findViewById(R.id.featured_view_pager)
        tabLayout = header.findViewById(R.id.tab_layout)

        // Keeps two pages on each side of the current hero page alive, so swiping nearby pages
        // does not re-inflate them.
        headerViewPager.offscreenPageLimit = 2
        headerViewPager.pageMargin =
            resources.getDimensionPixelSize(R.dimen.featured_view_pager_margin)

        headerAdapter = HeroCarouselAdapter(resources, context, repository, this, headerAdapterOptions(), null)
        headerViewPager.adapter = headerAdapter
        featuredAdapter.setHeader(header)
        findRecyclerView().adapter = featuredAdapter
        findRecyclerView().addOnScrollListener(FeaturedScrollListener())

        // These observers use the activity as lifecycle owner, which is why onDestroyView removes
        // them by hand.
        viewModel.loadState.observe(requireActivity()) { showLoading(it) }
        viewModel.error.observe(requireActivity()) { showError(it) }
        viewModel.heroItems
            .observe(requireActivity()) { items ->
                showSuccessHero(items)
            }

        viewModel.carouselItems
            .observe(requireActivity()) { items ->
                showSuccessCarousels(items as MutableList<HomePageItem>)
            }

        viewModel.myListItem
            .observe(requireActivity()) { item ->
                showSuccessMyList(item)
            }

        viewModel.myHistoryItem
            .observe(requireActivity()) { item ->
                showSuccessMyHistory(item)
            }

        setupPageIndicator()
        bus.post(NavigationTabEvent(NavigationTabEvent.NavigationTab.FEATURED))

        // Any stored post-login redirect URI is discarded once the featured screen is reached.
        if (sprefs.contains("uriForPostLoginRedirect")) {
            sprefs
                .edit()
                .remove("uriForPostLoginRedirect")
                .apply()
        }

        // The page index from the looping pager is one ahead of the tab index. For example, index
        // 3 selects tab 2, while index 0 gives -1 and is ignored, as is any index past the last
        // tab.
        viewModel.currentHeroPage.observe(viewLifecycleOwner) { index ->
            val tabIndex = index - 1
            if (tabIndex < 0 || tabIndex >= tabLayout.tabCount) {
                return@observe
            }

            tabLayout.selectTab(tabLayout.getTabAt(tabIndex % tabLayout.tabCount))
        }
        // Runs on every view creation. requestNotificationPermission returns early once the prompt
        // is disabled or the permission is held.
        requestNotificationPermission()
    }

    /**
     * Requests the notification permission if it has not been granted yet
     * and the notification prompt is still enabled.
     */
    private fun requestNotificationPermission() {
        // If we've disabled the notification prompt,
        // skip the dialog entirely
        if (!UserSession.getInstance().isNotificationPromptEnabled) {
            return
        }

        if (NotificationPermissions.isPermissionGranted(requireContext())) {
            return
        }

        // From API 33 POST_NOTIFICATIONS is a runtime permission. Registration happens in
        // onViewCreated, before the fragment starts, as registerForActivityResult requires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
            ) { isGranted ->
                disableNotificationPrompt(isGranted)
            }.launch("android.permission.POST_NOTIFICATIONS")
        } else {
            // Below API 33 there is no runtime permission, so the user is sent through the
            // helper's own prompt instead.
            NotificationPermissions.promptToEnableNotifications(requireContext())
        }
    }

    /**
     * The result is ignored: a grant and a refusal both turn the prompt off.
     */
    private fun disableNotificationPrompt(@Suppress("UNUSED_PARAMETER") ignored: Boolean) {
        // Whether the request is granted or declined,
        // the prompt is only shown once
        UserSession.getInstance().isNotificationPromptEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // Reports the featured screen view on every resume, to the AppsFlyer provider only, tagged
        // for both streaming services.
        analyticsTracker.reportEvent(
            FeaturedScreen(),
            setOf(AnalyticsProvider.ProviderType.APPSFLYER),
            setOf(StreamingService.SUNDANCE, StreamingService.SHUDDER)
        )
    }

    override fun refreshContent() {
    }

    /**
     * The second argument is passed as 1 unchanged.
     */
    override fun createTitleInfo(): ActionBarTitle = ActionBarTitle(getString(R.string.app_name), 1)

    /**
     * Marks the load as done, rebuilds the tablet tabs, then resets the pager and jumps without
     * animation to the position kept in the view model, so the hero page survives view recreation.
     */
    fun showSuccessHero(heroItems: List<HomePageItem>) {
        Logger.log("showSuccessHero - %d", heroItems.size)
        findRecyclerView().visibility = View.VISIBLE
        viewModel.setState(LoadState.Loaded)
        addTabs(heroItems)

        headerAdapter.setItems(heroItems)
        headerViewPager.reset()
        headerViewPager.setCurrentItem(viewModel.heroPosition(), false)
    }

    /**
     * The hero images fill their page.
     */
    private fun headerAdapterOptions(): RequestOptions = RequestOptions().centerCrop()

    private fun setupPageIndicator() {
        Logger.log("setupPageIndicator - isTablet - %b", isTablet)
        if (isTablet) {
            tabLayout.visibility = View.VISIBLE
        }

        // onPageSelected stores each new page in the view model; showSuccessHero reads that value
        // back after a reset.
        headerViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                _position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                Logger.log("Hero Carousel onPageSelected - %d", position)
                viewModel.setHeroPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Before handing rows to the adapter, adds My History and then My List at their default
     * positions, but only if the list lacks that row and its LiveData already holds videos.
     * Because My History is added first, the My List index applies to the list after that insert.
     * For example, with both positions at 1, My List ends at 1 and My History moves to 2. Each
     * position must not exceed the list size, or add throws.
     */
    fun showSuccessCarousels(carouselItems: MutableList<HomePageItem>) {
        Logger.log("showSuccessCarousels - %d", carouselItems.size)
        findRecyclerView().visibility = View.VISIBLE
        findErrorView().visibility = View.GONE
        viewModel.setState(LoadState.Loaded)

        val myHistoryData = viewModel.myHistoryItem.value
        val historyCarousel = carouselItems.findFirstByType(HomePageItem.HomeItemType.MY_HISTORY_ITEM)
        if (historyCarousel == null && myHistoryData != null && myHistoryData.videos.isNotEmpty()) {
            carouselItems.add(
                viewModel.myHistoryPosition(),
                viewModel.myHistoryItem.value as HomePageItem
            )
        }

        val myListData = viewModel.myListItem.value
        val myListCarousel = carouselItems.findFirstByType(HomePageItem.HomeItemType.MY_LIST_ITEM)
        if (myListCarousel == null && myListData != null && myListData.videos.isNotEmpty()) {
            carouselItems.add(
                viewModel.myListPosition(),
                viewModel.myListItem.value as HomePageItem
            )
        }

        featuredAdapter.addAll(carouselItems)
    }

    /**
     * Adds one empty tab per hero item, only on tablets. An empty list keeps the old tabs instead
     * of clearing them.
     */
    private fun addTabs(list: List<HomePageItem>) {
        Logger.log(
            "addTabs - isTablet - %b",
            isTablet
        )
        if (!isTablet) { // Tab layout is only used on tablets
            return
        }

        if (list.isEmpty()) {
            Logger.log("addTabs - Hero items are empty!")
            return
        }

        tabLayout.removeAllTabs()
        list.indices.forEach { _ ->
            tabLayout.addTab(tabLayout.newTab())
        }
    }

    /**
     * Called from the myListItem observer. Its rows only change the list after carousels have
     * loaded.
     */
    fun showSuccessMyList(carouselItem: HomePageItem) {
        Logger.log(
            "showSuccessMyList - %d",
            carouselItem.videos.size
        )
        updateHomePageCarousel(
            carouselItem,
            HomePageItem.HomeItemType.MY_LIST_ITEM,
            viewModel.myListPosition()
        )
    }

    fun showSuccessMyHistory(carouselItem: HomePageItem) {
        Logger.log("## success fetching My History carousel item")
        updateHomePageCarousel(
            carouselItem,
            HomePageItem.HomeItemType.MY_HISTORY_ITEM,
            viewModel.myHistoryPosition()
        )
    }

    /**
     * Ignored while the adapter is empty, since showSuccessCarousels merges these rows from the
     * LiveData values once carousels arrive. If the item has no videos, its row is removed if
     * present. A missing row is inserted at defaultPosition, plus 1 when needsReset() is true. An
     * existing row is updated only when its videos differ.
     */
    private fun updateHomePageCarousel(item: HomePageItem, carouselType: HomePageItem.HomeItemType, defaultPosition: Int) {
        Logger.log(
            "UpdateHomePageCarousel - %s, item = %s",
            carouselType,
            item
        )

        if (featuredAdapter.isEmpty) {
            Logger.log("Featured Adapter is empty!")
            return
        }

        val homePageItemPair = featuredAdapter.items.findFirstByType(carouselType)
        if (item.videos.isEmpty()) {
            Logger.log("Videos are empty!")
            // value1 of the pair is the row's adapter position and value0 is the row item.
            if (homePageItemPair != null) featuredAdapter.removeItem(homePageItemPair.value1)

            return
        }

        if (homePageItemPair == null) {
            val offset = if (featuredAdapter.needsReset()) {
                1
            } else {
                0
            }

            featuredAdapter.insertItem(item, defaultPosition + offset)
            return
        }

        val carouselItem = homePageItemPair.value0
        val itemPosition = homePageItemPair.value1
        val equal =
            carouselItem.videos.areEqual(item.videos)

        if (!equal) { // Update items on the page
            // The existing row object is changed in place and only that position is rebound, so
            // the other rows and the scroll position stay as they are.
            carouselItem.videos = item.videos
            featuredAdapter.notifyItemChanged(itemPosition)
        }
    }

    /**
     * Only Loading shows the spinner and hides the list. Any other state hides the spinner. The
     * error view stays visible only for Failed.
     */
    fun showLoading(state: LoadState) {
        Logger.log("showLoading - %s", state)
        if (LoadState.Loading == state) {
            findLoadingView().show()
            findRecyclerView().visibility = View.GONE
        } else {
            findLoadingView().hide()
        }

        if (LoadState.Failed != state) {
            findErrorView().visibility = View.GONE
        }
    }

    fun showError(error: Throwable) {
        Logger.log("Show Error! - %s", error.message)
        // The subtitle text comes from errorParser rather than the raw exception message that is
        // logged above.
        findErrorView().setHeaderSubtitleText(errorParser.getMessage(error))
        findErrorView().visibility = View.VISIBLE
        findRecyclerView().visibility = View.GONE
        // Setting Failed keeps the error view visible when the loadState observer fires, since
        // showLoading hides it for every other state.
        viewModel.setState(LoadState.Failed)
    }

    /**
     * Each lookup goes through requireView, so these helpers throw if called when no view exists.
     */
    private fun findErrorView(): EmptyView {
        return requireView().findViewById(R.id.error_view)
    }

    private fun findLoadingView(): LoadingView {
        return requireView().findViewById(R.id.loading_view)
    }

    private fun findReloadButton(): View {
        return requireView().findViewById(R.id.btn_reload)
    }

    private fun findRecyclerView(): RecyclerView {
        return requireView().findViewById(R.id.featured_recycler_view)
    }

    /**
     * Only video items post an event, with the series id for a series episode and the video's own
     * id otherwise. Category items are just logged.
     */
    override fun onHeaderClicked(item: HomePageItem) {
        val category = item.category
        val video = item.video
        Logger.log(
            "### onHeaderItemClicked -> " +
                "%s",
            category?.name ?: video?.title ?: ""
        )

        if(item.isVideo && video != null) {
            bus.post(
                VideoSelectedEvent(
                    video,
                    if (video.isSeriesEpisode) video.seriesId2 else video.id2,
                    video.title,
                    video.isEpisodic
                )
            )
        }
    }

    /**
     * Uses the same id choice as onHeaderClicked and also passes the position of the clicked item.
     */
    override fun onVideoSelected(video: Video, _position: Int) {
        Logger.log("### onCarouselItemClicked -> %s", video.title)
        bus.post(
            CarouselItemClickedEvent(
                video,
                if (video.isSeriesEpisode) video.seriesId2 else video.id2,
                video.title,
                video.isEpisodic,
                _position
            )
        )
    }
}
