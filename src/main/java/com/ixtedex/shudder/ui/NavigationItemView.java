/*
 * Draws one navigation entry from its layout attributes: a label, an unselected icon, a selected
 * icon and a numeric type. A tap optionally reports an analytics event and then posts a navigation
 * event for that type on the bus. Every item also subscribes to NavigationSelectedEvent and
 * switches between selected and unselected looks depending on whether the event's type equals its
 * own. Bus registration starts in the constructor and is undone on detach and redone on reattach,
 * with registered keeping the two in step.
 */
package com.ixtedex.shudder.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtedex.StyleableAttrIds;
import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import javax.inject.Inject;

import app.analytics2.Analytics;

import analytics.AppConfig;

import events.NavAccountEvent;
import events.NavBrowseEvent;
import events.NavDownloadsEvent;
import events.NavHelpEvent;
import events.NavHomeEvent;
import events.NavLogoutEvent;
import events.NavSearchEvent;
import events.NavSettingsEvent;
import events.NavWatchlistEvent;

import navigation.AccountNavigationEvent;
import navigation.BrowseNavigationEvent;
import navigation.DownloadsNavigationEvent;
import navigation.HelpNavigationEvent;
import navigation.HomeNavigationEvent;
import navigation.LogoutNavigationEvent;
import navigation.SearchNavigationEvent;
import navigation.SettingsNavigationEvent;
import navigation.WatchlistNavigationEvent;
import navigation.NavigationSelectedEvent;

public class NavigationItemView extends RelativeLayout {

    /**
     * The injected fields are set by the first line of the constructor, before the bus is
     * registered or any click can use them.
     */
    @Inject
    Analytics.AnalyticsTracker analyticsTracker;
    @Inject
    AppConfig appConfig;
    @Inject
    Bus bus;
    /**
     * Read from the type attribute with a default of 1, which selects the home branch. Only 1, 2
     * and 4 through 10 have branches, so a value such as 3 neither reports nor posts anything.
     */
    private int navType;
    @BindView(R.id.tv_nav_label)
    BaseTextView navLabel;
    @BindView(R.id.img_nav_icon)
    ImageView navIcon;
    private Drawable unselectedIcon;
    private Drawable selectedIcon;
    /**
     * Tracks whether this view is currently on the bus, so register and unregister stay paired
     * across detach and reattach cycles.
     */
    private boolean registered;

    public NavigationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((BaseAmcApplication) context.getApplicationContext()).getComponent().inject(this);
        // Inflating with attachToRoot true adds the layout's children under this RelativeLayout.
        // ButterKnife then finds the label and icon among them.
        LayoutInflater.from(context).inflate(R.layout.view_navigation_item, this, true);
        ButterKnife.bind(this, this);

        // Reads index 3 as the label, 0 as the unselected icon, 1 as the selected icon and 2 as
        // the type, all within navigationItemViewAttrs.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrIds.navigationItemViewAttrs);
        navLabel.setText(typedArray.getString(3));
        unselectedIcon = typedArray.getDrawable(0);
        selectedIcon = typedArray.getDrawable(1);
        navType = typedArray.getInt(2, 1);
        navIcon.setImageDrawable(unselectedIcon);
        setOnClickListener(this::onItemClicked);
        // Recycled only after the last read, since the TypedArray must not be used once it is
        // returned.
        typedArray.recycle();
        // Registered here and again on each reattach; the matching call with this is made in
        // onDetachedFromWindow.
        bus.register(this);
        registered = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped on the first attach because the constructor already registered. After a detach
        // the flag is false, so a reattach registers again.
        if (!registered) {
            bus.register(this);
            registered = true;
        }
    }

    private void onItemClicked(View view) {
        dispatchNavigation();
    }

    // Reports the tap to analytics when enabled, then posts the matching navigation event.
    private void dispatchNavigation() {
        // Each branch follows one pattern. For example, navType 8 reports NavDownloadsEvent when
        // tracking is enabled and then always posts DownloadsNavigationEvent. The analytics call
        // gets one provider type and a set of two streaming services, both rebuilt on every tap.
        switch (navType) {
            case 1:
                if (appConfig.isTrackingEnabled()) {
                    analyticsTracker.reportEvent(
                            new NavHomeEvent(),
                            Collections.singleton(Analytics.AnalyticsProvider.ProviderType.MPARTICLE),
                            new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER))
                    );
                }
                // The post happens whether or not tracking is enabled, so navigation never depends
                // on analytics settings.
                bus.post(new HomeNavigationEvent());
                break;
            case 2:
                if (appConfig.isTrackingEnabled()) {
                    analyticsTracker.reportEvent(
                            new NavSearchEvent(),
                            Collections.singleton(Analytics.AnalyticsProvider.ProviderType.MPARTICLE),
                            new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER))
                    );
                }
                // The search, browse and watchlist events are built with a text argument, and the
                // other navigation events with none.
                bus.post(new SearchNavigationEvent(""));
                break;
            case 4:
                if (appConfig.isTrackingEnabled()) {
                    analyticsTracker.reportEvent(
                            new NavBrowseEvent(),
                            Collections.singleton(Analytics.AnalyticsProvider.ProviderType.MPARTICLE),
                            new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER))
                    );
                }
                bus.post(new BrowseNavigationEvent(""));
                break;
            case 5:
                if (appConfig.isTrackingEnabled()) {
                    analyticsTracker.reportEvent(
                            new NavWatchlistEvent(),
                            Collections.singleton(Analytics.AnalyticsProvider.ProviderType.MPARTICLE),
                            new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER))
                    );
                }
                bus.post(new WatchlistNavigationEvent(""));
                break;
            case 6:
                if (appConfig.isTrackingEnabled()) {
                    analyticsTracker.reportEvent(
                            new NavAccountEvent(),
                            Collections.singleton(Analytics.AnalyticsProvider.ProviderType.MPARTICLE),
                            new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER))
                    );
                }
                bus.post(new AccountNavigationEvent());
                break;
            case 7:
                if (appConfig.isTrackingEnabled()) {
                    analyticsTracker.reportEvent(
                            new NavSettingsEvent(),
                            Collections.singleton(Analytics.AnalyticsProvider.ProviderType.MPARTICLE),
                            new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER))
                    );
                }
                bus.post(new SettingsNavigationEvent());
                break;
            case 8:
                if (appConfig.isTrackingEnabled()) {
                    analyticsTracker.reportEvent(
                            new NavDownloadsEvent(),
                            Collections.singleton(Analytics.AnalyticsProvider.ProviderType.MPARTICLE),
                            new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER))
                    );
                }
                bus.post(new DownloadsNavigationEvent());
                break;
            case 9:
                if (appConfig.isTrackingEnabled()) {
                    analyticsTracker.reportEvent(
                            new NavHelpEvent(),
                            Collections.singleton(Analytics.AnalyticsProvider.ProviderType.MPARTICLE),
                            new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER))
                    );
                }
                bus.post(new HelpNavigationEvent());
                break;
            case 10:
                if (appConfig.isTrackingEnabled()) {
                    analyticsTracker.reportEvent(
                            new NavLogoutEvent(),
                            Collections.singleton(Analytics.AnalyticsProvider.ProviderType.MPARTICLE),
                            new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER))
                    );
                }
                bus.post(new LogoutNavigationEvent());
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the bus call at the end of the constructor or in onAttachedToWindow.
        if (registered) {
            bus.unregister(this);
            registered = false;
        }
    }

    /**
     * Every registered item receives each posted event, so one event updates the whole bar. For
     * example, an event with type 5 gives the watchlist item the selected background, color and
     * icon, and returns every other item to its unselected look.
     */
    @Subscribe
    public void selectNavigation(NavigationSelectedEvent navEvent) {
        if (navEvent.getNavType() == navType) {
            setBackgroundResource(R.drawable.nav_item_background_selected);
            navLabel.setTextColor(getResources().getColor(R.color.nav_label_selected));
            navIcon.setImageDrawable(selectedIcon);
        } else {
            setBackgroundResource(R.drawable.nav_item_background);
            navLabel.setTextColor(getResources().getColor(R.color.nav_label_unselected));
            navIcon.setImageDrawable(unselectedIcon);
        }
    }
}
