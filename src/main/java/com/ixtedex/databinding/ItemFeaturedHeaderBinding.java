/*
 * Binds a featured header layout whose root is a FrameLayout to its RecyclerView and the
 * CirclePageIndicator shown with it. Callers inflate through either overload, which ends in bind,
 * or hand an existing root to bind. bind resolves both children once and throws if either is
 * absent, so later code can use the two fields without null checks.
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
import com.viewpagerindicator.CirclePageIndicator;

public final class ItemFeaturedHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CirclePageIndicator headerPagerIndicator;

  @NonNull
  public final RecyclerView headerRecyclerView;

  private ItemFeaturedHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull CirclePageIndicator headerPagerIndicator,
      @NonNull RecyclerView headerRecyclerView) {
    this.rootView = rootView;
    this.headerPagerIndicator = headerPagerIndicator;
    this.headerRecyclerView = headerRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the caller's flag below, so the returned view is the header root
    // itself and bind searches the right tree.
    View root = inflater.inflate(R.layout.item_featured_header, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedHeaderBinding bind(@NonNull View rootView) {
    // When a required view is missing, id names it in the thrown exception.
    int id;
    // Both children are required. The indicator is looked up first, so when both are missing the
    // exception names header_pager_indicator.
    missingId: {
      id = R.id.header_pager_indicator;
      CirclePageIndicator headerPagerIndicator = rootView.findViewById(id);
      if (headerPagerIndicator == null) {
        break missingId;
      }

      id = R.id.header_recycler_view;
      RecyclerView headerRecyclerView = rootView.findViewById(id);
      if (headerRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails after both lookups have already
      // succeeded.
      return new ItemFeaturedHeaderBinding((FrameLayout) rootView, headerPagerIndicator,
          headerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
