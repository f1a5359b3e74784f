/*
 * Holds the name, title, label and list of home category items for a home page; the constructor
 * sets all four once.
 */
package peldavan.shudder.data.repo.api.models.category;

import java.util.List;

public class HomePageCategory {

    private String name;
    private String title;
    private String label;
    private List<HomeCategoryItem> categories;

    public HomePageCategory(String name, String title, String label, List<HomeCategoryItem> categories) {
        this.name = name;
        this.title = title;
        this.label = label;
        this.categories = categories;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns the list passed to the constructor unchanged, which may be null.
     */
    public List<HomeCategoryItem> getCategories() {
        return categories;
    }
}
