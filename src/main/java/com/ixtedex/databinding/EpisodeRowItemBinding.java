/*
 * Binds the episode_row_item layout, a RelativeLayout with three BaseTextView children: body
 * content, top left text and top right text. Both inflate overloads inflate the layout and
 * delegate to bind, which finds the three views by id and builds the binding only when all are
 * present.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class EpisodeRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseTextView bodyContent;

  @NonNull
  public final BaseTextView topLeftText;

  @NonNull
  public final BaseTextView topRightText;

  private EpisodeRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTextView bodyContent, @NonNull BaseTextView topLeftText,
      @NonNull BaseTextView topRightText) {
    this.rootView = rootView;
    this.bodyContent = bodyContent;
    this.topLeftText = topLeftText;
    this.topRightText = topRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params while the view is inflated unattached. It must
    // be non-null if attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.episode_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup. A break leaves the id of the first view that was not
    // found, and any later lookups are skipped.
    missingId: {
      id = R.id.body_content;
      BaseTextView bodyContent = (BaseTextView) rootView.findViewById(id);
      if (bodyContent == null) {
        break missingId;
      }

      id = R.id.top_left_text;
      BaseTextView topLeftText = (BaseTextView) rootView.findViewById(id);
      if (topLeftText == null) {
        break missingId;
      }

      // top_right_text is checked last, so it is reported only when body_content and top_left_text
      // both exist.
      id = R.id.top_right_text;
      BaseTextView topRightText = (BaseTextView) rootView.findViewById(id);
      if (topRightText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. A root of another type fails this cast even after all
      // three children were found.
      return new EpisodeRowItemBinding((RelativeLayout) rootView, bodyContent, topLeftText,
          topRightText);
    }
    // Turns the stored id into a resource name for the exception message, so a missing row view is
    // reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
