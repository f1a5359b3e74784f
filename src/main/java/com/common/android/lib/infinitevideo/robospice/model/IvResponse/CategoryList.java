/*
 * Keeps an in-memory list of Category objects that callers fill with addCategoryToList or addAll
 * and read by index or size; it has no JSON annotations.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import java.util.ArrayList;
import java.util.List;

public class CategoryList {

    private List<Category> categoryList = new ArrayList<Category>();

    /**
     * Returns the live backing list, so changes made through it show up in get and getSize.
     */
    public List<Category> getCategoryList() {
        return categoryList;
    }

    public Category get(int i) {
        return categoryList.get(i);
    }

    public void addCategoryToList(Category category) {
        categoryList.add(category);
    }

    public void addAll(List<Category> categoryList) {
        this.categoryList.addAll(categoryList);
    }

    public int getSize(){
        return categoryList.size();
    }
}
