/*
 * Holds the video items of a response and unwraps them into plain videos.
 */
package peldavan.shudder.data.repo.api.models;

import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.api.models.video.VideoItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class VideosResponse {

    private List<VideoItem> videos;

    public List<VideoItem> getVideoItems() {
        return videos;
    }

    /**
     * Returns a new empty list when no items were set; otherwise maps each item to its Video in
     * order and blocks until the list is built.
     */
    public List<Video> getVideos() {
        if (videos == null) {
            return new ArrayList<>();
        }

        return Observable.fromIterable(videos)
                .map(VideoItem::getVideo)
                .toList()
                .blockingGet();
    }
}
