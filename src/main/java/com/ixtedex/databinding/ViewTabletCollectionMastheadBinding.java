/*
 * Binds a tablet collection masthead with an explore button and an image. The views are inflated
 * straight into a caller's parent, which then serves as the binding's root. bind finds both
 * children by ID in order and throws a NullPointerException naming the first one missing.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;

public final class ViewTabletCollectionMastheadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button exploreCollection;

  @NonNull
  public final ImageView image;

  private ViewTabletCollectionMastheadBinding(@NonNull View rootView,
      @NonNull Button exploreCollection, @NonNull ImageView image) {
    this.rootView = rootView;
    this.exploreCollection = exploreCollection;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabletCollectionMastheadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, and bind then searches parent's whole
    // subtree. The lookups therefore also cover views that were already in parent.
    inflater.inflate(R.layout.view_tablet_collection_masthead, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTabletCollectionMastheadBinding bind(@NonNull View rootView) {
    // Holds the ID of the first missing view for the error below.
    int id;
    missingId: {
      Button exploreCollection = rootView.findViewById(R.id.explore_collection);
      if (exploreCollection == null) {
        id = R.id.explore_collection;
        break missingId;
      }

      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      // When this is reached from inflate, rootView is the parent, not a view created from the
      // layout.
      return new ViewTabletCollectionMastheadBinding(rootView, exploreCollection, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
