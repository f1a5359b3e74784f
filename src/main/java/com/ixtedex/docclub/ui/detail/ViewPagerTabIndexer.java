/*
 * Maps pager positions to tab kinds and titles, and reports the tab count.
 */
package com.ixtedex.docclub.ui.detail;

public interface ViewPagerTabIndexer {
  boolean isOurTakeTab(int position);

  boolean isEpisodesTab(int position);

  boolean isReviewsTab(int position);

  String getPageTitle(int position);

  int getTabCount();
}
