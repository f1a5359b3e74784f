/*
 * Callbacks for a tap on a header page and for a tap on its my list button.
 */
package com.ixtedex.shudder.ui.featured;

import com.ixtedex.shudder.common.amc.data.api.curation.entities.HomePageItem;

public interface HeaderItemClickListener {

    void onHeaderItemClicked(HomePageItem homePageItem);

    void onMyListClicked(HomePageItem homePageItem);
}
