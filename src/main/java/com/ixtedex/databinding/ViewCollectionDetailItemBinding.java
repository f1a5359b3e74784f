/*
 * Binds a list-item layout whose root is a `CollectionDetailItemView` and whose one required child
 * is the `BoxArtImageView` with ID `image`. `inflate` builds the tree from
 * `R.layout.view_collection_detail_item` and passes the root to `bind`. `bind` casts the root,
 * finds `image`, and throws naming the ID if it is absent. `collectionDetailView` and `getRoot()`
 * return the same object.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.collections.detail.CollectionDetailItemView;
import com.ixtedex.shudder.ui.widget.BoxArtImageView;

public final class ViewCollectionDetailItemBinding implements ViewBinding {
  @NonNull
  private final CollectionDetailItemView rootView;

  /**
   * `bind` assigns this field from the cast root rather than by lookup, so it is always identical
   * to `rootView`.
   */
  @NonNull
  public final CollectionDetailItemView collectionDetailView;

  @NonNull
  public final BoxArtImageView image;

  private ViewCollectionDetailItemBinding(@NonNull CollectionDetailItemView rootView,
      @NonNull CollectionDetailItemView collectionDetailView, @NonNull BoxArtImageView image) {
    this.rootView = rootView;
    this.collectionDetailView = collectionDetailView;
    this.image = image;
  }

  @Override
  @NonNull
  public CollectionDetailItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollectionDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the returned root is detached and no parent
    // supplies its `LayoutParams`.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollectionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the new root for `bind`; the root is attached below only
    // if that is requested.
    View root = inflater.inflate(R.layout.view_collection_detail_item, parent, false);
    // `parent` must be non-null when `attachToParent` is true, or `addView` throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollectionDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup and sets no `id`. A root of the wrong type therefore
      // throws `ClassCastException` before `image` is checked.
      CollectionDetailItemView collectionDetailView = (CollectionDetailItemView) rootView;

      // `image` is the only lookup that can fail, so the error message can only ever name it.
      id = R.id.image;
      BoxArtImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new ViewCollectionDetailItemBinding((CollectionDetailItemView) rootView,
          collectionDetailView, image);
    }
    // The numeric ID is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
