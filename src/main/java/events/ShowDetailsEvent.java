package events;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

/**
 * Asks for the details screen of a video.
 */
public class ShowDetailsEvent {
    private final Video video;

    public ShowDetailsEvent(Video video) {
        this.video = video;
    }

    public Video getVideo() {
        return video;
    }
}
