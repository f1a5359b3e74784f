/*
 * Binds the view_collections layout, a FrameLayout containing an EmptyView, a RecyclerView and a
 * LoadingView, into a holder of public final fields. inflate produces the tree, and bind resolves
 * the three children in the order error_view, list_presenter_adapter_view, loading_view. The
 * holder is built only when none is absent; otherwise bind throws with the first absent id.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.views.EmptyView;
import com.ixtedex.shudder.ui.base.views.LoadingView;

public final class ViewCollectionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView errorView;

  /**
   * The RecyclerView found under list_presenter_adapter_view. bind sets neither its adapter nor
   * its layout manager.
   */
  @NonNull
  public final RecyclerView listPresenterAdapterView;

  @NonNull
  public final LoadingView loadingView;

  private ViewCollectionsBinding(@NonNull FrameLayout rootView, @NonNull EmptyView errorView,
      @NonNull RecyclerView listPresenterAdapterView, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.listPresenterAdapterView = listPresenterAdapterView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollectionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findViewById searches the root and all its descendants, so these views need not be direct
    // children of the FrameLayout. If two views share an id, the lookup returns the first match
    // found.
    missingId: {
      id = R.id.error_view;
      EmptyView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.list_presenter_adapter_view;
      RecyclerView listPresenterAdapterView = rootView.findViewById(id);
      if (listPresenterAdapterView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      return new ViewCollectionsBinding((FrameLayout) rootView, errorView, listPresenterAdapterView,
          loadingView);
    }
    // Example: a layout lacking loading_view passes the first two checks and leaves id at
    // R.id.loading_view, giving a message that ends in id/loading_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
