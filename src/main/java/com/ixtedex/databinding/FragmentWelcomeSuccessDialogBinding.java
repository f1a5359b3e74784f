/*
 * Binds the views of the welcome success dialog layout, whose root is a ConstraintLayout. inflate
 * builds the tree from R.layout.fragment_welcome_success_dialog and passes its root to bind. bind
 * throws if content_container, image, subtitle or title is absent. Otherwise it builds an instance
 * in which every field is non-null.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class FragmentWelcomeSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * The same object as the root: bind fills it by casting the root view, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout dialogParentFramelayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final BaseTextView subtitle;

  @NonNull
  public final BaseTextView title;

  /**
   * Private; only bind calls it, after the four looked-up views are confirmed.
   */
  private FragmentWelcomeSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer,
      @NonNull ConstraintLayout dialogParentFramelayout, @NonNull ImageView image,
      @NonNull BaseTextView subtitle, @NonNull BaseTextView title) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.dialogParentFramelayout = dialogParentFramelayout;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; an attachToParent of true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeSuccessDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id holds the latest lookup. For example, if subtitle is missing, the break leaves id as
    // R.id.subtitle for the message below.
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      // Takes the root itself rather than searching by id, so no null check is needed; the cast
      // throws ClassCastException before the remaining lookups if the root is not a
      // ConstraintLayout.
      ConstraintLayout dialogParentFramelayout = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      BaseTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      BaseTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentWelcomeSuccessDialogBinding((ConstraintLayout) rootView, contentContainer,
          dialogParentFramelayout, image, subtitle, title);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
