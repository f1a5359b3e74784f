package peldavan.shudder.data.repo.api.models.category;

/**
 * One page of a category: the link of the next page ("" when none) and the category it holds.
 */
public class CategoryPage {
    private String next;
    private Category category;

    public CategoryPage(String next, Category category) {
        this.next = next;
        this.category = category;
    }

    public String getNext() {
        return next;
    }

    public Category getCategory() {
        return category;
    }
}
