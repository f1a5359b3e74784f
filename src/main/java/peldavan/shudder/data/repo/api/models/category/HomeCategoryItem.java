/*
 * Wraps one HomeCategory as an entry in a HomePageCategory's list.
 */
package peldavan.shudder.data.repo.api.models.category;

public class HomeCategoryItem {
    private HomeCategory category;

    public HomeCategoryItem(HomeCategory category) {
        this.category = category;
    }

    public HomeCategory getCategory() {
        return category;
    }
}
