/*
 * Top-level reviews response pairing a ResponseStatus with the ReviewsResponseInfo that carries
 * the bottomline summary; neither can be changed after construction.
 */
package peldavan.shudder.data.repo.api.models.reviews;

public class ReviewsResponse {

    private ResponseStatus status;

    private ReviewsResponseInfo response;

    public ReviewsResponse(ResponseStatus status, ReviewsResponseInfo response) {
        this.status = status;
        this.response = response;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public ReviewsResponseInfo getResponse() {
        return response;
    }
}
