package peldavan.shudder.data.repo.api.models.search;

import peldavan.shudder.data.repo.api.models.video.VideoItem;

import java.util.List;

/**
 * Search results for one query: the query as title, the result count as text and the videos, or
 * the error of a failed search.
 */
public class SearchResponse {
    private String title;
    private String size;
    private List<VideoItem> videos;
    private String error;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public List<VideoItem> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoItem> videos) {
        this.videos = videos;
    }

    /**
     * Null unless the search failed.
     */
    public String getError() {
        return error;
    }
}
