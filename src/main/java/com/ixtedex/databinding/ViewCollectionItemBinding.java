/*
 * Wraps the view_collection_item layout, whose root is a BaseCardView, and exposes its ImageView
 * and BaseTextView as fields so an item can be filled without repeated lookups. Inflating builds
 * the tree and calls bind, which checks image and then name and throws naming the first one that
 * is absent.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseCardView;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class ViewCollectionItemBinding implements ViewBinding {
  @NonNull
  private final BaseCardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final BaseTextView name;

  private ViewCollectionItemBinding(@NonNull BaseCardView rootView, @NonNull ImageView image,
      @NonNull BaseTextView name) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public BaseCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching is left to the explicit
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollectionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      BaseTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. Because the root is cast to BaseCardView, a root
      // of another type fails here with ClassCastException.
      return new ViewCollectionItemBinding((BaseCardView) rootView, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
