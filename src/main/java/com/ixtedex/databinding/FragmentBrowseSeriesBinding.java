/*
 * Binds the browse series layout, rooted at a BrowseSeriesDetailView, by looking up its error
 * view, loading view and series list in that order. bind returns the binding only when all three
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.views.EmptyView;
import com.ixtedex.shudder.ui.base.views.LoadingView;
import com.ixtedex.shudder.ui.browsenew.series.BrowseSeriesDetailView;

public final class FragmentBrowseSeriesBinding implements ViewBinding {
  @NonNull
  private final BrowseSeriesDetailView rootView;

  @NonNull
  public final EmptyView errorView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView seriesRecyclerView;

  private FragmentBrowseSeriesBinding(@NonNull BrowseSeriesDetailView rootView,
      @NonNull EmptyView errorView, @NonNull LoadingView loadingView,
      @NonNull RecyclerView seriesRecyclerView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.seriesRecyclerView = seriesRecyclerView;
  }

  @Override
  @NonNull
  public BrowseSeriesDetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToParent is false in this call. parent
    // must be non-null when attaching is requested.
    View root = inflater.inflate(R.layout.fragment_browse_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseSeriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path,
    // with id holding the failed lookup.
    missingId: {
      id = R.id.error_view;
      EmptyView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // For example, if the error and loading views exist but this list does not, id is
      // R.id.series_recycler_view at the break.
      id = R.id.series_recycler_view;
      RecyclerView seriesRecyclerView = rootView.findViewById(id);
      if (seriesRecyclerView == null) {
        break missingId;
      }

      // The root must be a BrowseSeriesDetailView; any other type fails this cast.
      return new FragmentBrowseSeriesBinding((BrowseSeriesDetailView) rootView, errorView,
          loadingView, seriesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
