package busevents;

/**
 * Posted on the event bus once a video's playback information has gone to the cast receiver.
 */
public class PlaybackInfoEvent {
}
