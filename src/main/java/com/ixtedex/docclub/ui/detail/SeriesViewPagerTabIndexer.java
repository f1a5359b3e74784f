/*
 * Lays out the detail tabs for one series. A series with more than one episode gets our take,
 * episodes and reviews at positions 0, 1 and 2. Any other series gets our take and reviews at
 * positions 0 and 1. Whether the series is episodic is fixed when the indexer is built.
 */
package com.ixtedex.docclub.ui.detail;

import android.content.res.Resources;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.docclub.R;

public class SeriesViewPagerTabIndexer implements ViewPagerTabIndexer {
  private final Video series;
  private final Resources resources;
  private final boolean isEpisodic;

  public SeriesViewPagerTabIndexer(Resources resources, Video series) {
    this.series = series;
    this.resources = resources;

    // An episode count of 0 or 1 gives two tabs, with reviews at position 1; a count of 2 or more
    // gives three tabs.
    isEpisodic = series.getEpisodeCount() > 1;
  }

  @Override
  public boolean isOurTakeTab(int position) {
    return position == 0;
  }

  @Override
  public boolean isEpisodesTab(int position) {
    return isEpisodic && position == 1;
  }

  @Override
  public boolean isReviewsTab(int position) {
    if (isEpisodic)
      return position == 2;
    else
      return position == 1;
  }

  /**
   * For an episodic series, the episodes title is formatted with the count, so 4 episodes passes
   * "4". Any position outside the tab range falls through to the exception.
   */
  @Override
  public String getPageTitle(int position) {
    if (isEpisodic) {
      switch (position) {
        case 0:
          return resources.getString(R.string.tab_title_our_take);
        case 1: {
          return resources.getString(
                  R.string.tab_title_episodes,
                  String.valueOf(series.getEpisodeCount()));
        }
        case 2:
          return resources.getString(R.string.tab_title_reviews);
      }
    } else {
      switch (position) {
        case 0:
          return resources.getString(R.string.tab_title_our_take);
        case 1:
          return resources.getString(R.string.tab_title_reviews);
      }
    }

    throw new IllegalArgumentException(
            "Position " + position + " in documentary detail view is undefined!");
  }

  @Override
  public int getTabCount() {
    return isEpisodic
            ? 3
            : 2;
  }
}
