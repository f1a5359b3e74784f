/*
 * Holds a list of episodes, which Gson reads from values along with the paging fields, and can
 * slice out one page of it locally. getEpisodes(offset, pageSize) builds a new list from a page
 * index and a page size. It clamps to the end of the list and uses getEpisode for bounds-checked
 * access.
 */
package com.ixtedex.shudder.common.model;

import com.ixtedex.shudder.common.pagination.PaginatedResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EpisodeList implements PaginatedResponse<Episode> {

    public static final int DEFAULT_PAGE_SIZE = 20;

    @SerializedName("values")
    private List<Episode> episodes;
    @SerializedName("page_size")
    private int pageSize;
    @SerializedName("num_pages")
    private int numPages;
    private int page;

    public EpisodeList() {
        episodes = new ArrayList<>();
    }

    public EpisodeList(List<Episode> episodes) {
        // Copies the given list, so later edits to it do not reach this object.
        this.episodes = new ArrayList<>(episodes);
    }

    public void addEpisode(Episode episode) {
        episodes.add(episode);
    }

    public void addEpisodes(EpisodeList episodes) {
        this.episodes.addAll(episodes.getEpisodes());
    }

    public Episode getEpisode(int index) {
        // Indices out of range, including negative ones, return null instead of throwing.
        return (index >= 0 && index < episodes.size()) ?
                episodes.get(index) :
                null;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public EpisodeList getEpisodes(int offset, int pageSize) {
        // offset counts pages, not items. With 45 episodes and a pageSize of 20, offset 2 yields
        // indices 40 to 44 after clamping. Offset 3 starts at 60, past the end, so it gives an
        // empty list.
        int firstIndex = offset * pageSize;
        // inclusive index of the last episode on the page
        int lastIndex = firstIndex + pageSize - 1;

        EpisodeList episodes = new EpisodeList();

        // A pageSize of 0 makes lastIndex smaller than firstIndex, so the loop adds nothing.
        if (firstIndex < getNumEpisodes()) {
            lastIndex = getNumEpisodes() <= lastIndex ?
                    getNumEpisodes() - 1 :
                    lastIndex;

            for (int i = firstIndex; i <= lastIndex; i++) {
                episodes.addEpisode(getEpisode(i));
            }
        }

        return episodes;
    }

    /**
     * Convenience method.
     *
     * @return The number of episodes contained in this episode list.
     */
    public int getNumEpisodes() {
        return episodes.size();
    }

    @Override
    public int getNumPages() {
        return numPages;
    }

    @Override
    public java.util.Collection<Episode> getItems() {
        return episodes;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public boolean getNextPageExists() {
        return false;
    }
}
