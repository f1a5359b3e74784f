/*
 * Concrete main activity. It injects itself, builds five bottom-navigation items whose taps only
 * post bus events, and handles those events in @Subscribe methods. The handlers mark the selected
 * item and swap the content container. Tabs go through showFragment under a fixed tag and with no
 * back stack. Series, watchlist and collection pages are pushed onto the back stack, so back pops
 * to the tab beneath them.
 */
package com.ixtedex.shudder.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import activity.ActivityModule;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.data.authentication.LogoutAction;
import com.ixtedex.shudder.penthera.fragment.InboxFragment;
import com.ixtedex.shudder.ui.activity.CheckAccountStatusActivity;
import com.ixtedex.shudder.ui.browsenew.BrowseFragment;
import com.ixtedex.shudder.ui.collections.CollectionsFragment;
import com.ixtedex.shudder.ui.collections.detail.CollectionDetailFragment;
import com.ixtedex.shudder.ui.featured.FeaturedFragment;
import com.ixtedex.shudder.ui.series.SeriesFragment;
import com.ixtedex.shudder.ui.series.moredetails.MoreDetailsActivity;
import com.ixtedex.shudder.ui.settings.SettingsFragment;
import com.ixtedex.shudder.ui.widget.PaywallDialogFragment;
import com.squareup.otto.Subscribe;

import busevents.CollectionSelectedEvent;
import events.RefreshEvent;
import events.ShowDetailsEvent;
import events.ShowLoginEvent;
import events.VideoSelectedEvent;
import navigation.AccountNavigationEvent;
import navigation.BrowseNavigationEvent;
import navigation.DownloadsNavigationEvent;
import navigation.HelpNavigationEvent;
import navigation.HomeNavigationEvent;
import navigation.LogoutNavigationEvent;
import navigation.NavigationSelectedEvent;
import navigation.SearchNavigationEvent;
import navigation.SettingsNavigationEvent;
import navigation.WatchlistNavigationEvent;

/**
 * The main screen: home, browse, search, my list, downloads and settings behind the bottom
 * navigation. The navigation items and the screens post navigation events on the bus; this
 * activity shows the screen each one asks for. A link handed in (a deep link or the redirect
 * after login) opens the title it names. A title that the user may not watch offers the paywall.
 */
public class MainActivity extends BaseMainActivity {

    /**
     * Extra key through which createIntent hands a link to onCreate.
     */
    private static final String EXTRA_URI = "uri";
    /**
     * Prefixes that openLink matches against the link's host and path segments.
     */
    private static final String SERIES_SEGMENT = "series-";
    private static final String EPISODE_SEGMENT = "episode-";
    /**
     * Host that marks a link as one to play rather than just open.
     */
    private static final String PLAY_ACTION = "action-play";

    /** Navigation types, as NavigationItemView's navType attribute numbers them. */
    static final int NAV_HOME = 1;
    static final int NAV_SEARCH = 2;
    static final int NAV_BROWSE = 4;
    /**
     * NAV_WATCHLIST and NAV_ACCOUNT get no menu item in setupNavigation, so select checks nothing
     * for them and only posts the event.
     */
    static final int NAV_WATCHLIST = 5;
    static final int NAV_ACCOUNT = 6;
    static final int NAV_SETTINGS = 7;
    static final int NAV_DOWNLOADS = 8;

    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * A null or empty uri leaves the extra out, so openLink later receives null and does nothing.
     */
    public static Intent createIntent(Context context, String uri) {
        Intent intent = createIntent(context);
        if (uri != null && !uri.isEmpty()) {
            intent.putExtra(EXTRA_URI, uri);
        }
        return intent;
    }

    /**
     * Builds the same intent as createIntent(context, uri).
     */
    public static Intent newIntent(Context context, String uri) {
        return createIntent(context, uri);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseAmcApplication) getApplicationContext()).getComponent()
                .activityComponentFactory()
                .create(new ActivityModule(this))
                .inject(this);
        // Injection comes first because BaseMainActivity.onCreate reads the injected config, which
        // would otherwise still be null.
        super.onCreate(savedInstanceState);
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // screens, and the link is not opened a second time.
        if (savedInstanceState == null) {
            // Home is shown first, so a linked series page is pushed on top of it and back returns
            // to home.
            onHome(new HomeNavigationEvent());
            openLink(getIntent().getStringExtra(EXTRA_URI));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void setupNavigation(BottomNavigationView bottomNavigationView) {
        // Item ids are the NAV_ values, and the orders 0 to 4 fix the tab order: home, browse,
        // search, downloads, settings.
        Menu menu = bottomNavigationView.getMenu();
        menu.add(Menu.NONE, NAV_HOME, 0, R.string.nav_home);
        menu.add(Menu.NONE, NAV_BROWSE, 1, R.string.nav_browse);
        menu.add(Menu.NONE, NAV_SEARCH, 2, R.string.nav_search);
        menu.add(Menu.NONE, NAV_DOWNLOADS, 3, R.string.nav_downloads);
        menu.add(Menu.NONE, NAV_SETTINGS, 4, R.string.nav_settings);
        // A tap only posts the event, and the matching @Subscribe handler does the work, so taps
        // and posts from other screens take the same path. Returning true shows the item as
        // selected; an unknown id returns false.
        bottomNavigationView.setOnItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case NAV_HOME:
                    eventBus.post(new HomeNavigationEvent());
                    return true;
                case NAV_BROWSE:
                    eventBus.post(new BrowseNavigationEvent(""));
                    return true;
                case NAV_SEARCH:
                    eventBus.post(new SearchNavigationEvent(""));
                    return true;
                case NAV_DOWNLOADS:
                    eventBus.post(new DownloadsNavigationEvent());
                    return true;
                case NAV_SETTINGS:
                    eventBus.post(new SettingsNavigationEvent());
                    return true;
                default:
                    return false;
            }
        });
    }

    /**
     * Opens the title that a link of the form scheme://action-open/series-ID/episode-ID names: the
     * series, or a film (an empty series with the film's id as the episode). A link of the form
     * scheme://action-play/... also plays it: the episode, else the title.
     */
    private void openLink(String link) {
        // No link, nothing to open.
        if (link == null) {
            return;
        }
        Uri uri = Uri.parse(link);
        String series = uri.getHost() != null && uri.getHost().startsWith(SERIES_SEGMENT) ? uri.getHost() : null;
        String episode = null;
        // Later matches win, so the last series and last episode segments are kept. The episode
        // keeps only the text after "episode-", while the series keeps its prefix until below.
        for (String segment : uri.getPathSegments()) {
            if (segment.startsWith(SERIES_SEGMENT)) {
                series = segment;
            } else if (segment.startsWith(EPISODE_SEGMENT)) {
                episode = segment.substring(EPISODE_SEGMENT.length());
            }
        }
        // A link without any series segment opens nothing, even when it names an episode.
        if (series != null) {
            String title = series.length() > SERIES_SEGMENT.length() ? series.substring(SERIES_SEGMENT.length()) : episode;
            showSeries(title, PLAY_ACTION.equals(uri.getHost()) ? (episode != null ? episode : title) : null);
        }
    }

    /**
     * Hides search, checks navType's menu item when it exists and isn't already selected, then
     * announces the choice on the bus.
     */
    private void select(int navType) {
        searchOverlayView.setVisibility(View.GONE);
        if (bottomNavigationView.getSelectedItemId() != navType && bottomNavigationView.getMenu().findItem(navType) != null) {
            bottomNavigationView.getMenu().findItem(navType).setChecked(true);
        }
        eventBus.post(new NavigationSelectedEvent(navType));
    }

    /**
     * Each series page is pushed under its id, so back returns to the screen before it. It has no
     * tag, so showFragment's tag check never matches it.
     */
    private void showSeries(String seriesId, String playId) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, SeriesFragment.newInstance(seriesId, playId))
                .addToBackStack(seriesId)
                .commit();
    }

    @Subscribe
    public void onHome(HomeNavigationEvent event) {
        select(NAV_HOME);
        // A new fragment is built on every event, but showFragment uses it only when the "home"
        // fragment isn't already visible.
        showFragment(new FeaturedFragment(), "home");
    }

    @Subscribe
    public void onBrowse(BrowseNavigationEvent event) {
        select(NAV_BROWSE);
        showFragment(new BrowseFragment(), "browse");
    }

    @Subscribe
    public void onSearch(SearchNavigationEvent event) {
        // Search skips select, which would hide the overlay. It posts the choice itself and shows
        // the overlay over the current screen without touching the container.
        eventBus.post(new NavigationSelectedEvent(NAV_SEARCH));
        searchOverlayView.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onWatchlist(WatchlistNavigationEvent event) {
        select(NAV_WATCHLIST);
        // Unlike the tabs, the watchlist is pushed onto the back stack, and each event adds
        // another entry.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new CollectionsFragment(), "watchlist")
                .addToBackStack("watchlist")
                .commit();
    }

    @Subscribe
    public void onCollectionSelected(CollectionSelectedEvent event) {
        // The collection id names the back-stack entry, and each selection pushes a new detail
        // page.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, CollectionDetailFragment.newInstanceWithCollectionId(event.getCollection().getId()))
                .addToBackStack(event.getCollection().getId())
                .commit();
    }

    @Subscribe
    public void onDownloads(DownloadsNavigationEvent event) {
        select(NAV_DOWNLOADS);
        showFragment(InboxFragment.newInstance(), "downloads");
    }

    @Subscribe
    public void onSettings(SettingsNavigationEvent event) {
        select(NAV_SETTINGS);
        showFragment(new SettingsFragment(), "settings");
    }

    @Subscribe
    public void onAccount(AccountNavigationEvent event) {
        // Account has no screen of its own. It shows settings under the same "settings" tag, so
        // nothing is replaced when settings is already showing.
        select(NAV_ACCOUNT);
        showFragment(new SettingsFragment(), "settings");
    }

    @Subscribe
    public void onHelp(HelpNavigationEvent event) {
        // Help is handed to the inherited support action.
        onGetSupportClicked();
    }

    @Subscribe
    public void onLogout(LogoutNavigationEvent event) {
        // A new logout action is built for each event from the injected preferences and tracker.
        new LogoutAction(this, preferences, userRepository, analyticsTracker).run();
    }

    @Subscribe
    public void onShowLogin(ShowLoginEvent event) {
        // Each event shows the paywall under the "paywall" tag, with the event's box art url,
        // which is null when it comes from onRefresh.
        PaywallDialogFragment.newInstance(event.getBoxArtUrl()).show(getSupportFragmentManager(), "paywall");
    }

    /**
     * A guest's play on a title page saved its link for after the sign-in: the paywall asks them
     * to sign in.
     */
    @Subscribe
    public void onRefresh(RefreshEvent event) {
        onShowLogin(new ShowLoginEvent(null));
    }

    @Subscribe
    public void onShowDetails(ShowDetailsEvent event) {
        startActivity(MoreDetailsActivity.createIntent(this, event.getVideo()));
    }

    @Subscribe
    public void onVideoSelected(VideoSelectedEvent event) {
        // The overlay is hidden first so the chosen title isn't covered, then its series page
        // opens without playing.
        searchOverlayView.setVisibility(View.GONE);
        showSeries(event.getId(), null);
    }

    /**
     * A lapsed subscriber's play leads to the account status screen.
     */
    @Override
    protected Intent getResumeIntent() {
        return CheckAccountStatusActivity.createIntent(this);
    }
}
