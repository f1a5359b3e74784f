/*
 * Keeps a process-wide, in-memory cache of playback positions keyed by a video's id2 string, plus
 * a separate table from integer ids to those strings. loadPosition asks Repository for a stored
 * position and writes the result into the cache when the subscription delivers it.
 * updateVideoPosition writes player positions straight into the cache. getVideoPosition and
 * getPlaybackPosition only read the cache and fall back to 0, so a read made before a load has
 * delivered can still see 0 or the earlier value.
 */
package peldavan.shudder.system;

import peldavan.shudder.BuildConfig;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VideoProgressManager {

    private static final String TAG = "VideoProgressManager";

    /**
     * Holds at most one subscription: each load clears it before adding, which disposes any
     * earlier pending request so only the latest video's result gets stored.
     */
    private final CompositeDisposable videoPositionDisposable = new CompositeDisposable();

    /**
     * Stores last viewed video playback positions by metadata id.
     */
    private final Map<String, Long> videoPositionsMap = new ConcurrentHashMap<>();

    /**
     * Maps video ids to metadata ids.
     */
    private final Map<Integer, String> idsMap = new HashMap<>();

    private VideoProgressManager() {
    }

    /**
     * Holder idiom: the instance is created when Holder is first initialized on the first call,
     * and JVM class initialization guarantees that happens once.
     */
    public static VideoProgressManager getInstance() {
        return Holder.INSTANCE;
    }

    public void loadPosition(Video video) {
        if (video == null) return;
        loadPositionFromMetadata(video);
    }

    private void loadPositionFromMetadata(Video video) {
        if (video == null || video.getId2() == null) return;
        Log.d(TAG, "loadPosition - " + video.getId2());
        videoPositionDisposable.clear();

        videoPositionDisposable.add(Repository.getInstance().getVideoPosition(video.getId2())
                .subscribe(
                        position -> onVideoPositionLoaded(video, position),
                        error -> onVideoPositionError(error, video)));
    }

    private void onVideoPositionLoaded(Video video, long position) {
        Log.d(TAG, "Position for video - " + video.getTitle() + " (" + video.getId2() + ") " + position);
        Long positionInMap = videoPositionsMap.get(video.getId2());

        // Stores when the id is new or the value differs; either way the map ends up holding
        // position, so the check only skips an identical put. Long and long compare by value here
        // after unboxing.
        if (!videoPositionsMap.containsKey(video.getId2()) ||
                (positionInMap != null && positionInMap != position)) {
            videoPositionsMap.put(video.getId2(), position);
        }
    }

    private void onVideoPositionError(Throwable throwable, Video video) {
        Log.e(TAG, "Failed to load position for video - " + video.getTitle() + " (" +
                (video.getId2() != null ? video.getId2() : video.getId()) + ") ");
    }

    public void updateVideoPosition(Video video, long playbackPosition) {
        if (video == null) return;
        updateMetadataVideoPosition(video.getId2(), playbackPosition);
    }

    public void updateVideoPosition(VideoCompat video, long playbackPosition) {
        if (video == null) return;
        updateMetadataVideoPosition(video.getId2(), playbackPosition);
    }

    public void updateMetadataVideoPosition(String metadataId, long playbackPosition) {
        // ConcurrentHashMap rejects null keys, so this guard stops a video without id2 from
        // throwing.
        if (metadataId == null) return;

        if (!videoPositionsMap.containsKey(metadataId) || videoPositionsMap.get(metadataId) != playbackPosition) {
            videoPositionsMap.put(metadataId, playbackPosition);
        }
    }

    public long getVideoPosition(Video video) {
        return video == null ? 0 : getMetadataVideoPosition(video.getId2());
    }

    private long getMetadataVideoPosition(String metadataId) {
        // The null check must come first because containsKey(null) on a ConcurrentHashMap throws;
        // ids never stored give 0.
        return metadataId != null && videoPositionsMap.containsKey(metadataId) ? videoPositionsMap.get(metadataId) : 0;
    }

    public long getPlaybackPosition(Video video) {
        // Unlike getVideoPosition this dereferences video, so callers must pass non-null. A stored
        // position is returned only when it lies strictly between RESUME_THRESHOLD times the
        // duration and the same fraction before the end; positions near either end, or no stored
        // value, give 0.
        if (video.getId2() == null) return 0;
        long currentPosition = getVideoPosition(video);
        long duration = video.getDuration();
        return currentPosition > BuildConfig.RESUME_THRESHOLD * duration
                && currentPosition < duration * (1 - BuildConfig.RESUME_THRESHOLD) ? currentPosition : 0;
    }

    public void saveIds(int id, String id2) {
        idsMap.put(id, id2);
    }

    public String getMetadataId(int id) {
        return idsMap.containsKey(id) ? idsMap.get(id) : null;
    }

    /**
     * videoPositionDisposable is left alone, so a load still pending can store its result after
     * this clear.
     */
    public void clearePositions() {
        videoPositionsMap.clear();
    }

    private static class Holder {
        static final VideoProgressManager INSTANCE = new VideoProgressManager();
    }
}
