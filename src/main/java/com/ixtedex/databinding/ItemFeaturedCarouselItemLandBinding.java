/*
 * Binds a landscape carousel card whose root is a BaseCardView to typed fields for its image and
 * progress bar. Both inflate overloads funnel into bind, and bind can also take a root inflated
 * elsewhere, so every binding is built the same way and holds non-null children.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseCardView;

public final class ItemFeaturedCarouselItemLandBinding implements ViewBinding {
  @NonNull
  private final BaseCardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  private ItemFeaturedCarouselItemLandBinding(@NonNull BaseCardView rootView,
      @NonNull ImageView image, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.image = image;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public BaseCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedCarouselItemLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedCarouselItemLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root and not the parent; parent
    // only supplies layout parameters. If attachToParent is true with a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.item_featured_carousel_item_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedCarouselItemLandBinding bind(@NonNull View rootView) {
    // When a required view is missing, id names it in the thrown exception.
    int id;
    // Each failed lookup breaks out of this block. Because id is set just before each lookup, id
    // then holds the resource that was not found.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a BaseCardView.
      return new ItemFeaturedCarouselItemLandBinding((BaseCardView) rootView, image, progressBar);
    }
    // This is reached only through a break. For example, when image is found but progress_bar is
    // not, id still holds R.id.progress_bar, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
