/*
 * Hosts the genre browser. It is injected in onAttach, inflates BrowseFilmsDetailView as its whole
 * view, and turns a chosen film into a VideoSelectedEvent posted on the injected bus. Each time it
 * resumes, it reports a screen event to analytics.
 */
package com.ixtedex.shudder.ui.browsenew.films;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.base.ActionBarTitle;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoFragment;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.ixtedex.shudder.ui.browsenew.BrowseType;
import com.squareup.otto.Bus;

import java.util.Arrays;
import java.util.HashSet;

import javax.inject.Inject;

import app.analytics.collections.BrowseMoviesScreen;
import app.analytics2.Analytics;
import events.VideoSelectedEvent;

/**
 * Browse films: the genres and their films (BrowseFilmsDetailView). A film chosen there opens its
 * page.
 */
public class BrowseFilmsFragment extends BaseVideoFragment {

    private static final String ARG_DEEPLINK_ID = "deeplink id";
    private static final String ARG_BROWSE_NAME = "browse name";

    @Inject
    public Analytics.AnalyticsTracker tracker;
    @Inject
    public ScreenLayout layoutConfiguration;
    @Inject
    public Bus eventBus;

    private BrowseFilmsDetailView detailView;

    /**
     * Puts the deep-link id and the browse type in the fragment's arguments bundle, which the
     * framework keeps when it recreates the fragment.
     */
    public static BrowseFilmsFragment newInstance(String deeplinkId, BrowseType browseType) {
        BrowseFilmsFragment fragment = new BrowseFilmsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DEEPLINK_ID, deeplinkId);
        args.putSerializable(ARG_BROWSE_NAME, browseType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Injection comes before super.onAttach, so the tracker, layout and bus fields are set before
     * any later lifecycle step.
     */
    @Override
    public void onAttach(Context context) {
        ((BaseAmcApplication) context.getApplicationContext()).getComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout's root must be a BrowseFilmsDetailView, or this cast fails.
        detailView = (BrowseFilmsDetailView) inflater.inflate(R.layout.fragment_browse_films, container, false);
        ButterKnife.bind(this, detailView);
        // The event carries the video along with its id2, title and whether it is episodic, all
        // read from the video at tap time.
        detailView.setListener(video -> eventBus.post(
                new VideoSelectedEvent(video, video.getId2(), video.getTitle(), video.isEpisodic())));
        return detailView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, so coming back to this screen counts again. The event goes
        // only to the two listed provider types and is given the two listed streaming services.
        tracker.reportEvent(new BrowseMoviesScreen(),
                new HashSet<>(Arrays.asList(Analytics.AnalyticsProvider.ProviderType.NEW_RELIC, Analytics.AnalyticsProvider.ProviderType.APPSFLYER)),
                new HashSet<>(Arrays.asList(Analytics.StreamingService.SHUDDER, Analytics.StreamingService.SUNDANCE)));
    }

    /**
     * Forwards to the detail view, which asks its view model to reload.
     */
    void onReloadClick(View view) {
        detailView.onReloadClick(view);
    }

    @Override
    public void refreshContent() {
    }

    @Override
    protected ActionBarTitle createTitleInfo() {
        return new ActionBarTitle(getString(R.string.title_films), 3);
    }
}
