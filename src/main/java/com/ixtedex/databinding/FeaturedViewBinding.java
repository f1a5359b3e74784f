/*
 * Binds the featured screen layout, whose root is a FeaturedView, and exposes its error view,
 * recycler list and loading view. The inflate overloads create the layout and hand its root to
 * bind, which requires all three children before building the immutable instance. getRoot returns
 * the root typed as FeaturedView, so callers can use it without casting.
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
import com.ixtedex.shudder.ui.featured.FeaturedView;

public final class FeaturedViewBinding implements ViewBinding {
  @NonNull
  private final FeaturedView rootView;

  @NonNull
  public final EmptyView errorView;

  @NonNull
  public final RecyclerView featuredRecyclerView;

  @NonNull
  public final LoadingView loadingView;

  private FeaturedViewBinding(@NonNull FeaturedView rootView, @NonNull EmptyView errorView,
      @NonNull RecyclerView featuredRecyclerView, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.featuredRecyclerView = featuredRecyclerView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FeaturedView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is attached afterwards by
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.featured_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.error_view;
      // Lookups run in the order error_view, featured_recycler_view, loading_view, and that order
      // decides which id is reported when more than one is absent.
      EmptyView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.featured_recycler_view;
      RecyclerView featuredRecyclerView = rootView.findViewById(id);
      if (featuredRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FeaturedView, and it runs only once all three
      // children have been found. Any other root type fails with ClassCastException.
      return new FeaturedViewBinding((FeaturedView) rootView, errorView, featuredRecyclerView,
          loadingView);
    }
    // For example, if only loading_view is absent, the first two lookups pass and the message ends
    // with "…:id/loading_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
