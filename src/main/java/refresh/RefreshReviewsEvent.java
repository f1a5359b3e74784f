package refresh;

/**
 * Bus event: the reviews of the title on screen are to be loaded again from the first page.
 */
public class RefreshReviewsEvent {
}
