/*
 * Binds the view_collection_footer_item layout, a RelativeLayout holding a Button, a LinearLayout,
 * an ImageView and a BaseTextView, to a holder of public final fields. The inflate overloads
 * create the tree and delegate to bind, which resolves each child by id in turn. The holder is
 * built only when all four are found; otherwise bind throws with the first absent id.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class ViewCollectionFooterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExplore;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView masthead;

  @NonNull
  public final BaseTextView title;

  private ViewCollectionFooterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExplore, @NonNull LinearLayout linearLayout, @NonNull ImageView masthead,
      @NonNull BaseTextView title) {
    this.rootView = rootView;
    this.btnExplore = btnExplore;
    this.linearLayout = linearLayout;
    this.masthead = masthead;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollectionFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollectionFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_collection_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollectionFooterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if btn_explore and linearLayout are found but masthead is not, id still holds
    // R.id.masthead at the break, so the message names that resource and title is never searched.
    missingId: {
      id = R.id.btn_explore;
      Button btnExplore = rootView.findViewById(id);
      if (btnExplore == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.masthead;
      ImageView masthead = rootView.findViewById(id);
      if (masthead == null) {
        break missingId;
      }

      id = R.id.title;
      BaseTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Calling bind on any other view type
      // throws ClassCastException rather than the missing-view error.
      return new ViewCollectionFooterItemBinding((RelativeLayout) rootView, btnExplore, linearLayout,
          masthead, title);
    }
    // getResourceName returns the full package:type/entry form, so the exception text names the
    // child by its layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
