package playback;

import media.PlaybackInformation;

import java.util.List;

/**
 * Where playback stands: the position in seconds within the items that are to be played.
 */
public final class PlaybackProgress {
    private final long position;
    private final List<PlaybackInformation> items;

    public PlaybackProgress(long position, List<PlaybackInformation> items) {
        this.position = position;
        this.items = items;
    }

    public long getPosition() {
        return position;
    }

    public List<PlaybackInformation> getItems() {
        return items;
    }
}
