package reviews;

import java.util.List;

/**
 * One page of a title's reviews, with the paging numbers it came with.
 */
public class ReviewsPage {

    private final int total;
    private final int perPage;
    private final int page;
    private final List reviews;

    public ReviewsPage(int total, int perPage, int page, List reviews) {
        this.total = total;
        this.perPage = perPage;
        this.page = page;
        this.reviews = reviews;
    }

    public List getReviews() {
        return reviews;
    }
}
