/*
 * Callbacks for a related content screen: deliver a list of related items with a total count, show
 * or hide loading, or show an error view.
 */
package com.common.android.lib.amc.ui.filmdetail;

import com.common.android.lib.amc.ui.base.MvpView;
import com.common.android.lib.api5.model.RelatedContent;

import java.util.List;

public interface RelatedContentMvpView extends MvpView {
    void showRelatedContent(List<RelatedContent> relatedContent, int totalRelatedItems);
    void showFullScreenLoading();
    void hideFullScreenLoading();
    void showErrorView();
}
