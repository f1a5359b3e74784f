/*
 * Adapts an IvResponse to PaginatedResponse. It walks response, page and category, copies the
 * videos that the category returns for the given key, and marks a next page when the category has
 * a non-empty next link. A null anywhere along that path leaves an empty item list and no next
 * page.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import android.text.TextUtils;

import com.common.android.lib.pagination.PaginatedResponse;

import java.util.ArrayList;
import java.util.List;

public class VideosResponse implements PaginatedResponse<Video>
{
    private final List<Video> videoList = new ArrayList<>();
    private int numPages;
    private boolean nextPageExists = false;

    public VideosResponse(IvResponse response, String category)
    {
        if (response != null)
        {
            Page page = response.getPage();
            if (page != null)
            {

                Category watchList = page.getCategory();
                if (watchList != null) {
                    List<Video> videos = watchList.getVideoList(category);
                    if (videos != null) {
                        addVideos(videos);
                    }
                    // Set even when the video list is null, because it depends only on the next
                    // link; TextUtils.isEmpty treats null and an empty string alike, so a null
                    // next gives false.
                    setNextPageExists(!TextUtils.isEmpty(watchList.getNext()));

                }

            }
        }
    }

    public void setNextPageExists(boolean nextPageExists) {
        this.nextPageExists = nextPageExists;
    }

    @Override
    public boolean getNextPageExists()
    {
        return nextPageExists;
    }

    @Override
    public int getNumPages()
    {
        return numPages;
    }

    @Override
    public List<Video> getItems()
    {
        return videoList;
    }

    private void addVideos(List<Video> videos) {
        videoList.addAll(videos);
    }
}
