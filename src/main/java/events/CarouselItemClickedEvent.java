package events;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

/**
 * A video of a home carousel was chosen, at the given position in its row.
 */
public class CarouselItemClickedEvent extends VideoSelectedEvent {
    private final int position;

    public CarouselItemClickedEvent(Video video, String id, String title, boolean episodic, int position) {
        super(video, id, title, episodic);
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
