/*
 * Binds the search fragment layout. Its root is the only bound view: a SearchOverlayView exposed
 * both through getRoot and as searchView. inflate builds the tree and passes it to bind. bind does
 * no id lookups, so it cannot fail with a missing-view error.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.search.SearchOverlayView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final SearchOverlayView rootView;

  @NonNull
  public final SearchOverlayView searchView;

  private FragmentSearchBinding(@NonNull SearchOverlayView rootView,
      @NonNull SearchOverlayView searchView) {
    this.rootView = rootView;
    // Same object as rootView, because bind passes the one cast root for both arguments.
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public SearchOverlayView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // This check throws a NullPointerException naming rootView before the cast is reached. A
    // non-null root of any other type instead fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SearchOverlayView searchView = (SearchOverlayView) rootView;

    return new FragmentSearchBinding((SearchOverlayView) rootView, searchView);
  }
}
