/*
 * Wraps the collections layout, whose root is a CollectionsView exposed through both getRoot and
 * the collectionView field. bind performs no child lookups.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.collections.CollectionsView;

public final class FragmentCollectionsBinding implements ViewBinding {
  @NonNull
  private final CollectionsView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final CollectionsView collectionView;

  private FragmentCollectionsBinding(@NonNull CollectionsView rootView,
      @NonNull CollectionsView collectionView) {
    this.rootView = rootView;
    this.collectionView = collectionView;
  }

  @Override
  @NonNull
  public CollectionsView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The root is added to it afterwards when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CollectionsView throws ClassCastException here.
    CollectionsView collectionView = (CollectionsView) rootView;

    return new FragmentCollectionsBinding((CollectionsView) rootView, collectionView);
  }
}
