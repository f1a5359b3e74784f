package com.ixtedex.shudder.common.amc.ui.filmdetail;

import com.ixtedex.shudder.common.amc.ui.base.MvpView;
import com.ixtedex.shudder.common.model.RelatedContent;

import java.util.List;

/**
 * Interface for the view of the Related content component.
 */
public interface RelatedContentMvpView extends MvpView {

    /**
     * Update the view to show the given list of RelatedContent objects.
     * @param list Related content items to show
     * @param relatedTitle Value to be used as title for Related content list
     */
    void showRelatedContent(List<RelatedContent> list, int relatedTitle);

    /** Show full-screen loading */
    void showFullScreenLoading();

    /** Hide full-screen loading */
    void hideFullScreenLoading();

    /** Show normalized error message */
    void showErrorView();

}
