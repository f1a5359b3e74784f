package busevents;

/**
 * The playback information of the video to play has arrived.
 */
public class PlaybackInfoEvent {
}
