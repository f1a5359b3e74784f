/*
 * Binds a masthead block whose LinearLayout root holds two BaseTextViews, a description and a
 * name. inflate loads the layout and passes its root to bind. bind checks the description first
 * and then the name, and casts the root only once both are found. The fields never change after
 * construction.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class MastheadChildContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView mastheadDescriptionText;

  @NonNull
  public final BaseTextView mastheadNameText;

  private MastheadChildContentBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView mastheadDescriptionText, @NonNull BaseTextView mastheadNameText) {
    this.rootView = rootView;
    this.mastheadDescriptionText = mastheadDescriptionText;
    this.mastheadNameText = mastheadNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MastheadChildContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MastheadChildContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, never inside it, so bind gets the LinearLayout root. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.masthead_child_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MastheadChildContentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The description is checked before the name. When both are missing, the exception names
      // masthead_description_text and the name is never searched.
      id = R.id.masthead_description_text;
      BaseTextView mastheadDescriptionText = rootView.findViewById(id);
      if (mastheadDescriptionText == null) {
        break missingId;
      }

      // Reached only when the description was found; a miss here leaves id as
      // R.id.masthead_name_text.
      id = R.id.masthead_name_text;
      BaseTextView mastheadNameText = rootView.findViewById(id);
      if (mastheadNameText == null) {
        break missingId;
      }

      // The root is cast last, so missing children are reported before a wrong root type would
      // raise ClassCastException.
      return new MastheadChildContentBinding((LinearLayout) rootView, mastheadDescriptionText,
          mastheadNameText);
    }
    // The message uses whichever of the two ids was being tried when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
