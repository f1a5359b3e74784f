/*
 * Binds the reviews panel, which holds a create-review button, an empty-state title and container,
 * a list and a loading view. There is no standalone inflate here: the layout's views are inflated
 * straight into a caller-supplied parent. That parent becomes the binding's root, so getRoot
 * returns the parent rather than a view created from the layout.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.ui.base.views.LoadingView;

public final class ViewReviewsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BaseButton btnCreateReview;

  @NonNull
  public final BaseTextView emptyTitle;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ListView list;

  @NonNull
  public final LoadingView loadingView;

  private ViewReviewsBinding(@NonNull View rootView, @NonNull BaseButton btnCreateReview,
      @NonNull BaseTextView emptyTitle, @NonNull LinearLayout emptyView, @NonNull ListView list,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.btnCreateReview = btnCreateReview;
    this.emptyTitle = emptyTitle;
    this.emptyView = emptyView;
    this.list = list;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached to it and then searched. The explicit
    // check reports a null argument under the name parent before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_reviews, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewReviewsBinding bind(@NonNull View rootView) {
    // Holds the ID of the first missing view for the error below.
    int id;
    missingId: {
      BaseButton btnCreateReview = rootView.findViewById(R.id.btn_create_review);
      if (btnCreateReview == null) {
        id = R.id.btn_create_review;
        break missingId;
      }

      BaseTextView emptyTitle = rootView.findViewById(R.id.empty_title);
      if (emptyTitle == null) {
        id = R.id.empty_title;
        break missingId;
      }

      LinearLayout emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        id = R.id.empty_view;
        break missingId;
      }

      // This lookup uses the platform's android.R.id.list rather than an app ID, so the layout
      // must give the list that framework ID.
      ListView list = rootView.findViewById(android.R.id.list);
      if (list == null) {
        id = android.R.id.list;
        break missingId;
      }

      LoadingView loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        id = R.id.loading_view;
        break missingId;
      }

      // rootView is stored uncast as a View, so any view type can serve as the root here.
      return new ViewReviewsBinding(rootView, btnCreateReview, emptyTitle, emptyView, list,
          loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
