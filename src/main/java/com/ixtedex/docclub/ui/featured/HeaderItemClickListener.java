/*
 * Callbacks for a tap on a header page and for a tap on its My List button; each receives the item
 * for that page.
 */
package com.ixtedex.docclub.ui.featured;

import com.common.android.lib.amc.data.api.curation.entities.HomePageItem;

public interface HeaderItemClickListener {

    void onHeaderItemClicked(HomePageItem item);

    void onMyListClicked(HomePageItem item);
}
