/*
 * Wraps the collection detail layout, whose root is a CollectionDetailView and which exposes no
 * child views. bind only checks for null and casts the root.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.collections.detail.CollectionDetailView;

public final class FragmentCollectionDetailBinding implements ViewBinding {
  @NonNull
  private final CollectionDetailView rootView;

  private FragmentCollectionDetailBinding(@NonNull CollectionDetailView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CollectionDetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params and attached only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_collection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new FragmentCollectionDetailBinding((CollectionDetailView) rootView);
  }
}
