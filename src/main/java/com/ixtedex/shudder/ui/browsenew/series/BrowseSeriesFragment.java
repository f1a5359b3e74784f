/*
 * Fragment whose browse screen is chosen by a BrowseType passed through newInstance as the "browse
 * name" argument. onAttach injects the analytics tracker and config. onCreateView reads the
 * argument and inflates a BrowseSeriesDetailView as the root. createTitleInfo picks the action-bar
 * title from that type, and onResume reports a screen event each time the fragment resumes.
 */
package com.ixtedex.shudder.ui.browsenew.series;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.base.ActionBarTitle;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoFragment;
import com.ixtedex.shudder.ui.browsenew.BrowseType;

import java.util.Arrays;
import java.util.HashSet;

import javax.inject.Inject;

import app.analytics2.Analytics.AnalyticsTracker;
import app.analytics2.Analytics.AnalyticsProvider.ProviderType;
import app.analytics2.Analytics.StreamingService;
import analytics.AppConfig;
import logging.Logger2;
import app.analytics.collections.BrowseSeriesScreen;

public class BrowseSeriesFragment extends BaseVideoFragment {

  @Inject
  AnalyticsTracker analyticsTracker;

  @Inject
  AppConfig appConfig;

  private BrowseType browseName;

  @Override
  public void onAttach(Context context) {
    ((BaseAmcApplication) context.getApplicationContext()).getComponent().inject(this);
    // Injection happens first, so analyticsTracker and appConfig are already set when
    // super.onAttach and every later callback run.
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    Logger2.d("##B onCreateView()");
    if (this.getArguments() != null) {
      // Without arguments browseName stays null, and createTitleInfo treats null as films.
      browseName = (BrowseType) this.getArguments().getSerializable("browse name");
    }
    // The cast requires the layout's root element to be a BrowseSeriesDetailView.
    BrowseSeriesDetailView v = (BrowseSeriesDetailView) inflater.inflate(R.layout.fragment_browse_series, container, false);
    ButterKnife.bind(this, v);

    return v;
  }

  @Override
  public void refreshContent() {

  }

  @Override
  public void onDetach() {
    super.onDetach();
    Logger2.d("##B onDetach()");
  }

  @Override
  public void onResume() {
    super.onResume();

    // The event goes to two provider types for two streaming services on every resume, not only
    // the first.
    analyticsTracker.reportEvent(new BrowseSeriesScreen(), new HashSet<>(Arrays
            .asList(ProviderType.NEW_RELIC, ProviderType.APPSFLYER)),
        new HashSet<>(Arrays.asList(StreamingService.SHUDDER, StreamingService.SUNDANCE)));
  }

  @Override
  protected ActionBarTitle createTitleInfo() {
    // Only SERIES gets the series title; any other value, including null, gets the films title.
    if (browseName == BrowseType.SERIES) {
      return new ActionBarTitle(getString(R.string.title_series), 6);
    } else {
      return new ActionBarTitle(getString(R.string.title_films), 3);
    }
  }

  public static BrowseSeriesFragment newInstance(BrowseType newBrowseName) {
    BrowseSeriesFragment fragment = new BrowseSeriesFragment();
    Bundle args = new Bundle();
    args.putSerializable("browse name", newBrowseName);
    fragment.setArguments(args);
    return fragment;
  }
}
