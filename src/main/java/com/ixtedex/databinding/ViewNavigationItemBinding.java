/*
 * Binds a navigation item built from R.layout.view_navigation_item. inflate puts the layout's
 * contents straight into the given parent, and bind then finds the icon and the label inside that
 * parent by id. Both views are required, and the binding's root is the parent that was passed in,
 * not a view created by the layout.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class ViewNavigationItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgNavIcon;

  @NonNull
  public final BaseTextView tvNavLabel;

  private ViewNavigationItemBinding(@NonNull View rootView, @NonNull ImageView imgNavIcon,
      @NonNull BaseTextView tvNavLabel) {
    this.rootView = rootView;
    this.imgNavIcon = imgNavIcon;
    this.tvNavLabel = tvNavLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup) {
    if (viewGroup == null) {
      throw new NullPointerException("parent");
    }
    // Passing viewGroup as the root with no flag attaches the contents to it, so bind searches
    // viewGroup, which must then contain img_nav_icon and tv_nav_label.
    inflater.inflate(R.layout.view_navigation_item, viewGroup);
    return bind(viewGroup);
  }

  @NonNull
  public static ViewNavigationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup so that a break carries the id of the missing view to the
    // exception; the icon is checked before the label.
    missingId: {
      id = R.id.img_nav_icon;
      ImageView imgNavIcon = rootView.findViewById(id);
      if (imgNavIcon == null) {
        break missingId;
      }

      id = R.id.tv_nav_label;
      BaseTextView tvNavLabel = rootView.findViewById(id);
      if (tvNavLabel == null) {
        break missingId;
      }

      return new ViewNavigationItemBinding(rootView, imgNavIcon, tvNavLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
