/*
 * Contract a browse screen implements to show collection and search results, each with its own
 * loading, success and error states, and to report the selected category id.
 */
package com.common.android.lib.amc.ui.browse;

import com.common.android.lib.amc.ui.base.MvpView;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvSearchResponse;
import com.ixtedex.shudder.common.model.BrowseResponse;

public interface BrowseView extends MvpView {
    void showLoading();

    void showCollectionSuccess(BrowseResponse browseResponse);

    void showCollectionError();

     void showSearchSuccess(IvSearchResponse ivSearchResponse, boolean update);

    void showSearchError();

    void showSearchLoading();

    int getSelectedCategoryId();
}
