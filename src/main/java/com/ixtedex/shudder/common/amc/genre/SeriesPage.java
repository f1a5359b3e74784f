/*
 * Wraps a page of videos with no extra state: every argument goes unchanged to the base page
 * constructor, so all paging behaviour comes from there.
 */
package com.ixtedex.shudder.common.amc.genre;

import com.ixtedex.shudder.common.amc.genre.base.BasePage;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import java.util.List;

/**
 * A page of series data.
 */
public class SeriesPage extends BasePage {

    public SeriesPage(final int currentPageIndex, final int pageCount, final int totalElements,
                      final List<Video> videos) {
        super(currentPageIndex, pageCount, totalElements, videos);
    }
}
