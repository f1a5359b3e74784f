/*
 * Main-screen state shared by its views: auth state, visibility of the menu, actions and
 * description, the selected featured, movie and collection items, the current page type and
 * account clicks. It also passes through the repository's movies and collections. Creating it sets
 * the top menu visible and starts the repository's history and list tracking. Most setters use
 * postValue, so they can be called from any thread, but the value is applied later on the main
 * thread.
 */
package peldavan.shudder.viewModel;

import peldavan.shudder.analytics.enums.PageType;
import peldavan.shudder.data.repo.api.models.RemoteDataSource;
import peldavan.shudder.data.repo.api.models.category.Category;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.local.CategoryCollectionLiveData;
import peldavan.shudder.data.repo.local.GenreItemsLiveData;
import peldavan.shudder.state.auth.AuthState;
import peldavan.shudder.state.auth.AuthStateManager;
import peldavan.shudder.viewModel.base.BaseRepositoryVm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class MainVM extends BaseRepositoryVm {
    /**
     * The shared LiveData from AuthStateManager rather than a copy, so changes made through the
     * manager reach this view model's observers.
     */
    private final MutableLiveData<AuthState> authState = AuthStateManager.getInstance().getState();
    private final MutableLiveData<Boolean> showTopMenu = new MutableLiveData<>();
    /**
     * Starts as false, while showDescription and the selected items have no value until they are
     * first set.
     */
    private final MutableLiveData<Boolean> showActions = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> showDescription = new MutableLiveData<>();
    /**
     * Comes from the repository, which controls its value. getLoadingFeatured exposes it only as
     * read-only LiveData.
     */
    private final MutableLiveData<Boolean> loadingFeatured = repository.getLoadingFeatured();
    private final MutableLiveData<Video> selectedMoviesItem = new MutableLiveData<>();
    private final ObservableField<Category> selectedCollection = new ObservableField<>();
    private final MutableLiveData<Video> selectedFeaturedItem = new MutableLiveData<>();
    /**
     * Starts at SHUDDER_TV until setCurrentPageType is called.
     */
    private final ObservableField<PageType> currentPageType = new ObservableField<>(PageType.SHUDDER_TV);
    private final MutableLiveData<Boolean> accountPageClicked = new MutableLiveData<>();

    public MainVM() {
        // setValue applies at once, unlike the setters below, so observers see true as soon as
        // they attach.
        showTopMenu.setValue(true);

        repository.startTrackingHistory();
        repository.startTrackingMyList();
    }

    public ObservableField<Category> getSelectedCollection() {
        return selectedCollection;
    }

    public void setSelectedCollection(Category category) {
        selectedCollection.set(category);
    }

    public ObservableField<PageType> getCurrentPageType() {
        return currentPageType;
    }

    public void setCurrentPageType(PageType pageType) {
        this.currentPageType.set(pageType);
    }

    /**
     * Uses setValue, so it must run on the main thread. It sets true on each call, and nothing in
     * this class sets it back to false.
     */
    public void onAccountSelected() {
        accountPageClicked.setValue(true);
    }

    public MutableLiveData<Boolean> isAccountSelected() {
        return accountPageClicked;
    }

    public MutableLiveData<Boolean> getShowActions() {
        return showActions;
    }

    public void setShowActions(boolean showActions) {
        // If several values are posted before the main thread runs, observers receive only the
        // last one.
        this.showActions.postValue(showActions);
    }

    public LiveData<Boolean> getShowDescription() {
        return showDescription;
    }

    public void setShowDescription(boolean value) {
        showDescription.postValue(value);
    }

    public MutableLiveData<Boolean> getShowTopMenu() {
        return showTopMenu;
    }

    public void setShowTopMenu(boolean showMenu) {
        this.showTopMenu.postValue(showMenu);
    }

    public void setSelectedFeaturedItem(Video video) {
        selectedFeaturedItem.postValue(video);
    }

    public LiveData<Video> getSelectedFeaturedItem() {
        return selectedFeaturedItem;
    }

    public void setSelectedMoviesItem(Video selectedMoviesItem) {
        this.selectedMoviesItem.postValue(selectedMoviesItem);
    }

    public MutableLiveData<Video> getSelectedMoviesItem() {
        return selectedMoviesItem;
    }

    public MutableLiveData<AuthState> getAuthState() {
        return authState;
    }

    public RemoteDataSource<List<GenreItemsLiveData>> getMovies() {
        return repository.getMovies();
    }

    public RemoteDataSource<List<CategoryCollectionLiveData>> getCollections() {
        return repository.getCollections();
    }

    public LiveData<Boolean> getLoadingFeatured() {
        return loadingFeatured;
    }
}
