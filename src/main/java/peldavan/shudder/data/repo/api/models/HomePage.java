/*
 * Pairs a home page category with a type string; both are set once by the constructor and only
 * read afterwards.
 */
package peldavan.shudder.data.repo.api.models;

import peldavan.shudder.data.repo.api.models.category.HomePageCategory;

public class HomePage {

    private HomePageCategory category;
    private String type;

    public HomePage(HomePageCategory category, String type) {
        this.category = category;
        this.type = type;
    }

    public HomePageCategory getCategory() {
        return category;
    }

    public String getType() {
        return type;
    }
}
