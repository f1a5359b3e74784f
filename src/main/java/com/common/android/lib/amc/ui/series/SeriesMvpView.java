/*
 * Callbacks for the series detail presenter: the inherited one takes the page Quartet, whose last
 * value is a nullable resume video; the others take extra review pages, resume pairs and load-more
 * failures.
 */
package com.common.android.lib.amc.ui.series;

import com.common.android.lib.amc.ui.base.DefaultVMView;
import com.common.android.lib.infinitevideo.reviews.model.ReviewArray;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;

import java.util.List;

import org.javatuples.Pair;
import org.javatuples.Quartet;

public interface SeriesMvpView extends DefaultVMView<Quartet<Video, List<Video>, ReviewArray, Video>> {

    void showMoreReviews(Pair<ReviewArray, Boolean> reviewArray);

    void showInProgress(Pair<Video, Video> videoPair);

    void showErrorLoadMore(Boolean loadingMore);
}
