package com.ixtedex.shudder.ui.featured;

import com.ixtedex.shudder.common.amc.data.api.curation.entities.HomePageItem;

/**
 * Told when a page of the home screen's hero carousel is tapped.
 */
public interface HeaderClickListener {
    void onHeaderClicked(HomePageItem item);
}
