/*
 * Builds a vertical layout with a search field above an inflated results layout and feeds the
 * field's text into a SearchViewModel taken from the hosting activity. While the view is attached
 * it observes the model's load state and result list: the state, together with the current query,
 * picks which of the loading, start, no-results and grid views show, and the list refills the
 * grid's adapter. The query is kept in a field that showState, setVisibility and the tap report
 * all read. Submits, hiding the overlay with a non-empty query, and taps on results are reported
 * to analytics, and a tap also posts a selection event on the bus.
 */
package com.ixtedex.shudder.ui.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import analytics.AppConfig;
import app.analytics.events.CancelSearchEvent;
import app.analytics.events.SearchEvent;
import app.analytics.events.TapOnSearchItemEvent;
import app.analytics2.Analytics;
import app.base.LoadState;
import app.search.SearchViewModel;
import events.VideoSelectedEvent;

/**
 * The search overlay over the main screen: a query field and the results as box art. Typing
 * searches as the user goes (SearchViewModel); choosing a result posts a VideoSelectedEvent, which
 * the main screen turns into the title's page.
 */
public abstract class SearchOverlayViewBase extends FrameLayout {

    @Inject
    Analytics.AnalyticsTracker analytics;
    @Inject
    AppConfig appConfig;
    @Inject
    Bus eventBus;
    @Inject
    ScreenLayout layoutConfiguration;

    private final SearchView searchInput;
    private final RecyclerView resultsView;
    private final View loading;
    private final View emptyStart;
    private final View noResults;
    private final ResultsAdapter adapter = new ResultsAdapter();
    private SearchViewModel viewModel;
    /**
     * Starts empty so the isEmpty checks in showState and setVisibility hold before the user types
     * anything.
     */
    private String query = "";

    public SearchOverlayViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((BaseAmcApplication) context.getApplicationContext()).getComponent().inject(this);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        searchInput = new SearchView(context);
        searchInput.setIconifiedByDefault(false);
        content.addView(searchInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View results = LayoutInflater.from(context).inflate(R.layout.search_view, content, false);
        // Zero height with weight 1 lets the results take all the height left below the search
        // field.
        content.addView(results, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        resultsView = results.findViewById(R.id.search_recycler_view);
        loading = results.findViewById(R.id.loading);
        emptyStart = results.findViewById(R.id.empty_view_start);
        noResults = results.findViewById(R.id.empty_view_no_results);
        // getSpanCount is called only here, from the constructor, so the column count is fixed for
        // the life of the view, and an override can't rely on its own subclass's fields.
        resultsView.setLayoutManager(new GridLayoutManager(context, getSpanCount()));
        resultsView.setAdapter(adapter);
        searchInput.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                report(new SearchEvent(text));
                // Returning false leaves the submit to the SearchView's default handling; this
                // listener only reports it.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // The query is stored before the search is started, so showState already tests the
                // new text when the model's next state arrives.
                query = text;
                // Before the first attach there is no model, so text typed then only updates the
                // query and starts no search.
                if (viewModel != null) {
                    viewModel.search(text, false);
                }
                return true;
            }
        });
    }

    /** Columns of box art in the results. */
    protected abstract int getSpanCount();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view's context must be a FragmentActivity. Because the model is scoped to the
        // activity, the same instance and its results are found again after a detach and reattach.
        FragmentActivity activity = (FragmentActivity) getContext();
        viewModel = new ViewModelProvider(activity).get(SearchViewModel.class);
        viewModel.getStateLiveData().observe(activity, state -> showState((LoadState) state));
        viewModel.getResultsLiveData().observe(activity, results -> adapter.setItems((List<Video>) results));
        // With a null state only the start view shows; loading, no-results and the grid are
        // hidden.
        showState(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        FragmentActivity activity = (FragmentActivity) getContext();
        // These calls remove every observer the activity owns on these two LiveData objects.
        viewModel.getStateLiveData().removeObservers(activity);
        viewModel.getResultsLiveData().removeObservers(activity);
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        // A cancel is reported only when a visible overlay with a non-empty query is hidden. A
        // second hide call reports nothing, because the view is then no longer visible.
        if (visibility != VISIBLE && getVisibility() == VISIBLE && !query.isEmpty()) {
            report(new CancelSearchEvent(query));
        }
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            searchInput.requestFocus();
        }
    }

    /**
     * Example: Loaded with query "abc" shows only the grid; Loaded with "" shows only the start
     * view; Loading with "" shows both the loading and the start view.
     */
    private void showState(LoadState state) {
        loading.setVisibility(state == LoadState.Loading ? VISIBLE : GONE);
        emptyStart.setVisibility(state == null || query.isEmpty() ? VISIBLE : GONE);
        noResults.setVisibility(state == LoadState.NoItems && !query.isEmpty() ? VISIBLE : GONE);
        resultsView.setVisibility(state == LoadState.Loaded && !query.isEmpty() ? VISIBLE : GONE);
    }

    private void report(Analytics.AnalyticsEvent event) {
        // Every event goes to a single provider type, tagged with two streaming services.
        analytics.reportEvent(event,
                Collections.singleton(Analytics.AnalyticsProvider.ProviderType.MPARTICLE),
                new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER)));
    }

    private void onResultClicked(Video video) {
        report(new TapOnSearchItemEvent(query, video.getTitle()));
        // An episode posts its series' id, so choosing it opens the series' page; any other video
        // posts its own id.
        eventBus.post(new VideoSelectedEvent(video, video.isSeriesEpisode() ? video.getSeriesId2() : video.getId2(), video.getTitle(), video.isEpisodic()));
    }

    private final class ResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Video> items = new ArrayList<>();

        /**
         * Copies the list into the adapter's own list and rebinds every row.
         */
        void setItems(List<Video> videos) {
            items.clear();
            items.addAll(videos);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Video video = items.get(position);
            ImageView image = holder.itemView.findViewById(R.id.image);
            image.setContentDescription(video.getTitle());
            // The same placeholder shows while the image loads and when it fails.
            Glide.with(image).load(video.loadBoxArtUrl()).apply(new RequestOptions().placeholder(R.drawable.placeholder_boxart).error(R.drawable.placeholder_boxart)).into(image);
            // Set on each bind because holders are recycled, so a tap always gets the video bound
            // last.
            holder.itemView.setOnClickListener(view -> onResultClicked(video));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
