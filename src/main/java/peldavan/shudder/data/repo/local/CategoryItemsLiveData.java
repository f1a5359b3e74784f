/*
 * Holds a category's id, headline and item list, and publishes Boolean values as change signals.
 * Loading only starts while the list is empty, and loadPage does nothing here, so items are filled
 * by a subclass such as CategoryCollectionLiveData.
 */
package peldavan.shudder.data.repo.local;

import peldavan.shudder.data.repo.api.models.base.BaseVisualItem;

import java.util.ArrayList;
import java.util.List;

public class CategoryItemsLiveData extends BaseLocalLiveData<Boolean> {

    private static final String TAG = CategoryItemsLiveData.class.getSimpleName();
    private String headline;
    private int categoryId;
    final List<BaseVisualItem> items;

    public CategoryItemsLiveData(int categoryId, String headline){
        this.categoryId = categoryId;
        this.headline = headline;
        this.items = new ArrayList<>();
        // This runs before any subclass constructor body, so items is still empty at this point.
        loadInitial();
    }

    @Override
    protected void loadInitial() {
        if (items.size() > 0) return;
        loadPage();
    }

    public void loadPage() {
        //no internal loading here
    }

    public int getCategoryId() {
        return categoryId;
    }

    public List<BaseVisualItem> getItems() {
        return items;
    }

    public String getHeadline() {
        return headline;
    }

}
