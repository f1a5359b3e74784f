/*
 * Wraps a root category id and a list of categories, with a lookup by id over that list. The
 * constructor copies the given categories into a list the response owns, but getCategories hands
 * out that list itself, so callers can change it. Categories sort by priority and compare equal by
 * type.
 */
package com.ixtedex.shudder.common.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class BrowseResponse extends BaseResponse {

    private final List<Category> categories = new ArrayList<>();
    private final int rootCategoryId;

    public BrowseResponse(int rootCategoryId, List<Category> categories) {
        this.rootCategoryId = rootCategoryId;
        this.categories.addAll(categories);
    }

    public List<Category> getCategories() {
        return categories;
    }

    /**
     * Boxes the int field, so the result is never null.
     */
    public Integer getRootCategoryId() {
        return rootCategoryId;
    }

    /**
     * Finds a sub-category by its id.
     *
     * @param categoryId The id of the sub-category to return.
     * @return null if a sub-category with the id isn't found.
     */
    public Category getCategoryFromList(int categoryId) {
        if (categories == null) {
            return null;
        }

        // Linear scan; when several categories share an id, the first one in list order wins.
        for (Category category : categories) {
            if (category.getId() == categoryId) {
                return category;
            }
        }

        return null;
    }

    public static class Category implements Comparable<Category> {

        private String title;
        private String type;
        private int priority;
        private int id;

        public Category(String title, String type, int priority, int id) {
            this.title = title;
            this.type = type;
            this.priority = priority;
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int compareTo(@NonNull Category another) {
            // Compares priorities directly, without subtracting, so the order is ascending:
            // priority 1 sorts before priority 5.
            return priority < another.priority ? -1 :
                    priority > another.priority ? 1 :
                            0;
        }

        @Override
        public int hashCode() {
            // Hashes the type alone to match equals, so two categories with the same type but
            // different ids or titles are equal.
            return type.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            return other != null &&
                    other instanceof Category &&
                    this.getType().equals(((Category)other).getType());
        }

        @Override
        public String toString() {
            return title;
        }
    }
}
