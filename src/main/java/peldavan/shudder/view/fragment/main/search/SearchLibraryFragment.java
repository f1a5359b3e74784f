/*
 * Runs a search screen in which an on-screen keyboard types into a query text view, and three
 * view-model LiveData streams drive the screen: each new query goes to the Repository, suggestions
 * fill one list, and results fill a grid. Focus moves between the keyboard, the results grid and
 * the host activity's search tab, and back presses arrive as EventBus events. The tab listener is
 * added in onViewCreated and removed in onDestroyView, so each view lifecycle registers it exactly
 * once.
 */
package peldavan.shudder.view.fragment.main.search;

import peldavan.shudder.App;
import peldavan.shudder.R;
import peldavan.shudder.data.event.BackButtonEvent;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.SharedPreferencesManager;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.databinding.FragmentSearchLibraryBinding;
import peldavan.shudder.utils.VideoUtil;
import peldavan.shudder.view.adapter.recycler.SearchResultsRvAdapter;
import peldavan.shudder.view.adapter.recycler.SearchSuggestedQueriesRvAdapter;
import peldavan.shudder.view.contract.SearchFocusHandler;
import peldavan.shudder.view.contract.SearchHandler;
import peldavan.shudder.viewModel.SearchVM;
import peldavan.shudder.widget.MainTabItem;
import peldavan.shudder.widget.leanback.VerticalGridView;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.screen.SearchScreenEvent;
import com.lib.ui.base.BaseFragment;
import com.lib.widget.keyboard.SearchKeyboard;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;

public class SearchLibraryFragment extends BaseFragment<FragmentSearchLibraryBinding> implements SearchHandler, SearchFocusHandler {

    @BindView(R.id.text_query)
    TextView textView;
    @BindView(R.id.keyboard)
    SearchKeyboard searchKeyboard;
    @BindView(R.id.gv_search)
    VerticalGridView resultsGrid;
    @BindView(R.id.rv_search_suggested_queries)
    RecyclerView recyclerSuggestedQueries;

    private SearchResultsRvAdapter searchResultsRvAdapter;
    private SearchSuggestedQueriesRvAdapter searchSuggestedQueriesRvAdapter;
    /**
     * Taken from App when the fragment is constructed, not when its view is created.
     */
    private Analytic.Manager analyticManager = App.getAnalyticManager();

    private MainTabItem navSearchTab;
    /**
     * Moves the grid's selection back to the first result each time the activity's search tab
     * gains focus.
     */
    private final View.OnFocusChangeListener searchTabFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                resultsGrid.setSelectedPositionSmooth(0);
            }
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment and must be set on the binding before the
        // observers below call binding.getViewModel().
        binding.setViewModel(ViewModelProviders.of(this).get(SearchVM.class));

        // Lets the keyboard type straight into the query text view
        searchKeyboard.setInputConnection(textView.onCreateInputConnection(new EditorInfo()));

        binding.getViewModel().searchQuery.observe(getViewLifecycleOwner(), query -> {
            // The adapter is created only when the first results arrive, so an early query finds
            // it null; otherwise old results are cleared while the new search runs.
            if (searchResultsRvAdapter != null) {
                searchResultsRvAdapter.updateDataSet(null);
            }
            Repository.getInstance().search(query);
        });

        searchSuggestedQueriesRvAdapter = new SearchSuggestedQueriesRvAdapter(this);
        recyclerSuggestedQueries.setAdapter(searchSuggestedQueriesRvAdapter);
        binding.getViewModel().getSearchSuggestions().observe(getViewLifecycleOwner(), searchSuggestions -> {
            searchSuggestedQueriesRvAdapter.updateDataSet(searchSuggestions);
        });

        resultsGrid.setHasFixedSize(true);
        binding.getViewModel().getSearchResults().observe(getViewLifecycleOwner(), searchOutput -> {
            // A fresh adapter is created and attached on every results emission, then filled from
            // the LiveData's current value instead of the searchOutput argument.
            searchResultsRvAdapter = new SearchResultsRvAdapter(this, this);
            resultsGrid.setAdapter(searchResultsRvAdapter);
            searchResultsRvAdapter.updateDataSet(binding.getViewModel().getSearchResults().getValue());
        });

        // The tab belongs to the host activity, so requireActivity throws if the fragment is
        // detached at this point.
        navSearchTab = requireActivity().findViewById(R.id.nav_search);
        navSearchTab.addOnFocusChangedListner(searchTabFocusListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Removing the listener keeps the activity's tab from holding onto this fragment and its
        // destroyed views.
        navSearchTab.removeOnFocusChangedListner(searchTabFocusListener);
    }

    @Override
    public int getResId() {
        return R.layout.fragment_search_library;
    }

    @Override
    protected boolean receiveKeyEvent() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume also runs for a hidden fragment, so analytics and keyboard focus happen only
        // when the fragment is shown.
        if (isVisible()) {
            //reporting to analytic
            analyticManager.reportEvent(new SearchScreenEvent(), Arrays.asList(Analytic.Provider.Type.MPARTICLE), Arrays.asList(Analytic.Service.SUNDANCE, Analytic.Service.SHUDDER));

            searchKeyboard.requestFocus();
        }
    }

    @Subscribe
    public void onBackButtonEvent(BackButtonEvent event) {
        if (isVisible()){
            // With the first result selected, focus leaves for the search tab; with, say, position
            // 5 selected, the grid scrolls to 0 and keeps focus instead.
            if (resultsGrid.getSelectedPosition() == 0) {
                requireActivity().findViewById(R.id.nav_search).requestFocus();
            } else {
                resultsGrid.smoothScrollToPosition(0);
                resultsGrid.requestFocus();
            }
        }
    }

    @Override
    public void onVideoResultFocus() {
        // Focusing any result stores the current query as a saved suggestion.
        SharedPreferencesManager.getInstance().addSearchSuggestion(binding.getViewModel().searchQuery.getValue());
    }

    @Override
    public void onVideoResultClick(Video video) {
        VideoUtil.openDetailsElsewhere(requireContext(), video);
    }

    @Override
    public void onSearchSuggestionClick(String suggestion) {
        // The text view is cleared first, and then the keyboard is given the suggestion.
        textView.setText(null);
        searchKeyboard.setText(suggestion);
    }

    @Override
    public void goToKeyboard() {
        // FOCUS_LEFT is passed as the direction focus arrives from.
        searchKeyboard.requestFocus(View.FOCUS_LEFT);
    }
}
