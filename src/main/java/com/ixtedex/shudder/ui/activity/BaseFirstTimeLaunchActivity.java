/*
 * Base landing screen for guests: subclasses supply the layout and per-country fallback prices,
 * and this class loads guest preview pages into a list and routes taps to login, registration,
 * exploring or trailer playback. onCreate binds views, builds the list, subscribes to the billing
 * view model and seeds prices before it starts the load, so the first page has a formatted monthly
 * price when pages are built. The load fetches layouts, then guest previews for those layouts, and
 * turns the result into page items or the error view. Store SKU details later replace the fallback
 * prices through the shared currencyFormat. Outside the TEN_TABLET layout, SnapScrollListener
 * turns snapping on and off as tall pages scroll.
 */
package com.ixtedex.shudder.ui.activity;

import billing.AndroidSubscription;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoActivity;
import com.ixtedex.shudder.common.amc.ui.billing.SubscriptionBillingViewModel;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.ixtedex.shudder.ui.MainActivity;
import com.ixtedex.shudder.ui.auth.LoginActivity;
import com.ixtedex.shudder.ui.auth.RegisterActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;
import com.squareup.otto.Bus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import analytics.AppConfig;
import app.adapter.ContentType;
import app.adapter.ItemBinder;
import events.ExploreClickEvent;
import events.LandingViewEvent;
import events.RegisterClickEvent;
import app.analytics2.Analytics;
import app.api.model.Layouts;
import app.deeplink.DecimalUtils;
import app.deeplink.DisplayHelper;
import app.network.rx.Disposables;
import com.bellevik.errors.common.ErrorManager;
import holder.BaseViewHolder;
import items.PageItem;
import com.peldavan.android.common.billingclient.billing.BillingUtilities;
import snap.GravitySnapHelper;
import io.reactivex.ObservableSource;
import logging.Logger2;
import io.reactivex.disposables.Disposable;
import com.peldavan.android.common.ui.views.BaseLoadingView;
import preview.PreviewAdapter;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements ItemBinder so that taps on preview pages come back to this activity through bind.
 */
@SuppressLint("CustomSplashScreen")
public abstract class BaseFirstTimeLaunchActivity extends BaseVideoActivity implements ItemBinder {

    /**
     * Bound as optional, so this field, containerView and indicator are null in layouts that lack
     * them; setupRecyclerView checks for that.
     */
    @BindView(com.ixtedex.shudder.R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(com.ixtedex.shudder.R.id.container_view)
    public ViewGroup containerView;
    @BindView(com.ixtedex.shudder.R.id.content_root)
    public ViewGroup contentRoot;

    @BindView(com.ixtedex.shudder.R.id.explore_btn)
    public View exploreButton;

    @BindView(com.ixtedex.shudder.R.id.indicator)
    public IndefinitePagerIndicator indicator;

    @Inject
    DisplayHelper displayHelper;

    @Inject
    Analytics.AnalyticsTracker analyticsTracker;

    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    Bus bus;

    @Inject
    AppConfig appConfig;

    @Inject
    AccountRepository accountRepository;

    @Inject
    ScreenLayout screenLayout;
    /**
     * Chosen in setupRecyclerView: horizontal on TEN_TABLET, vertical otherwise.
     */
    LinearLayoutManager layoutManager;
    SnapHelper snapHelper;
    /**
     * The current preview load; loadPreviewPages replaces it and onDestroy disposes it.
     */
    Disposable loadDisposable;

    @BindView(com.ixtedex.shudder.R.id.loading_view)
    public BaseLoadingView loadingView;
    @BindView(com.ixtedex.shudder.R.id.error_view)
    public View errorView;
    @Inject
    protected ErrorManager errorManager;

    /**
     * Subscription to the billing view model's ready subject, disposed in onDestroy.
     */
    private Disposable iabReadyDisposable;

    @BindView(com.ixtedex.shudder.R.id.choose_environment_btn)
    public ExtendedFloatingActionButton chooseEnvironmentBtn;

    private PreviewAdapter adapter;
    private SubscriptionBillingViewModel billingViewModel;

    /**
     * Shared by setPrice and setMonthlyPrice. It starts with the default locale's currency and
     * switches to the store currency once monthly SKU details arrive, so every later format call
     * uses that currency.
     */
    protected final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
    /**
     * Formatted price shown on the first preview page; it is set before the pages are built.
     */
    protected String monthlyPrice;
    private String price;

    /**
     * Otto finds no subscribe methods on a plain Object, so this screen handles no bus events
     * through it.
     */
    @Override
    protected Object createBusSubscriber() {
        return new Object();
    }

    /**
     * Fallback price for a country code, used until store SKU details arrive; it is formatted into
     * price.
     */
    protected abstract BigDecimal defaultPrice(String countryCode);

    /**
     * Fallback for the API client's country code, passed through DecimalUtils.divideByTwelve
     * before it is formatted into monthlyPrice.
     */
    protected abstract BigDecimal defaultMonthlyPrice(String countryCode);

    protected abstract int getLayoutId();

    /**
     * Shows the current environment's name on the floating button only when the config enables
     * switching; otherwise the button is removed from the layout.
     */
    private void setupEnvironmentButton() {
        if (!appConfig.isEnvironmentSwitcherEnabled()) {
            chooseEnvironmentBtn.setVisibility(View.GONE);
        } else {
            chooseEnvironmentBtn.setText(appConfig.getEnvironmentStore().getCurrentEnvironment().toString());
            chooseEnvironmentBtn.setVisibility(View.VISIBLE);
        }
    }

    private void initEmptyState() {
    }

    /**
     * Does nothing when the layout has no recycler view. On TEN_TABLET, pages snap one at a time
     * horizontally and the pager indicator tracks them; otherwise pages run vertically and
     * SnapScrollListener decides when the top-gravity helper is attached.
     */
    private void setupRecyclerView() {
        if (recyclerView != null) {
            adapter = new PreviewAdapter(displayHelper, screenLayout);
            adapter.setListener(this);

            if(screenLayout == ScreenLayout.TEN_TABLET) {
                layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                snapHelper = new PagerSnapHelper();
                recyclerView.setAdapter(adapter);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(layoutManager);
                if (indicator != null) {
                    indicator.attachToRecyclerView(recyclerView);
                }
                snapHelper.attachToRecyclerView(recyclerView);
            } else {
                layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                snapHelper = new GravitySnapHelper(Gravity.TOP);
                recyclerView.setAdapter(adapter);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(layoutManager);

                // The helper is not attached here; the listener starts with snapping off and
                // attaches the helper on the first qualifying scroll.
                recyclerView.addOnScrollListener(new SnapScrollListener(recyclerView, layoutManager, snapHelper));
            }
        }
    }

    /**
     * Second step of the load: fetches guest previews for the layouts that getLayouts returned.
     */
    private ObservableSource loadGuestPreviews(Layouts layouts) {
        return accountRepository.getApi().getGuestPreviews(layouts);
    }

    /**
     * Builds a first page carrying monthlyPrice, a trailer page only when the preview list is
     * non-empty, and a closing page, so an empty list gives two pages. A null list shows the error
     * view instead.
     */
    private void showGuestPreviewPages(List layouts) {
        if (layouts != null) {
            final List pages = new ArrayList<>();

            pages.add(new PageItem(ContentType.GUEST_PREVIEW_PAGE_ONE, monthlyPrice));

            if (layouts.size() > 0) {
                pages.add(new PageItem(ContentType.GUEST_PREVIEW_PAGE_TRAILER, layouts));
            }

            pages.add(new PageItem(ContentType.GUEST_PREVIEW_PAGE_THREE));
            adapter.setItems(pages);
            showContent();
        } else {
            Logger2.error("Success yielded no results");
            showError();
        }
    }

    private void handleLoadError(Throwable error) {
        Logger2.exception(error);
        showError();
    }

    /**
     * Called with each value from the ready subject; on true it selects one fixed offer, and on
     * false it does nothing.
     */
    private void handlePremiumResult(boolean isPremium) {
        if(isPremium){
            billingViewModel.selectOffer("sdn_docclub_monthly_premium_6.99", "mg9wjcov.5ir4");
        }
    }

    /**
     * Starts from the subclass fallbacks for the API client's country code. When the map has
     * entries, it replaces them with store prices for the monthly and yearly SKUs named by the
     * config. A null or empty map, as in the seeding call from onCreate, keeps the fallbacks.
     */
    private void onSkuDetailsLoaded(Map skuDetailsMap){
        Logger2.debug("onSkuDetailsResponse - %d", skuDetailsMap != null ? skuDetailsMap.size() : 0);
        String countryCode = accountRepository.getApiClient().getCountryCode();

        BigDecimal regularPrice = defaultPrice(countryCode);
        BigDecimal yearPrice = defaultMonthlyPrice(countryCode);

        if(skuDetailsMap != null && !skuDetailsMap.isEmpty()) {
            AndroidSubscription monthlySkuDetails = (AndroidSubscription)skuDetailsMap.get(appConfig.getMonthlySku());
            AndroidSubscription yearlySkuDetails = (AndroidSubscription)skuDetailsMap.get(appConfig.getYearlySku());

            // Set before the formatting below so that both strings carry the store's currency; if
            // the monthly entry is missing, the previous currency stays.
            if(monthlySkuDetails != null) {
                Currency c = Currency.getInstance(monthlySkuDetails.getCurrencyCode());
                currencyFormat.setCurrency(c);
            }

            regularPrice = BillingUtilities.getSkuPrice(monthlySkuDetails, 1);
            yearPrice = BillingUtilities.getSkuPrice(yearlySkuDetails, 1);
        }

        // Formats both prices, then refreshTrailerPrice pushes the new monthly string into the
        // first page if that page has no price yet.
        setPrice(regularPrice);
        setMonthlyPrice(yearPrice);
        refreshTrailerPrice();
    }

    private void setPrice(BigDecimal priceValue) {
        price = currencyFormat.format(priceValue);
    }

    /**
     * Skipped when there is no adapter or no pages yet. It fills the first page's price only when
     * that price is empty, so a price already set when the pages were built is not replaced by
     * later SKU prices.
     */
    private void refreshTrailerPrice() {
        if (adapter != null && !adapter.isEmpty()) {
            PageItem item = (PageItem) adapter.getItemAt(0);
            if (TextUtils.isEmpty(item.price)) {
                item.price = monthlyPrice;
                adapter.notifyItemChanged(0);
            }
        }
    }

    /**
     * Shows the loading view unless a load is already active. It then chains getLayouts into
     * loadGuestPreviews on the io scheduler and delivers the pages or the error on the main
     * thread. Reload taps call this again and replace loadDisposable.
     */
    protected void loadPreviewPages() {
        if (!Disposables.isActive(loadDisposable)) {
            showLoading();
        }

        loadDisposable = accountRepository.getApi()
                .getLayouts()
                .flatMap(layouts -> loadGuestPreviews((Layouts) layouts))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(layouts -> showGuestPreviewPages((List) layouts),
                        error -> handleLoadError((Throwable) error));

    }

    /**
     * Pages one and three open login. A trailer item plays its video only when it has a video with
     * a non-empty getId2 value. Other item types are ignored.
     */
    public void onPreviewItemClicked(PageItem item, BaseViewHolder viewHolder) {
        if (item.type == ContentType.GUEST_PREVIEW_PAGE_ONE ||
                item.type == ContentType.GUEST_PREVIEW_PAGE_THREE) {
            login();
        } else if (item.type == ContentType.GUEST_PREVIEW_TRAILER &&
                item.video != null &&
                !TextUtils.isEmpty(item.video.getId2())) {
            playSeriesVideo(item.video, null, false, false);
        }
    }

    /**
     * Formats whatever DecimalUtils.divideByTwelve returns with the shared currencyFormat, so call
     * it after the currency is set.
     */
    protected void setMonthlyPrice(BigDecimal priceValue) {
        BigDecimal monthPrice = DecimalUtils.divideByTwelve(priceValue);
        monthlyPrice = currencyFormat.format(monthPrice);
    }

    /**
     * ItemBinder callback from PreviewAdapter; the casts throw ClassCastException unless the
     * object is a PageItem and the holder a BaseViewHolder.
     */
    @Override
    public void bind(Object object, RecyclerView.ViewHolder viewHolder) {
        onPreviewItemClicked((PageItem) object, (BaseViewHolder) viewHolder);
    }

    /**
     * showError, showLoading and showContent each leave exactly one of the loading view, content
     * root and error view visible.
     */
    public void showError() {
        loadingView.dismiss();
        contentRoot.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    public void showLoading() {
        loadingView.show();
        contentRoot.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    public void showContent() {
        loadingView.dismiss();
        contentRoot.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    @OnClick(com.ixtedex.shudder.R.id.reload_btn)
    public void onReloadClick(View view) {
        loadPreviewPages();
    }

    @OnClick(com.ixtedex.shudder.R.id.login_btn)
    public void login() {
        startActivity(LoginActivity.createIntent(this));
    }

    /**
     * Reports the registration click to the listed analytics provider and services before it opens
     * registration.
     */
    @OnClick(com.ixtedex.shudder.R.id.register_btn)
    public void register() {
        analyticsTracker.reportEvent(
                new RegisterClickEvent(),
                new HashSet<>(Collections.singletonList(Analytics.AnalyticsProvider.ProviderType.MPARTICLE)),
                new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER))
        );

        startActivity(RegisterActivity.createIntent(this));
    }

    @OnClick(com.ixtedex.shudder.R.id.explore_btn)
    public void onExploreClicked() {
        analyticsTracker.reportEvent(
                new ExploreClickEvent(),
                new HashSet<>(Collections.singletonList(Analytics.AnalyticsProvider.ProviderType.MPARTICLE)),
                new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER))
        );
        // Passes the launch intent's data string on to MainActivity; it is null when the intent
        // carried no data.
        startActivity(MainActivity.createIntent(this, getIntent().getDataString()));
    }

    @OnClick(com.ixtedex.shudder.R.id.choose_environment_btn)
    public void onChooseEnvironmentClicked(View v) {
        // Shows the environment dialog only when it is not already visible, so repeated taps do
        // not open it twice.
        if (getFragmentManager() != null && !environmentDialog.isVisible()) {
            environmentDialog.show(getSupportFragmentManager(), "EnvironmentSwitcherDialog");
        }
    }

    /**
     * Order matters here: views must be inflated before ButterKnife binds them, the adapter must
     * exist before loadPreviewPages fills it, and fallback prices are seeded before the load so
     * the first page gets a monthly price.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());

        ButterKnife.bind(this);

        setupEnvironmentButton();
        initEmptyState();
        setupRecyclerView();

        // Scoped to this activity through ViewModelProvider, so the same view model instance
        // survives configuration changes.
        billingViewModel = new ViewModelProvider(this).get(SubscriptionBillingViewModel.class);
        iabReadyDisposable = billingViewModel.getIabReadySubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> handlePremiumResult((Boolean) value));
        // Ties each cache update to this activity's lifecycle and reruns the price calculation
        // with the new SKU map.
        billingViewModel.getSubscriptionCache().observe(this, productSkus -> onSkuDetailsLoaded((Map) productSkus));
        // The country's fallback prices stand until the store's SKU details arrive.
        onSkuDetailsLoaded(null);
        billingViewModel.init(this, com.ixtedex.shudder.common.amc.BaseAmcApplication.getInstance().getNavigator());

        loadPreviewPages();

        // Reports the landing view to two analytics providers each time the activity is created.
        analyticsTracker.reportEvent(
                new LandingViewEvent(),
                new HashSet<>(Arrays.asList(Analytics.AnalyticsProvider.ProviderType.MPARTICLE,
                        Analytics.AnalyticsProvider.ProviderType.APPSFLYER)),
                new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER))
        );
    }

    /**
     * Disposes both subscriptions so that no late result reaches views after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(iabReadyDisposable != null && !iabReadyDisposable.isDisposed()){
            iabReadyDisposable.dispose();
        }
        if(loadDisposable != null && !loadDisposable.isDisposed()){
            loadDisposable.dispose();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records this screen's simple class name under current_fragment each time it resumes.
        sharedPreferences.edit().putString("current_fragment", this.getClass().getSimpleName()).apply();

        // A signed-in user who resumes here is passed to focusTask with the launcher activity's
        // component.
        if (accountRepository.getUserHolder().isLoggedIn()) {
            focusTask(new ComponentName(getApplicationContext(), appConfig.getLauncherActivityClass()), getApplicationContext());
        }
    }

    // Turns snapping off while a page taller than the list still fills most of it.
    public static class SnapScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Tracks whether snapHelper is attached, so enableSnap attaches or detaches it only when
         * the state changes.
         */
        boolean snapEnabled = false;
        /**
         * Latest scroll state; onScrolled ignores movement while the list is settling.
         */
        int scrollState = RecyclerView.SCROLL_STATE_IDLE;
        LinearLayoutManager layoutManager;
        RecyclerView recyclerView;
        SnapHelper snapHelper;

        public SnapScrollListener(RecyclerView recyclerView, LinearLayoutManager layoutManager, SnapHelper snapHelper) {
            this.layoutManager = layoutManager;
            this.recyclerView = recyclerView;
            this.snapHelper = snapHelper;
        }

        /**
         * Attaches the helper on a change from false to true and detaches it with null on a change
         * from true to false; calls that repeat the current state do nothing.
         */
        public void enableSnap(boolean enable) {
            if(!snapEnabled && enable) {
                snapEnabled = enable;
                snapHelper.attachToRecyclerView(recyclerView);
                Logger2.debug("enableSnap %s", snapEnabled);
            } else if (snapEnabled && !enable) {
                snapEnabled = enable;
                snapHelper.attachToRecyclerView(null);
                Logger2.debug("enableSnap %s", snapEnabled);
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            scrollState = newState;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Skipped while settling, so the helper's own settle scroll does not flip the snap
            // state.
            if(layoutManager != null && scrollState != RecyclerView.SCROLL_STATE_SETTLING) {
                int recyclerHeight = recyclerView.getHeight();
                int position = layoutManager.findFirstVisibleItemPosition();
                Rect firstVisibleRect = new Rect();
                View firstVisibleView = layoutManager.findViewByPosition(position);
                firstVisibleView.getGlobalVisibleRect(firstVisibleRect);
                // The share of the list height that the first visible page fills on screen.
                // Example: a 2400 px page in a 2000 px list with 1500 px still showing gives 0.75.
                // The page is taller than the list and the share is above 0.2, so snapping turns
                // off and the user can scroll through the page. With 300 px showing, the share is
                // 0.15 and snapping comes back on.
                float percentFirstVisible = (firstVisibleRect.height() / (float) recyclerHeight);
                boolean isTall = firstVisibleView.getHeight() > recyclerHeight;

                // Both scroll directions apply the same rule.
                if (dy > 0) {
                    if(isTall && percentFirstVisible > .2f) {
                        enableSnap(false);
                    } else {
                        enableSnap(true);
                    }
                } else {
                    if(isTall && percentFirstVisible > .2f) {
                        enableSnap(false);
                    } else {
                        enableSnap(true);
                    }
                }
            }
        }
    }
}
