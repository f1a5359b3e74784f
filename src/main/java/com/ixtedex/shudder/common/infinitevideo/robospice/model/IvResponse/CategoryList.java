/*
 * Wraps a growable list of Category objects and exposes adding, indexed access, the size and the
 * live list.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import java.util.ArrayList;
import java.util.List;

public class CategoryList {
    private final List<Category> categoryList = new ArrayList<>();

    public void addAll(List<Category> catList) {
        this.categoryList.addAll(catList);
    }

    public void addCategoryToList(Category category) {
        this.categoryList.add(category);
    }

    public Category get(int position) {
        // Out-of-range positions throw IndexOutOfBoundsException from the backing list.
        return this.categoryList.get(position);
    }

    public List<Category> getCategoryList() {
        // Returns the backing list itself, so changes made through it change this CategoryList.
        return this.categoryList;
    }

    public int getSize() {
        return categoryList.size();
    }
}
