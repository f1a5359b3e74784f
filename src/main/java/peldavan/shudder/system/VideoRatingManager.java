/*
 * Singleton in-memory table of ratings keyed by id2; setVideoRating overwrites any earlier value
 * and getRating reads it back.
 */
package peldavan.shudder.system;

import java.util.HashMap;

import timber.log.Timber;

public class VideoRatingManager {

    private final HashMap<String, Float> videoRatingMap = new HashMap<>();

    private VideoRatingManager() { }

    public static VideoRatingManager getInstance() {
        return Holder.INSTANCE;
    }

    public void setVideoRating(String id2, float rating) {
        Timber.d("Rating for video - " + id2 + " - " + rating);
        videoRatingMap.put(id2, rating);
    }

    public float getRating(String id2) {
        try {
            // For an id2 never set, get returns null and unboxing it to float throws; the catch
            // turns that into -1, meaning no rating.
            return videoRatingMap.get(id2);
        } catch (Exception e) {
            return -1;
        }
    }

    private static class Holder {
        static final VideoRatingManager INSTANCE = new VideoRatingManager();
    }

}
