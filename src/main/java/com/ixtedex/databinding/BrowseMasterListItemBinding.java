/*
 * Binds a list item whose layout is just one BaseTextView. bind casts the given root and exposes
 * it both through getRoot and as the text field. The inflate overloads create the view and always
 * end in bind.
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

public final class BrowseMasterListItemBinding implements ViewBinding {
  @NonNull
  private final BaseTextView rootView;

  @NonNull
  public final BaseTextView text;

  private BrowseMasterListItemBinding(@NonNull BaseTextView rootView, @NonNull BaseTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public BaseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseMasterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseMasterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the text view itself rather than a parent; attaching is done
    // by hand afterwards.
    View root = inflater.inflate(R.layout.browse_master_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseMasterListItemBinding bind(@NonNull View rootView) {
    // There is no child lookup, so this is the only guard. Without it, a null argument would
    // survive the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // An alias of the root, not a child, so text and getRoot() return the very same view.
    BaseTextView text = (BaseTextView) rootView;

    return new BrowseMasterListItemBinding((BaseTextView) rootView, text);
  }
}
