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
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

/**
 * A view binding representing an inflated {@link View}. Provides direct reference to any views that
 * were included with an ID in the View's XML layout file.
 */
public final class ViewholderVideoBinding implements ViewBinding {
  /**
   * The view which this binding holds a reference to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A {@link BaseButton} with an ID:
   *  <br>
   *  {@code button}
   */
  @NonNull
  public final BaseButton button;

  /**
   * A {@link ImageView} with an ID:
   *  <br>
   *  {@code image}
   */
  @NonNull
  public final ImageView image;

  /**
   * A {@link BaseTextView} with an ID:
   *  <br>
   *  {@code title}
   */
  @NonNull
  public final BaseTextView title;

  private ViewholderVideoBinding(@NonNull ConstraintLayout rootView, @NonNull BaseButton button,
      @NonNull ImageView image, @NonNull BaseTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent applies its layout params, while false keeps attachment manual; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All three child views are required and are checked in order: button, image, title.
   */
  @NonNull
  public static ViewholderVideoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its ID kept for the error message.
    int id;
    // After a break, id holds the first missing view in that order, and only that one is reported.
    missingId: {
      id = R.id.button;
      BaseButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      BaseTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ViewholderVideoBinding((ConstraintLayout) rootView, button, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
