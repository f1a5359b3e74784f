/*
 * Every content change goes through showContent, which closes the drawer and replaces the fragment
 * in R.id.container, tagging it with the fragment's simple class name. Drawer destinations replace
 * the content without a back-stack entry. Detail screens and the deep link are pushed onto the
 * back stack, so Back returns to the screen underneath. The drawer fragment must be set up in
 * onCreate before the first showContent, because showContent calls into it.
 */
package com.ixtedex.docclub.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.TextUtils;

import com.common.android.lib.InfiniteVideo.robospice.service.CollectionNames;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.module.Scope;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.data.event.NavigationEvent;
import com.ixtedex.docclub.data.event.SwitchScreenEvent;
import com.ixtedex.docclub.ui.auth.LoginActivity;
import com.ixtedex.docclub.ui.base.DocClubActivity;
import com.ixtedex.docclub.ui.browse.landscape.BrowseMasterDetailFragment;
import com.ixtedex.docclub.ui.browse.portrait.BrowseDetailFragment;
import com.ixtedex.docclub.ui.collections.CollectionDetailFragment;
import com.ixtedex.docclub.ui.collections.CollectionsFragment;
import com.ixtedex.docclub.ui.detail.DocumentaryDetailFragment;
import com.ixtedex.docclub.ui.featured.FeaturedFragment;
import com.ixtedex.docclub.ui.mylist.MyHistoryFragment;
import com.ixtedex.docclub.ui.mylist.MyListFragment;
import com.ixtedex.docclub.ui.settings.SettingsFragment;
import com.helpshift.support.Support;
import com.squareup.otto.Subscribe;

/**
 * Main screen: the navigation drawer beside one content container. Drawer picks
 * (NavigationEvent) and screen switches (SwitchScreenEvent) arrive on the bus and replace the
 * content; a "deeplink" extra opens the collection at its path.
 */
public class MainActivity extends DocClubActivity implements Scope.ActivityScope {

    /**
     * LaunchActivity puts the invite link under this same literal "deeplink" key.
     */
    private static final String EXTRA_DEEPLINK = "deeplink";

    private NavigationDrawerFragment navigationDrawerFragment;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK drops every activity already in the task, so this
        // screen becomes the task's root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setupActionBar();
        // The drawer fragment comes from the inflated layout, so it can be found only after
        // setContentView.
        navigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        navigationDrawerFragment.setUp(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), AppCache.getInstance());
        // When state is restored, the fragment manager already holds the content and back stack,
        // so the first screen and the deep link are not applied again.
        if (savedInstanceState == null) {
            showContent(new FeaturedFragment(), false);
            // Featured is added first without a back-stack entry and the deep link is pushed on
            // top of it, so Back from a deep-linked collection lands on Featured.
            handleDeepLink(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleDeepLink(intent);
    }

    private void handleDeepLink(Intent intent) {
        String deeplink = intent.getStringExtra(EXTRA_DEEPLINK);
        // A missing or empty extra is ignored, and only the URI's path is passed on, without its
        // scheme or host.
        if (!TextUtils.isEmpty(deeplink)) {
            showContent(CollectionDetailFragment.newInstanceForPath(Uri.parse(deeplink).getPath()), true);
        }
    }

    private void showContent(Fragment fragment, boolean backstack) {
        navigationDrawerFragment.closeDrawer();
        replaceFragment(R.id.container, fragment, backstack, fragment.getClass().getSimpleName());
    }

    @Override
    public void onBackPressed() {
        // While the drawer is open, Back only closes it.
        if (navigationDrawerFragment.isDrawerOpen()) {
            navigationDrawerFragment.closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe
    public void onNavFeatured(NavigationEvent.NavFeatured event) {
        showContent(new FeaturedFragment(), false);
    }

    @Subscribe
    public void onNavFilms(NavigationEvent.NavFilms event) {
        showContent(BrowseMasterDetailFragment.newInstance(CollectionNames.FILMS), false);
    }

    @Subscribe
    public void onNavDocumentaries(NavigationEvent.NavDocumentaries event) {
        showContent(BrowseMasterDetailFragment.newInstance(CollectionNames.DOCUMENTARIES), false);
    }

    @Subscribe
    public void onNavSeries(NavigationEvent.NavSeries event) {
        showContent(BrowseMasterDetailFragment.newInstance(CollectionNames.SERIES), false);
    }

    @Subscribe
    public void onNavCollections(NavigationEvent.NavCollections event) {
        showContent(new CollectionsFragment(), false);
    }

    @Subscribe
    public void onNavMyHistory(NavigationEvent.NavMyHistory event) {
        showContent(new MyHistoryFragment(), false);
    }

    @Subscribe
    public void onNavMyList(NavigationEvent.NavMyList event) {
        showContent(new MyListFragment(), false);
    }

    @Subscribe
    public void onNavAccount(NavigationEvent.NavAccount event) {
        showContent(new SettingsFragment(), false);
    }

    @Subscribe
    public void onNavFAQ(NavigationEvent.NavFAQ event) {
        // FAQ opens the Support FAQ screen instead of replacing the content, so the drawer is
        // closed here directly.
        navigationDrawerFragment.closeDrawer();
        Support.showFAQs(this);
    }

    @Subscribe
    public void onFeatured(SwitchScreenEvent.Featured event) {
        showContent(new FeaturedFragment(), false);
    }

    @Subscribe
    public void onLogin(SwitchScreenEvent.Login event) {
        // Login starts its own activity and leaves the current content in place.
        startActivity(LoginActivity.createIntent(this));
    }

    @Subscribe
    public void onBrowseDetail(SwitchScreenEvent.BrowseDetail event) {
        showContent(BrowseDetailFragment.create(event.pageTitle, event.categoryId), true);
    }

    @Subscribe
    public void onCollectionDetail(SwitchScreenEvent.CollectionDetail event) {
        showContent(CollectionDetailFragment.newInstance(event.getCollectionsJson()), true);
    }

    @Subscribe
    public void onDocumentaryDetail(SwitchScreenEvent.DocumentaryDetail event) {
        showContent(DocumentaryDetailFragment.newInstance(event.seriesId, event.titleToShow), true);
    }

    @Subscribe
    public void onSearchDocumentaryDetail(SwitchScreenEvent.SearchDocumentaryDetail event) {
        // The search route has no title to show, so it passes an empty string.
        showContent(DocumentaryDetailFragment.newInstance(event.seriesId, ""), true);
    }
}
