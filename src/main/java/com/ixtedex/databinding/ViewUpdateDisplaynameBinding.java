/*
 * Wraps an inflated display-name dialog layout and holds typed references to its views. Callers
 * either call inflate, which inflates the layout resource and then runs bind, or call bind
 * directly on a view tree they already have. bind looks up each required child by id and builds
 * the instance through the private constructor. The instance keeps the root and every child
 * reference for its lifetime, and a missing required child stops construction with an exception
 * naming that id.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseAutoCompleteTextView;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class ViewUpdateDisplaynameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ConstraintLayout cancel;

  /**
   * Not a child view: bind assigns the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout dialogShade;

  @NonNull
  public final BaseAutoCompleteTextView displaynameEdittext;

  @NonNull
  public final BaseTextView displaynameLabel;

  @NonNull
  public final ScrollView etContainer;

  @NonNull
  public final BaseButton post;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final BaseTextView tvChooseRating;

  /**
   * Private, so instances come only from bind, after every required view was found.
   */
  private ViewUpdateDisplaynameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ConstraintLayout cancel,
      @NonNull ConstraintLayout dialogShade,
      @NonNull BaseAutoCompleteTextView displaynameEdittext,
      @NonNull BaseTextView displaynameLabel, @NonNull ScrollView etContainer,
      @NonNull BaseButton post, @NonNull ConstraintLayout toolbar,
      @NonNull BaseTextView tvChooseRating) {
    this.rootView = rootView;
    this.background = background;
    this.cancel = cancel;
    this.dialogShade = dialogShade;
    this.displaynameEdittext = displaynameEdittext;
    this.displaynameLabel = displaynameLabel;
    this.etContainer = etContainer;
    this.post = post;
    this.toolbar = toolbar;
    this.tvChooseRating = tvChooseRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpdateDisplaynameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout
   * parameters and the call returns the layout's own root. Attaching, when asked, is done
   * afterwards by addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ViewUpdateDisplaynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_update_displayname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpdateDisplaynameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each required lookup first stores its id in id, so a break leaves the id of the view that
    // failed. For example, if background and cancel are found but displayname_edittext is not, id
    // holds R.id.displayname_edittext when control reaches the throw.
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cancel;
      ConstraintLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // before any later lookup runs.
      ConstraintLayout dialogShade = (ConstraintLayout) rootView;

      id = R.id.displayname_edittext;
      BaseAutoCompleteTextView displaynameEdittext = rootView.findViewById(id);
      if (displaynameEdittext == null) {
        break missingId;
      }

      id = R.id.displayname_label;
      BaseTextView displaynameLabel = rootView.findViewById(id);
      if (displaynameLabel == null) {
        break missingId;
      }

      id = R.id.et_container;
      ScrollView etContainer = rootView.findViewById(id);
      if (etContainer == null) {
        break missingId;
      }

      id = R.id.post;
      BaseButton post = rootView.findViewById(id);
      if (post == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_choose_rating;
      BaseTextView tvChooseRating = rootView.findViewById(id);
      if (tvChooseRating == null) {
        break missingId;
      }

      return new ViewUpdateDisplaynameBinding((ConstraintLayout) rootView, background, cancel,
          dialogShade, displaynameEdittext, displaynameLabel, etContainer, post, toolbar,
          tvChooseRating);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the message identifies the missing view, for example with a name ending in id/post.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
