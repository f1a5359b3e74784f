/*
 * Binds a list item whose whole layout is a single BaseTextView, with no child lookups. bind casts
 * the given view and stores it both as the root and as browseListItem. Both inflate overloads
 * create the item and pass its root to bind.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class BrowseGenreListItemBinding implements ViewBinding {
  @NonNull
  private final BaseTextView rootView;

  @NonNull
  public final BaseTextView browseListItem;

  private BrowseGenreListItemBinding(@NonNull BaseTextView rootView,
      @NonNull BaseTextView browseListItem) {
    this.rootView = rootView;
    this.browseListItem = browseListItem;
  }

  @Override
  @NonNull
  public BaseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseGenreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseGenreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the text view itself; it is attached afterwards only
    // on request.
    View root = inflater.inflate(R.layout.browse_genre_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseGenreListItemBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail, a null argument would otherwise pass the cast unnoticed
    // and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root, so browseListItem and getRoot() return one view; a root of
    // another type throws ClassCastException.
    BaseTextView browseListItem = (BaseTextView) rootView;

    return new BrowseGenreListItemBinding((BaseTextView) rootView, browseListItem);
  }
}
