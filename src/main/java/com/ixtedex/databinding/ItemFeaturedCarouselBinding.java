/*
 * Wraps the item_featured_carousel layout, a LinearLayout holding a RecyclerView and a title
 * BaseTextView, and exposes both as final fields. inflate creates the tree from the resource and
 * hands it to bind, which looks up the two children by ID and throws a NullPointerException naming
 * whichever is absent first.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class ItemFeaturedCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  @NonNull
  public final BaseTextView carouselTitleText;

  private ItemFeaturedCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView carouselRecyclerView, @NonNull BaseTextView carouselTitleText) {
    this.rootView = rootView;
    this.carouselRecyclerView = carouselRecyclerView;
    this.carouselTitleText = carouselTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root itself. With attachToParent true,
    // the root is added afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.item_featured_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedCarouselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view not found. If the
    // RecyclerView is missing, the title is never searched for.
    missingId: {
      id = R.id.carousel_recycler_view;
      RecyclerView carouselRecyclerView = rootView.findViewById(id);
      if (carouselRecyclerView == null) {
        break missingId;
      }
      id = R.id.carousel_title_text;
      BaseTextView carouselTitleText = rootView.findViewById(id);
      if (carouselTitleText == null) {
        break missingId;
      }
      return new ItemFeaturedCarouselBinding((LinearLayout) rootView, carouselRecyclerView,
          carouselTitleText);
    }
    // The resource name gives a readable package:id/entry form instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
