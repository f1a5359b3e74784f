/*
 * Holds details-screen state: bindable flags and selections, plus one pageable collection at a
 * time. loadDetailsForCollection creates a PageableCategoryLiveData for a channel and stores its
 * network state, and the getters return that pair. clearDetailsCollectionData drops both and
 * clears the selected collection. Before any load, or after a clear, getCollection,
 * getDetailsCollection and getCollectionNetworkState all return null.
 */
package peldavan.shudder.viewModel;

import peldavan.shudder.data.repo.api.enums.NetworkState;
import peldavan.shudder.data.repo.api.models.category.Category;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.local.PageableCategoryLiveData;
import peldavan.shudder.viewModel.base.BaseRepositoryVm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import timber.log.Timber;

public class DetailsVM extends BaseRepositoryVm {
    /**
     * The ObservableBoolean and ObservableField holders notify bound views only when the stored
     * value actually changes.
     */
    private final ObservableBoolean showActionsDetails = new ObservableBoolean(false);
    private final ObservableBoolean loadingMovies = new ObservableBoolean(false);
    private final ObservableField<Category> selectedCollection = new ObservableField<>();
    private final ObservableField<Video> selectedCollectionItem = new ObservableField<>();
    private final ObservableField<Video> selectedFeaturedItem = new ObservableField<>();

    /**
     * Replaced on each load. getCollection and getDetailsCollection both return this same field.
     */
    private PageableCategoryLiveData collection = null;
    private LiveData<NetworkState> collectionNetworkState = null;

    public LiveData<NetworkState> getCollectionNetworkState() {
        return collectionNetworkState;
    }

    /**
     * Each call builds a new data object, so observers of the old one are not moved over. For
     * example, loading channel A and then B leaves A's observers unaware of B.
     */
    public PageableCategoryLiveData loadDetailsForCollection(String channelId) {
        collection = new PageableCategoryLiveData(channelId);

        collectionNetworkState = collection.getNetworkState();

        return collection;
    }

    public PageableCategoryLiveData getDetailsCollection() {
        return collection;
    }

    public PageableCategoryLiveData getCollection() {
        return collection;
    }

    public void selectCollectionItem(Video category) {
        selectedCollectionItem.set(category);
    }

    public ObservableField<Video> getSelectedCollectionItem() {
        return selectedCollectionItem;
    }

    public void setSelectedCollection(Category category) {
        selectedCollection.set(category);
    }

    /**
     * Also sets the selected collection to null for bound views. The selected items and the two
     * flags keep their values.
     */
    public void clearDetailsCollectionData() {
        collection = null;
        collectionNetworkState = null;
        setSelectedCollection(null);
    }

    public ObservableBoolean getShowActionsDetails() {
        return showActionsDetails;
    }

    public void setShowActionsDetails(boolean showActionsDetails) {
        this.showActionsDetails.set(showActionsDetails);
    }

    public void setSelectedFeaturedItem(Video selectedFeaturedItem) {
        this.selectedFeaturedItem.set(selectedFeaturedItem);
    }

    public ObservableField<Video> getSelectedFeaturedItem() {
        return selectedFeaturedItem;
    }

    public void setLoadingMovies(boolean loadingMovies) {
        this.loadingMovies.set(loadingMovies);
    }

    public ObservableBoolean getLoadingMovies() {
        return loadingMovies;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("onCleared");
    }
}
