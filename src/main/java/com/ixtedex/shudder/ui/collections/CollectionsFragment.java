/*
 * Fragment hosting a CollectionsView and a search bar whose controls post events on the injected
 * bus. Clearing posts a query event with an empty string, the filter control posts a filter event,
 * and the search close button posts a closed event. newInstance stores a collection id, which
 * onActivityCreated forwards to the view as a deep link on the TEN_TABLET layout. onResume reports
 * a screen event on every resume.
 */
package com.ixtedex.shudder.ui.collections;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.base.ActionBarTitle;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoFragment;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.squareup.otto.Bus;

import java.util.Arrays;
import java.util.HashSet;

import javax.inject.Inject;

import app.analytics2.Analytics.AnalyticsTracker;
import app.analytics2.Analytics.AnalyticsProvider.ProviderType;
import app.analytics2.Analytics.StreamingService;
import app.analytics.collections.CollectionsScreen;

import busevents.FilterClickEvent;
import busevents.SearchClosedEvent;
import busevents.SearchQueryEvent;

public class CollectionsFragment extends BaseVideoFragment {
  private CollectionsView collectionsView;

  @Inject
  AnalyticsTracker analyticsTracker;

  @Inject
  Bus bus;

  @Inject
  ScreenLayout screenLayout;

  @Override
  public void onAttach(final Context context) {
    ((BaseAmcApplication) context.getApplicationContext()).getComponent().inject(this);
    // Injection precedes super.onAttach, so bus, analyticsTracker and screenLayout are set for
    // every later callback.
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    final View view = inflater.inflate(R.layout.fragment_collections, container, false);

    // This can be null when the layout lacks the view; onActivityCreated checks for that.
    collectionsView = view.findViewById(R.id.collection_view);

    // Clear search
    View clearSearch = view.findViewById(R.id.name_clear);
    // The clear, filter and search views are each looked up and wired only if present, so layouts
    // without them still inflate.
    if (clearSearch != null) {
      clearSearch.setOnClickListener(this::onClearSearchClick);
    }

    View collectionsFilter = view.findViewById(R.id.name_filter);
    if (collectionsFilter != null) {
      collectionsFilter.setOnClickListener(this::onFilterClick);
    }

    SearchView searchMenu = view.findViewById(R.id.search_by_name);
    if (searchMenu != null) {
      // search_src_text is found inside the SearchView, while the close button below is found from
      // the fragment's root view.
      EditText searchPlate = searchMenu.findViewById(R.id.search_src_text);
      searchPlate.setTextColor(getResources().getColor(R.color.search_text));
      searchPlate.setHintTextColor(getResources().getColor(R.color.search_text));

      View searchClose = view.findViewById(R.id.search_close_btn);
      if (searchClose != null) {
        searchClose.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            bus.post(new SearchClosedEvent());
          }
        });
      }
    }

    return view;
  }

  private void onClearSearchClick(View view) {
    bus.post(new SearchQueryEvent(""));
  }

  private void onFilterClick(View view) {
    bus.post(new FilterClickEvent());
  }

  /**
   * The id travels as the "collection_id" argument, so it survives the framework recreating the
   * fragment.
   */
  public static CollectionsFragment newInstance(String collectionId) {
    Bundle arguments = new Bundle();
    arguments.putString("collection_id", collectionId);
    CollectionsFragment fragment = new CollectionsFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onResume() {
    super.onResume();

    // The event goes to two provider types for two streaming services on every resume.
    analyticsTracker.reportEvent(new CollectionsScreen(),
        new HashSet<>(Arrays.asList(ProviderType.NEW_RELIC, ProviderType.APPSFLYER)),
        new HashSet<>(Arrays.asList(StreamingService.SUNDANCE, StreamingService.SHUDDER)));
  }

  @Override
  protected ActionBarTitle createTitleInfo() {
    return new ActionBarTitle(getString(R.string.nav_collections), 2);
  }

  @Override
  public void refreshContent() {
  }

  @Override
  public void onActivityCreated(final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (getArguments() != null) {
      // Deep links apply only to the TEN_TABLET layout; other layouts ignore the argument.
      if (screenLayout == ScreenLayout.TEN_TABLET) {
        String collectionId = getArguments().getString("collection_id");
        // An empty or missing id, or a layout without the collections view, skips the call. The id
        // only affects lists that reach the view's showCollections after this point.
        if (!TextUtils.isEmpty(collectionId) && collectionsView != null) {
          collectionsView.setDeepLinkCollectionId(collectionId);
        }
      }
    }
  }
}
