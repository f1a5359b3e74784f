/*
 * Exposes the search query, state, results and suggestions. State and suggestions come from the
 * SearchStateManager singleton and results from the repository, so all SearchVM instances share
 * them. Each construction calls setDefault on the shared manager, which affects every observer of
 * its state, not just this instance.
 */
package peldavan.shudder.viewModel;

import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.state.search.SearchState;
import peldavan.shudder.state.search.SearchStateManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class SearchVM extends ViewModel {
    /**
     * Public and writable, with no value until it is first set.
     */
    public MutableLiveData<String> searchQuery = new MutableLiveData<>();
    public LiveData<SearchState> state = SearchStateManager.getInstance().getState();

    private final LiveData<List<Video>> searchResults;
    private final LiveData<List<String>> searchSuggestions;

    public SearchVM() {
        searchResults = Repository.getInstance().getSearchResults();
        searchSuggestions = SearchStateManager.getInstance().getSearchSuggestions();

        SearchStateManager.getInstance().setDefault();
    }

    public LiveData<List<Video>> getSearchResults() {
        return searchResults;
    }

    public LiveData<List<String>> getSearchSuggestions() {
        return searchSuggestions;
    }

}
