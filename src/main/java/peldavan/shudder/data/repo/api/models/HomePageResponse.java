/*
 * Wraps a single HomePage, which getHomePage returns as given.
 */
package peldavan.shudder.data.repo.api.models;

public class HomePageResponse {

    private HomePage page;

    public HomePageResponse(HomePage page) {
        this.page = page;
    }

    public HomePage getHomePage() {
        return page;
    }

}
