/*
 * Binds the item_card_view_thumbnail layout and exposes only its BaseCardView root. No child views
 * are looked up, so binding cannot fail on a missing ID.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseCardView;

public final class ItemCardViewThumbnailBinding implements ViewBinding {
  @NonNull
  private final BaseCardView rootView;

  private ItemCardViewThumbnailBinding(@NonNull BaseCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BaseCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardViewThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardViewThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so a non-null parent only lends layout parameters. The next
    // step attaches it when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_card_view_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardViewThumbnailBinding bind(@NonNull View rootView) {
    // A null rootView is rejected here by name, since a cast of null would otherwise succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCardViewThumbnailBinding((BaseCardView) rootView);
  }
}
