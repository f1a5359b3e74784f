/*
 * Shows a documentary's tabbed details in a pager with a tab strip above it. The constructor
 * inflates the layout, binds the pager and indicator, and installs an adapter, then fills and
 * registers the event bus. The pager has no pages until setSeries builds a tab indexer for the
 * series. The adapter and selectTab both read the tab layout and titles from that indexer, which
 * is replaced each time the series changes.
 */
package com.ixtedex.docclub.ui.detail;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.adapter.SimpleViewPagerAdapter;
import com.ixtedex.docclub.DocClubApplication;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.detail.episodes.EpisodesView;
import com.ixtedex.docclub.ui.detail.ourtake.OurTakeView;
import com.ixtedex.docclub.ui.detail.reviews.ReviewsView;
import com.squareup.otto.Bus;
import com.viewpagerindicator.TabPageIndicator;

import javax.inject.Inject;

public class DocumentaryDetailsPagerView extends RelativeLayout {

  @Inject
  Bus bus;
  @BindView(R.id.tab_indicator)
  TabPageIndicator indicator;
  @BindView(R.id.view_pager)
  ViewPager pager;

  private ViewPagerTabIndexer tabIndexer;
  private Video seriesItem;

  public DocumentaryDetailsPagerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    View v = LayoutInflater.from(context).
        inflate(R.layout.fragment_documentary_pager, this);

    // Binding must come first because pager and indicator stay null until it runs.
    ButterKnife.bind(this, v);
    pager.setAdapter(new DocumentaryDetailsPagerAdapter());
    indicator.setViewPager(pager);
    // Injection fills bus, so it has to happen before the register call below.
    DocClubApplication.getApplicationGraph().inject(this);
    bus.register(this);
  }

  /**
   * Tab kinds a caller can request, mapped to ints by ordinal, so 1 maps to episodes.
   */
  public enum TabToShow {
    details,
    episodes,
    reviews;

    public int toInt() {
      return ordinal();
    }

    /**
     * Any index of three or more falls back to details.
     */
    public static TabToShow fromInt(int i) {
      return i < TabToShow.values().length
              ? TabToShow.values()[i]
              : details;
    }
  }

  /**
   * Jumps without animation to the first position the indexer marks as the requested kind. If no
   * position matches, such as episodes for a single-episode series, the index stays -1 and the
   * page is left as it is. Requesting details changes nothing. setSeries must have run first so
   * the indexer exists.
   */
  public void selectTab(TabToShow selectedItem) {
    switch (selectedItem) {
      case reviews:
        int reviewsIdx = -1;
        for (int i = 0; i < tabIndexer.getTabCount(); i++) {
          if (tabIndexer.isReviewsTab(i)) {
            reviewsIdx = i;
            break;
          }
        }
        if (reviewsIdx >=0  && reviewsIdx < tabIndexer.getTabCount())
          pager.setCurrentItem(reviewsIdx, false);
        break;
      case episodes:
        int episodesIdx = -1;
        for (int i = 0; i < tabIndexer.getTabCount(); i++) {
          if (tabIndexer.isEpisodesTab(i)) {
            episodesIdx = i;
            break;
          }
        }
        if (episodesIdx >=0 && episodesIdx < tabIndexer.getTabCount())
          pager.setCurrentItem(episodesIdx, false);
        break;
    }
  }

  /**
   * series must be non-null, since the new indexer reads its episode count.
   */
  public void setSeries(Video series) {
    seriesItem = series;
    updateTabs();
  }

  private class DocumentaryDetailsPagerAdapter extends SimpleViewPagerAdapter {
    private EpisodesView episodesView;
    private OurTakeView ourTakeView;
    private ReviewsView reviewsView;

    /**
     * Zero pages until setSeries has created the indexer.
     */
    @Override
    public int getCount() {
      return tabIndexer == null
              ? 0
              : tabIndexer.getTabCount();
    }

    /**
     * Builds a fresh view for the tab kind at this position and passes it the current series; for
     * a three-tab series, position 2 yields a ReviewsView.
     */
    @Override
    public View instantiateView(ViewGroup container, int position) {
      View view = null;

      if (tabIndexer.isOurTakeTab(position)) {
        ourTakeView = new OurTakeView(getContext(), seriesItem);
        view = ourTakeView;
      } else if (tabIndexer.isEpisodesTab(position)) {
        episodesView = new EpisodesView(getContext());
        episodesView.setSeries(seriesItem);
        view = episodesView;
      } else if (tabIndexer.isReviewsTab(position)) {
        reviewsView = new ReviewsView(getContext());
        reviewsView.setSeries(seriesItem);
        view = reviewsView;
      }

      return view;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return tabIndexer.getPageTitle(position);
    }
  }

  /**
   * Replaces the indexer, then tells both the adapter and the tab strip, so the page count and
   * titles are read again.
   */
  private final void updateTabs() {
    tabIndexer = new SeriesViewPagerTabIndexer(
            getResources(),
            seriesItem);
    pager.getAdapter().notifyDataSetChanged();
    indicator.notifyDataSetChanged();
  }
}
