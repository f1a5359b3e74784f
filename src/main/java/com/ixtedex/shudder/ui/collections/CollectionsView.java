/*
 * Self-inflating layout that shows the collections grid, backed by an activity-scoped
 * CollectionsViewModel. The constructor inflates, injects and binds, and onFinishInflate builds
 * the grid and adapter. Between attach and detach, showLoadingState, showError and showCollections
 * follow the view model's live data. Row clicks return through bind, are reported to analytics and
 * are posted on the bus as a CollectionSelectedEvent.
 */
package com.ixtedex.shudder.ui.collections;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemBinder;
import app.analytics2.Analytics.AnalyticsTracker;
import app.analytics2.Analytics.AnalyticsProvider.ProviderType;
import app.analytics2.Analytics.StreamingService;
import app.status.ErrorMessageProvider;
import app.analytics.events.ExploreCollectionEvent;
import app.api.model.CollectionInfo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.base.views.EmptyView;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.squareup.otto.Bus;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import viewmodel.CollectionsViewModel;

import busevents.CollectionSelectedEvent;

import com.ixtedex.shudder.common.amc.util.recyclerview.GridSpacingItemDecoration;

import com.ixtedex.shudder.ui.base.views.LoadingView;

import logging.Logger2;

import app.base.LoadState;

public class CollectionsView extends RelativeLayout implements ItemBinder {

  @Inject
  protected Bus eventBus;

  @Inject
  protected AnalyticsTracker analyticsTracker;

  @Inject
  ErrorMessageProvider errorMessageProvider;

  @Inject
  ScreenLayout layoutConfiguration;

  private String deepLinkCollectionId = "";
  private final CollectionsViewModel viewModel;

  @BindView(R.id.list_presenter_adapter_view)
  protected RecyclerView recyclerView;

  @BindView(R.id.loading_view)
  protected LoadingView loadingView;

  @BindView(R.id.error_view)
  protected EmptyView errorView;

  protected CollectionsAdapter adapter;

  public CollectionsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Children are inflated into this view first so that ButterKnife.bind below can find them.
    LayoutInflater.from(context).inflate(R.layout.view_collections, this);
    ((BaseAmcApplication) context.getApplicationContext()).getComponent().inject(this);
    ButterKnife.bind(this);

    // The cast requires the view's context to be a FragmentActivity; views requesting this view
    // model in the same activity share one instance.
    viewModel = ViewModelProviders.of((FragmentActivity) getContext()).get(CollectionsViewModel.class);
  }

  @OnClick(R.id.btn_reload)
  void onReloadClick(View view) {
    // A reload is requested only while the grid has no items, so pressing reload over a shown list
    // does nothing.
    if (adapter.isEmpty()) {
      viewModel.reload();
    }
  }

  /**
   * Called with the index of the deep-linked collection; does nothing by default.
   *
   * @param indexOfDeepLink deep link index
   */
  protected void onDeepLinkIndex(int indexOfDeepLink) {
  }

  public void setDeepLinkCollectionId(String deepLinkCollectionId) {
    this.deepLinkCollectionId = deepLinkCollectionId;
  }

  /**
   * Linear scan that returns the position of the first matching id. For example, "b" in [a, b, c]
   * gives 1, and an id absent from the list yields 0, the same as the first item.
   */
  private int findCollectionIndex(String collectionId, final List<CollectionInfo> collections) {
    int index = 0;
    int currentIndex = 0;
    for (CollectionInfo collectionInfo : collections) {
      if (collectionId.equals(collectionInfo.getId())) {
        index = currentIndex;
        break;
      }
      currentIndex++;
    }
    return index;
  }

  public void onCollectionClick(final CollectionInfo collection, CollectionItemView itemView) {
    analyticsTracker.reportEvent(new ExploreCollectionEvent(collection.getTitle()),
        Collections.singleton(ProviderType.MPARTICLE),
        new HashSet<>(Arrays
            .asList(StreamingService.SUNDANCE, StreamingService.SHUDDER)));
    eventBus.post(new CollectionSelectedEvent(collection));
  }

  public void showError(Throwable error) {
    errorView.setHeaderSubtitleText(errorMessageProvider.getErrorMessage(error));
    // A non-null error shows the error view in place of the grid; null only hides the error view
    // and leaves the grid's visibility as it was.
    if (error != null) {
      errorView.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
    } else {
      errorView.setVisibility(View.GONE);
    }
  }

  public void showLoadingState(LoadState loadState) {
    // Loading swaps the grid for the spinner. Any other state hides the spinner without re-showing
    // the grid; showCollections does that, and only Failed shows the error view.
    if (LoadState.Loading == loadState) {
      loadingView.show();
      recyclerView.setVisibility(View.GONE);
    } else {
      loadingView.hide();
    }

    if (LoadState.Failed == loadState) {
      errorView.setVisibility(View.VISIBLE);
    } else {
      errorView.setVisibility(View.GONE);
    }
  }

  public void showCollections(List<CollectionInfo> collectionInfos) {
    // A null or empty list shows the error view and leaves the adapter's current items untouched.
    if (collectionInfos != null && !collectionInfos.isEmpty()) {
      recyclerView.setVisibility(View.VISIBLE);
      adapter.setItems(collectionInfos);
      errorView.setVisibility(View.GONE);
      onDeepLinkIndex(findCollectionIndex(deepLinkCollectionId, collectionInfos));
    } else {
      errorView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    Logger2.d("## onAttachedToWindow");
    // The activity is the lifecycle owner, so updates arrive only while it is started and stop
    // once it is destroyed.
    viewModel.getLoadState().observe((FragmentActivity) getContext(), this::showLoadingState);
    viewModel.getError().observe((FragmentActivity) getContext(), this::showError);
    viewModel.getCollections().observe((FragmentActivity) getContext(), this::showCollections);
  }

  @Override
  protected void onDetachedFromWindow() {
    // Removing by owner drops every observer the activity has on these three streams, which avoids
    // duplicate subscriptions when the view is attached again.
    viewModel.getLoadState().removeObservers((FragmentActivity) getContext());
    viewModel.getError().removeObservers((FragmentActivity) getContext());
    viewModel.getCollections().removeObservers((FragmentActivity) getContext());
    super.onDetachedFromWindow();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    int columns = getResources().getInteger(R.integer.collections_columns);
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), columns);
    recyclerView.setLayoutManager(gridLayoutManager);

    final int spacing = 4;
    recyclerView.addItemDecoration(new GridSpacingItemDecoration(columns, spacing, false));
    recyclerView.setHasFixedSize(true);

    // Detect tablet
    boolean isTabletLayout = layoutConfiguration == ScreenLayout.TEN_TABLET;

    // layoutConfiguration is already injected because the constructor runs first. The adapter
    // exists only from this point on, and onReloadClick and showCollections both depend on it.
    adapter = new CollectionsAdapter(isTabletLayout);
    adapter.setListener(this);
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void bind(Object item, RecyclerView.ViewHolder holder) {
    // Row clicks arrive here: CollectionItemView passes its collection and itself through the
    // listener set in onFinishInflate.
    onCollectionClick((CollectionInfo) item, (CollectionItemView) holder);
  }
}
