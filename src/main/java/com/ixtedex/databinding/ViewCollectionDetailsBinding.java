/*
 * Binds a layout whose views are inflated straight into a parent supplied by the caller, with no
 * root of their own. That parent then serves as `rootView`. `inflate` therefore requires `parent`,
 * always attaches, and has no one-argument or attach-flag overload. `bind` requires the recycler,
 * empty view and loading view, and leaves `mastheadImage` null when it is absent.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.views.EmptyView;
import com.ixtedex.shudder.ui.base.views.LoadingView;

public final class ViewCollectionDetailsBinding implements ViewBinding {
  /**
   * Typed as plain `View` because it is whatever container was passed in, not a view built from
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView collectionDetailRecycler;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Null when the inflated layout has no view with ID `masthead_image`; callers must check it
   * before use.
   */
  @Nullable
  public final ImageView mastheadImage;

  private ViewCollectionDetailsBinding(@NonNull View rootView,
      @NonNull RecyclerView collectionDetailRecycler, @NonNull EmptyView emptyView,
      @NonNull LoadingView loadingView, @Nullable ImageView mastheadImage) {
    this.rootView = rootView;
    this.collectionDetailRecycler = collectionDetailRecycler;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.mastheadImage = mastheadImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // `@NonNull` is not enforced at run time. This check reports a null `parent` by name, before
    // `inflate` runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root adds the inflated views to `parent`. The
    // return value is not needed because `parent` is bound next.
    inflater.inflate(R.layout.view_collection_details, parent);
    // `bind` searches the whole `parent`, so its lookups span every view already in that container
    // as well as the newly added ones.
    return bind(parent);
  }

  @NonNull
  public static ViewCollectionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup first sets `id`, so a `break` reports the missing view. For example, if
    // `loading_view` is absent, the message names it, after the recycler and empty view were
    // found.
    missingId: {
      id = R.id.collection_detail_recycler;
      RecyclerView collectionDetailRecycler = rootView.findViewById(id);
      if (collectionDetailRecycler == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // This lookup never sets `id`, so a missing masthead cannot trigger the error path.
      ImageView mastheadImage = rootView.findViewById(R.id.masthead_image);

      // `rootView` is passed without a cast, so any `View` is accepted as the root.
      return new ViewCollectionDetailsBinding(rootView, collectionDetailRecycler, emptyView, loadingView, mastheadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
