/*
 * Wraps an inflated search_view layout in typed references to its empty-state views, progress bar,
 * background container and RecyclerView. Callers either call inflate, which builds the hierarchy
 * and then hands it to bind, or call bind directly on a hierarchy they already hold. Both paths
 * end in the private constructor, so the public fields are set once and never reassigned. bind
 * resolves each child by ID in a fixed order and throws on the first one it cannot find, so a
 * returned binding never holds a null field.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final BaseTextView emptyViewNoResults;

  @NonNull
  public final LinearLayout emptyViewStart;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout searchBackground;

  @NonNull
  public final RecyclerView searchRecyclerView;

  private SearchViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull BaseTextView emptyViewNoResults, @NonNull LinearLayout emptyViewStart,
      @NonNull ProgressBar loading, @NonNull ConstraintLayout searchBackground,
      @NonNull RecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewNoResults = emptyViewNoResults;
    this.emptyViewStart = emptyViewStart;
    this.loading = loading;
    this.searchBackground = searchBackground;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout parameters while
    // inflate still returns the layout's own root rather than the parent; attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.search_view, parent, false);
    // Asking for attachment with a null parent fails here with a NullPointerException, so a parent
    // is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View view) {
    // Holds the ID being looked up, so a break out of the labeled block still knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) view.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_no_results;
      BaseTextView emptyViewNoResults = (BaseTextView) view.findViewById(id);
      if (emptyViewNoResults == null) {
        break missingId;
      }

      id = R.id.empty_view_start;
      LinearLayout emptyViewStart = (LinearLayout) view.findViewById(id);
      if (emptyViewStart == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) view.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.search_background;
      ConstraintLayout searchBackground = (ConstraintLayout) view.findViewById(id);
      if (searchBackground == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = (RecyclerView) view.findViewById(id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // The root itself is cast, so passing a view that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-ID exception.
      return new SearchViewBinding((ConstraintLayout) view, emptyView, emptyViewNoResults,
          emptyViewStart, loading, searchBackground, searchRecyclerView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
