/*
 * Shows the search results for one query in a grid and loads them page by page through a
 * pagination handler. On injection, the fragment adds its inner SearchModule to the graph; that
 * module builds a request factory which reads currentSearchQuery at each page request. Each loaded
 * page arrives through paginationEvents.loadingFinished on the main thread, is added to
 * searchResults, and the grid adapter is told to refresh. The adapter both draws box art and
 * handles taps by posting a detail-screen event. startNewSearch clears and restarts paging when
 * the query changes, and onDestroy stops the handler.
 */
package com.ixtedex.docclub.ui.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvSearchResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.pagination.PaginationEvents;
import com.common.android.lib.pagination.PaginationHandler;
import com.common.android.lib.pagination.PaginationRequestFactory;
import com.common.android.lib.pagination.PaginationViewHandler;
import com.common.android.lib.pagination.Paginator;
import com.common.android.lib.rxjava.SimpleSubscriber;
import com.ixtedex.docclub.DocClubApplication;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.data.event.SwitchScreenEvent;
import com.ixtedex.docclub.di.ActivityModule;
import com.ixtedex.docclub.ui.base.DocClubFragment;
import com.ixtedex.docclub.ui.base.NavigationDetails;
import com.ixtedex.docclub.ui.widget.BoxArtImageView;
import com.newrelic.agent.android.NewRelic;

import dagger.ObjectGraph;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import roboguice.util.temp.Strings;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class SearchFragment extends DocClubFragment {

    /**
     * Filled by SearchFragment$$InjectAdapter from the child graph that inject builds.
     */
    @Inject DocClubApplication application;
    @Inject PaginationHandler paginationHandler;
    @Inject PaginationEvents paginationEvents;
    @Inject PaginationViewHandler paginationViewHandler;
    @Inject Paginator paginator;
    @Inject ApplicationData applicationData;
    @Inject IvAppCache ivAppCache;

    /**
     * Bound in onCreateView and used from onActivityCreated onward.
     */
    @BindView(R.id.pagination_items_view) GridView searchResultsGrid;

    /**
     * Empty until the first search; both inject and onActivityCreated use an empty value to mean
     * this instance has not been set up yet.
     */
    private String currentSearchQuery;
    private SearchAdapter searchAdapter = new SearchAdapter();
    private List<Video> searchResults = new ArrayList<>();

    /**
     * Only adds to the list and never replaces it; clearing old results is left to startNewSearch.
     */
    private SimpleSubscriber<List<Video>> searchloaded = new SimpleSubscriber<List<Video>>() {
        @Override public void onNext(final List<Video> seriesRecords) {
            Timber.d("## received search results with size -> %s", seriesRecords.size());
            searchResults.addAll(seriesRecords);

            searchAdapter.notifyDataSetChanged();
        }
    };

    public static SearchFragment newInstance(final Bundle bundle) {
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Inflates without attaching to the container, so the host does the attaching.
     */
    @Nullable @Override public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                                                 @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, view);

        NewRelic.startInteraction("Search Screen");

        return view;
    }

    @Override public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The same adapter object is also the click listener, so clicks index into the same
        // searchResults.
        searchResultsGrid.setAdapter(searchAdapter);
        searchResultsGrid.setOnItemClickListener(searchAdapter);
        paginationViewHandler.bindView(getView());
        // Guarded so that a view rebuilt on an instance that already has a query does not
        // subscribe twice or restart the search.
        if (TextUtils.isEmpty(currentSearchQuery)) {
            paginationEvents.loadingFinished.observeOn(AndroidSchedulers.mainThread()).subscribe(searchloaded);

            // Reads the query from the "query" argument; true skips the reset, because nothing has
            // loaded yet.
            startNewSearch(getArguments().getString("query"), true);
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Stops the handler when the fragment is destroyed.
        paginationHandler.stop();
    }

    @Override protected void inject(ObjectGraph objectGraph) {
        if (TextUtils.isEmpty(currentSearchQuery)) {
            // SearchModule is an inner class, so its request factory holds this fragment and reads
            // its currentSearchQuery; the guard keeps the same instance from building a second
            // child graph.
            objectGraph.plus(new SearchModule()).inject(this);
        }
    }

    public void startNewSearch(String query, boolean isFirstSearch) {
        // With current "cats" and query "cats", nothing happens; with query "dogs", the query is
        // replaced, old results and paging state are cleared, and paging starts again.
        if (TextUtils.isEmpty(currentSearchQuery) || !currentSearchQuery.equals(query)) {
            currentSearchQuery = query;
            if (!isFirstSearch) {
                searchResults.clear();

                // Setting the adapter again makes the grid rebuild from the list that was just
                // emptied.
                searchResultsGrid.setAdapter(searchAdapter);
                paginationViewHandler.reset();
                paginationHandler.reset();
            }
            // The query must be assigned before start, because the request factory reads
            // currentSearchQuery when each page is requested.
            paginationHandler.start();
        }
    }

    @Override protected NavigationDetails getNavigationDetails() {
        // For the query "bach", the title becomes the search-results string followed by ": bach".
        String title = getString(R.string.title_search_results);
        if (!Strings.isEmpty(currentSearchQuery)) {
            title += ": " + currentSearchQuery;
        }
        return new NavigationDetails(title);
    }

    private class SearchAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
        @Override public int getCount() {
            return searchResults.size();
        }

        @Override public Video getItem(int position) {
            return searchResults.get(position);
        }

        @Override public long getItemId(int position) {
            // Positions serve as ids, so an id stays the same only until the list is cleared.
            return position;
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused as is; only new views get the full-width, wrap-height
            // layout parameters.
            if (convertView == null) {
                convertView = new BoxArtImageView(parent.getContext());
                convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,  AbsListView.LayoutParams.WRAP_CONTENT));
            }

            BoxArtImageView v = (BoxArtImageView)convertView;
            v.bindData(getItem(position).getBoxArtUrl());

            // Every time a cell is drawn, including when scrolling back to it, its position is
            // reported to the paginator.
            paginator.itemShown(position);
            return v;
        }

        @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Video film = getItem(position);
            // Posts only the video's id; bus comes from DocClubFragment.
            bus.post(new SwitchScreenEvent.SearchDocumentaryDetail(film.getId()));
        }
    }

    /**
     * addsTo ActivityModule means bindings such as InfiniteVideoAuthApi come from the activity
     * graph.
     */
    @dagger.Module(injects = SearchFragment.class, addsTo = ActivityModule.class, library = true)
    public class SearchModule {
        @Provides PaginationRequestFactory getRequestFactory(InfiniteVideoAuthApi authApi){
            // The lambda reads currentSearchQuery each time a page is requested, not when the
            // factory is created, and sorts by "-startdate".
            return (pageNumber, pageSize) ->
                    authApi.searchTitleObservable(pageNumber, pageSize, currentSearchQuery, "MG9WJCOV", "-startdate");
        }

        @Provides @Singleton PaginationHandler providePaginationHandler(PaginationRequestFactory requestFactory, PaginationEvents paginationEvents){
            return new PaginationHandler<IvSearchResponse>(paginationEvents, requestFactory) {
                // Every page request asks for 36 results.
                @Override public int getPageSize() {
                    return 36;
                }
            };
        }

        /**
         * Singleton only within this child graph, so each fragment instance gets its own events
         * object.
         */
        @Provides @Singleton PaginationEvents provideEvents(){
            return new PaginationEvents<IvSearchResponse>();
        }

        @Provides @Singleton Paginator providePaginator(PaginationHandler paginationHandler){
            return new Paginator(paginationHandler);
        }
    }
}
