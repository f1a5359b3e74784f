/*
 * Wraps one Category, either as given or built from a CategoryCompat through the Category copy
 * constructor.
 */
package peldavan.shudder.data.repo.api.models.category;

import peldavan.shudder.data.repo.api.models.collections.CategoryCompat;

public class CategoryItem  {
    private Category category;

    public CategoryItem(Category category) {
        this.category = category;
    }

    public CategoryItem(CategoryCompat category) {
        this.category = new Category(category);
    }

    public Category getCategory() {
        return category;
    }
}
