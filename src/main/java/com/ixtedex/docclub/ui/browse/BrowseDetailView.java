/*
 * Shows a browse screen as a paged grid of videos, optionally with a genre spinner, and passes
 * user actions to an injected BrowsePresenter. The presenter calls back through the BrowseView
 * methods. A collection response fills the spinner, or for series loads the root category
 * directly, and each search response replaces or extends the adapter's list. Scrolling near the
 * end asks the presenter for the next page until the adapter reports everything loaded, and
 * tapping a video posts a detail-screen event on the bus. Dependencies are injected in the
 * constructor, views are bound and the presenter attached once inflation finishes, and the
 * presenter is detached when the view leaves the window.
 */
package com.ixtedex.docclub.ui.browse;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvSearchResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.VideoArrayObject;
import com.common.android.lib.InfiniteVideo.robospice.service.CollectionNames;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.amc.ui.browse.BrowsePresenter;
import com.common.android.lib.amc.ui.browse.BrowseView;
import com.ixtedex.shudder.common.amc.util.EndlessRecyclerViewScrollListener;
import com.common.android.lib.banner.BannerContainer;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.ixtedex.shudder.common.model.BrowseResponse;
import com.ixtedex.docclub.DocClubApplication;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.data.event.SwitchScreenEvent;
import com.ixtedex.docclub.ui.base.views.LoadingView;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class BrowseDetailView extends RelativeLayout implements BrowseView {
  /**
   * Marks an unset spinner position; the span lookup also returns it for unknown view types.
   */
  private static final int NO_VALUE = -1;

  @Inject Bus ottoBus;
  @Inject ApplicationData applicationData;
  @Inject IvAppCache ivAppCache;
  @Inject InfiniteVideoApi infiniteVideoApi;
  @Inject InfiniteVideoAuthApi infiniteVideoAuthApi;
  @Inject BrowsePresenter browsePresenter;
  @Inject protected ScreenLayout layoutConfig;

  @BindColor(R.color.browse_detail_list_bg_color) int backgroundColor;

  @BindView(R.id.genre_spinner) AppCompatSpinner genreSpinner;
  @BindView(R.id.loading_view) LoadingView loadingView;
  @BindView(android.R.id.list) RecyclerView recyclerView;
  @BindView(R.id.filter_container) View filterContainer;
  @BindView(R.id.banner_container) BannerContainer bannerContainer;

  private CollectionNames collection;
  private EndlessRecyclerViewScrollListener scrollListener;
  /**
   * Spinner position to restore on the next genre response; it is used once, then reset to
   * NO_VALUE.
   */
  private int savedSpinnerPosition = NO_VALUE;
  private int selectedCategoryId;

  private final BrowseDetailAdapter adapter = new BrowseDetailAdapter();

  /**
   * Stays true until the spinner has its adapter and listener, so selection events before then
   * load nothing.
   */
  private boolean ignoreSelections = true;

  public BrowseDetailView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injecting here fills the @Inject fields before onFinishInflate, which uses the presenter and
    // layoutConfig.
    DocClubApplication.getApplicationGraph().inject(this);
  }

  /**
   * Must run after onFinishInflate, because loadCategoryInfo resets scrollListener, which is
   * created there.
   */
  public void setInitialData(int newCategory) {
    Timber.d("## initial loading category");

    selectedCategoryId = newCategory;
    loadCategoryInfo(selectedCategoryId);
  }

  public void setInitialData(CollectionNames collection, int defaultSpinnerPosition) {
    Timber.d("## initial load collection");

    this.collection = collection;
    // Applied by setupGenreAdapter when the collection response arrives, not immediately.
    savedSpinnerPosition = defaultSpinnerPosition;
    browsePresenter.loadCollectionData(collection);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    Timber.d("## onFinishInflate");
    // Binding comes first because every step below uses the bound views or the bound background
    // color.
    ButterKnife.bind(this);

    final GridLayoutManager gridLayoutManager = new GridLayoutManager(filterContainer
        .getContext(), getResources().getInteger(R.integer.browse_detail_num_columns));
    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override public int getSpanSize(int position) {
        int spanSize;

        // Type 0 rows fill a whole row and type 1 cells take one column; with a column count of 3,
        // a header takes all 3 spans and videos sit three per row.
        switch (adapter.getItemViewType(position)) {
          case 0:
            // spans the full row
            spanSize = getResources().getInteger(R.integer.browse_detail_num_columns);
            break;
          case 1:
            spanSize = 1;
            break;
          default:
            spanSize = NO_VALUE;
        }

        return spanSize;
      }
    });

    recyclerView.setLayoutManager(gridLayoutManager);

    scrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
      @Override public boolean onLoadMore(int start, int totalItemsCount, RecyclerView view) {
        // Returning false stops paging once a search response has matched the found count;
        // otherwise the presenter fetches the page beginning at start.
        if (adapter.getAreAllItemsLoaded()) {
          return false;
        }

        browsePresenter.loadMoreItems(start);
        return true;
      }
    };
    recyclerView.addOnScrollListener(scrollListener);

    recyclerView.setAdapter(adapter);
    recyclerView.setBackgroundColor(backgroundColor);

    adapter.setOnItemClickListener(new BrowseDetailAdapter.OnItemClickListener() {
      @Override public void onItemClick(View view, int position) {
        // The clicked position indexes the adapter's video list directly. getTitleForCollection
        // switches on collection, so collection must be set before a click, or the switch throws
        // NullPointerException.
        Video selectedItem = adapter.getVideos().get(position).getVideo();
        ottoBus.post(
            new SwitchScreenEvent.DocumentaryDetail(selectedItem.getId(), getTitleForCollection(
                getContext(), collection)));
      }
    });

    Timber.d("## browsePresenter attachView");
    // Attached only after the adapter and scroll listener exist, since presenter callbacks write
    // into them.
    browsePresenter.attachView(BrowseDetailView.this);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    Timber.d("## onDetachedFromWindow");
    // Pairs with attachView in onFinishInflate so the presenter stops calling into a detached
    // view.
    browsePresenter.detachView();
  }

  public void setCollection(CollectionNames collection) {
    this.collection = collection;
  }

  @Override public void showLoading() {
    loadingView.show();
  }

  @Override public void showCollectionSuccess(BrowseResponse response) {
    loadingView.dismiss();

    // A null collection is not SERIES, so it also takes the genre path.
    if (!CollectionNames.SERIES.equals(collection)) {
      setupGenreAdapter(response);
    } else {
      //automatically load first category for Series
      loadCategoryInfo(response.getRootCategoryId());
    }
  }

  private void loadCategoryInfo(Integer newCategory) {
    //reset paging state for the new category
    Timber.d("## reset state new category selected");
    // Presenter paging, the all-loaded flag and the scroll listener's count are all reset, so the
    // new category starts from its first page instead of inheriting the old one's offset.
    browsePresenter.resetLoading();
    adapter.setAllItemsLoaded(false);
    scrollListener.resetState();

    // Unboxing a null Integer here would throw NullPointerException.
    selectedCategoryId = newCategory;
    browsePresenter.loadVideosForCategory(selectedCategoryId);

    // Returns to the top so the list does not keep the previous category's scroll offset.
    recyclerView.scrollToPosition(0);
  }

  @Override public void showSearchLoading() {
    loadingView.show();
    recyclerView.setVisibility(View.GONE);
  }

  @Override public void showSearchSuccess(IvSearchResponse ivSearchResponse, boolean isLoadingMore) {

    List<VideoArrayObject> videos = ivSearchResponse.getVideos();
    // Paged responses append; a fresh load replaces the whole list.
    if (isLoadingMore) {
      adapter.addMoreItems(videos);
    } else {
      adapter.swapData(videos);
    }

    loadingView.dismiss();
    recyclerView.setVisibility(View.VISIBLE);

    int foundItems = ivSearchResponse.getFound();
    int totalLoaded = adapter.getItemCount();

    Timber.d("## found -> %s", foundItems);
    Timber.d("## total loaded -> %s", totalLoaded);
    Timber.d("## left to load -> %s", (foundItems - totalLoaded));

    // Only an exact match stops paging: with 50 found, pages bring the count to 20, 40, then 50,
    // and only then is the flag set.
    if(totalLoaded == foundItems) {
      Timber.e("## All items are loaded");
      adapter.setAllItemsLoaded(true);
    }
  }

  @Override public void showSearchError() {
    //no specific handling for search errors
  }

  @Override public void showCollectionError() {
    loadingView.dismiss();
  }

  @Override public int getSelectedCategoryId() {
    return selectedCategoryId;
  }

  private void setupGenreAdapter(BrowseResponse browseResponse) {
    List<BrowseResponse.Category> genres = browseResponse.getCategories();

    // With no genres the spinner is left unset and no category is loaded from here.
    if (genres == null || genres.isEmpty()) {
      return;
    }

    // we don't show the category dropdown for 10" layout
    if (layoutConfig != ScreenLayout.TEN_TABLET) {
      filterContainer.setVisibility(View.VISIBLE);

      // ArrayAdapter shows each Category through its toString in the item layout.
      final ArrayAdapter<BrowseResponse.Category> genreAdapter =
          new ArrayAdapter<>(getContext(), R.layout.browse_genre_list_item, genres);
      genreSpinner.setAdapter(genreAdapter);
      genreSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          if (!ignoreSelections) {
            BrowseResponse.Category selectedCategory =
              (BrowseResponse.Category) parent.getAdapter().getItem(position);
            Timber.d("### selected genre -> %s", selectedCategory.getTitle());
            loadCategoryInfo(selectedCategory.getId());
          }
        }

        @Override public void onNothingSelected(AdapterView<?> parent) {

        }
      });

      // Cleared before setSelection so the selection event the spinner delivers loads that genre's
      // videos.
      ignoreSelections = false;

      if (savedSpinnerPosition != NO_VALUE) {
        Timber.d("## load previously selected position -> %s", savedSpinnerPosition);
        genreSpinner.setSelection(savedSpinnerPosition);
        // Reset so later collection responses fall back to the first genre.
        savedSpinnerPosition = NO_VALUE;
      } else {
        Timber.d("## load first position");
        genreSpinner.setSelection(0);
      }
    }
  }

  public AppCompatSpinner getGenreSpinner() {
    return genreSpinner;
  }

  public BrowsePresenter getPresenter() {
    return this.browsePresenter;
  }

  private String getTitleForCollection(Context context, CollectionNames collection) {
    String title;

    // Collections without a title here map to an empty string.
    switch (collection) {
      case SERIES:
        title = context.getString(R.string.title_series);
        break;
      case DOCUMENTARIES:
        title = context.getString(R.string.title_docs);
        break;
      case FILMS:
        title = context.getString(R.string.title_films);
        break;
      default:
        title = "";
    }

    return title;
  }
}
