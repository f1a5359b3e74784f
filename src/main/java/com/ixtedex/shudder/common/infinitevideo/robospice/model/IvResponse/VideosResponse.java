/*
 * Builds a flat video list from a parsed IvResponse: it follows response, page and category, asks
 * the category for videos matching the given id, and records whether the category has a next page.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class VideosResponse {

    private final List<Video> videoList = new ArrayList();

    private int numPages;

    private boolean nextPageExists = false;

    /**
     * A null response, page or category leaves the list empty and nextPageExists false; a null
     * video list adds nothing but still sets the next-page flag.
     */
    public VideosResponse(IvResponse response, String videoId) {
        if (response != null && response.getPage() != null) {
            Page page = response.getPage();
            if (page.getCategory() != null) {
                Category category = page.getCategory();
                List<Video> videos = category.getVideoList(videoId);
                if (videos != null) {
                    addVideos(videos);
                }
                // True only for a non-empty next value, so both null and "" mean there is no
                // further page.
                setNextPageExists(!TextUtils.isEmpty(category.getNext()));
            }
        }
    }

    private void addVideos(List<Video> videos) {
        videoList.addAll(videos);
    }

    public List<Video> getItems() {
        return videoList;
    }

    public boolean getNextPageExists() {
        return nextPageExists;
    }

    public int getNumPages() {
        return numPages;
    }

    public void setNextPageExists(boolean nextPageExists) {
        this.nextPageExists = nextPageExists;
    }
}
