/*
 * Holds one page of a paged video listing: this page's zero-based index, the page count, the
 * overall element count and this page's videos. Callers use hasNextPage and getNextPageIndex to
 * decide whether, and which page, to fetch next.
 */
package com.ixtedex.shudder.common.amc.genre.base;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import java.util.List;

/**
 * Base page of paged video content.
 */
public abstract class BasePage {
    protected int currentPageIndex;
    protected int pageCount;
    protected int totalElements;
    protected List<Video> videos;

    public BasePage(int currentPageIndex, int pageCount, int totalElements, List<Video> videos) {
        this.currentPageIndex = currentPageIndex;
        this.pageCount = pageCount;
        this.totalElements = totalElements;
        this.videos = videos;
    }

    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    public void setCurrentPageIndex(final int currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public int getVideoSize() {
        // A null list counts as an empty page.
        return videos == null ? 0 : videos.size();
    }

    public void setVideos(final List<Video> videos) {
        this.videos = videos;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public boolean hasNextPage() {
        // Zero-based check: with pageCount 3, index 1 gives 2 < 3, true, while index 2 gives 3 <
        // 3, false.
        return (currentPageIndex + 1) < pageCount;
    }

    public int getNextPageIndex() {
        // On the last page the current index comes back unchanged rather than one past the end.
        return hasNextPage() ? currentPageIndex + 1 : currentPageIndex;
    }
}
