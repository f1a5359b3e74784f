package events;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

/**
 * A video was chosen; the id is its series' id for a series episode, else its own.
 */
public class VideoSelectedEvent {
    private final Video video;
    private final String id;
    private final String title;
    private final boolean episodic;

    public VideoSelectedEvent(Video video, String id, String title, boolean episodic) {
        this.video = video;
        this.id = id;
        this.title = title;
        this.episodic = episodic;
    }

    public Video getVideo() {
        return video;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEpisodic() {
        return episodic;
    }
}
