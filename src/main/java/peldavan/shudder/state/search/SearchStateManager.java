/*
 * Singleton holding the search state and the list of search suggestions as two LiveData values.
 * Suggestions start from the list saved in shared preferences, then are replaced whole by
 * setSearchSuggestions or emptied by clearSearchSuggestions. This class never writes them back to
 * preferences.
 */
package peldavan.shudder.state.search;

import peldavan.shudder.data.repo.SharedPreferencesManager;
import peldavan.shudder.state.BaseStateManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class SearchStateManager extends BaseStateManager<SearchState> {

    private final MutableLiveData<List<String>> searchSuggestions = new MutableLiveData<>();

    private SearchStateManager() {
        // Seeded with postValue, so observers get the saved list only after the main thread
        // handles the post.
        setSearchSuggestions(SharedPreferencesManager.getInstance().getSearchSuggestions());
    }

    @Override
    public void startLoading() {
        state.postValue(SearchState.Loading);
    }

    @Override
    public void loaded() {
        state.postValue(SearchState.Loaded);
    }

    @Override
    public void loadingError(String errorMessage) {
        this.errorMessage = errorMessage;

        state.postValue(SearchState.Failed);
    }

    public void setDefault() {
        state.postValue(SearchState.Default);
    }

    public void setNoItems() {
        state.postValue(SearchState.NoItems);
    }

    public static SearchStateManager getInstance() {
        return Holder.instance;
    }

    /**
     * Handed out as read-only LiveData; changes go through setSearchSuggestions or
     * clearSearchSuggestions.
     */
    public LiveData<List<String>> getSearchSuggestions() {
        return searchSuggestions;
    }

    public void setSearchSuggestions(List<String> searchSuggestions) {
        this.searchSuggestions.postValue(searchSuggestions);
    }

    public void clearSearchSuggestions() {
        // Posts an empty list rather than null, so observers can iterate without a null check.
        this.searchSuggestions.postValue(new ArrayList<>());
    }

    private static class Holder {
        static SearchStateManager instance = new SearchStateManager();
    }
}
