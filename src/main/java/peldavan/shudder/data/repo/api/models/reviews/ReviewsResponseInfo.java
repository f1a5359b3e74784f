/*
 * Wraps the ReviewsBottomline summary of a reviews response, set once by the constructor.
 */
package peldavan.shudder.data.repo.api.models.reviews;

public class ReviewsResponseInfo {

    private ReviewsBottomline bottomline;

    public ReviewsResponseInfo(ReviewsBottomline bottomline) {
        this.bottomline = bottomline;
    }

    public ReviewsBottomline getBottomline() {
        return bottomline;
    }
}
