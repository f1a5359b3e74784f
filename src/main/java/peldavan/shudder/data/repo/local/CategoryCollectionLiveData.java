package peldavan.shudder.data.repo.local;

import peldavan.shudder.data.repo.api.models.category.Category;

public class CategoryCollectionLiveData extends CategoryItemsLiveData {

    /**
     * Subcategories are supplied up front, and true is posted at once because nothing is fetched.
     */
    public CategoryCollectionLiveData(Category category) {
        super(category.getId(), category.getName());
        items.addAll(category.getCategories());
        this.postValue(true);
    }

    @Override
    protected void loadInitial() {
        //no internal loading required here, the retrieved subcategory objects should be passed as
        //an argument to the constructor
    }

    public void loadPage() {

    }
}
