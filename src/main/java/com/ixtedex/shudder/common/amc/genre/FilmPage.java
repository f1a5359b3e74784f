/*
 * Adds a genre name to a paged video result; the paging values and video list go straight to the
 * base page, and the name is only stored and read back.
 */
package com.ixtedex.shudder.common.amc.genre;

import com.ixtedex.shudder.common.amc.genre.base.BasePage;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import java.util.List;

/**
 * A page of genre data.
 */
public class FilmPage extends BasePage {
    private String genreName;

    public FilmPage(String genreName, final int currentPageIndex, final int pageCount, final int totalElements,
                    final List<Video> videos) {
        super(currentPageIndex, pageCount, totalElements, videos);
        this.genreName = genreName;
    }

    public String getGenreName() {
        return genreName;
    }
}
