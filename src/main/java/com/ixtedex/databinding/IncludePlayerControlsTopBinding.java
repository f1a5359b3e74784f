/*
 * Wraps the include_player_controls_top layout: a ConstraintLayout root with a MediaRouteButton,
 * two ImageButtons and a BaseTextView, each exposed as a final field. inflate creates the tree
 * from the layout resource and delegates to bind, which also serves callers holding a tree
 * inflated elsewhere. bind checks the four children in field order and stops at the first absent
 * one, reporting its resource name in a NullPointerException.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class IncludePlayerControlsTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaRouteButton castButton;

  @NonNull
  public final ImageButton closedCaptionsButton;

  @NonNull
  public final ImageButton exoBackButton;

  @NonNull
  public final BaseTextView exoTitleText;

  private IncludePlayerControlsTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediaRouteButton castButton, @NonNull ImageButton closedCaptionsButton,
      @NonNull ImageButton exoBackButton, @NonNull BaseTextView exoTitleText) {
    this.rootView = rootView;
    this.castButton = castButton;
    this.closedCaptionsButton = closedCaptionsButton;
    this.exoBackButton = exoBackButton;
    this.exoTitleText = exoTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayerControlsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlayerControlsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters here. The root is added
    // to the parent in a separate step, so the binding always wraps the inflated root and not the
    // container.
    View root = inflater.inflate(R.layout.include_player_controls_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlayerControlsTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, and a break jumps past the constructor call with id still
    // set to the missing view's ID. For example, if cast_button exists but closed_captions_button
    // does not, the error names closed_captions_button and the last two views are never looked up.
    missingId: {
      id = R.id.cast_button;
      MediaRouteButton castButton = rootView.findViewById(id);
      if (castButton == null) {
        break missingId;
      }
      id = R.id.closed_captions_button;
      ImageButton closedCaptionsButton = rootView.findViewById(id);
      if (closedCaptionsButton == null) {
        break missingId;
      }
      id = R.id.exo_back_button;
      ImageButton exoBackButton = rootView.findViewById(id);
      if (exoBackButton == null) {
        break missingId;
      }
      id = R.id.exo_title_text;
      BaseTextView exoTitleText = rootView.findViewById(id);
      if (exoTitleText == null) {
        break missingId;
      }
      return new IncludePlayerControlsTopBinding((ConstraintLayout) rootView, castButton,
          closedCaptionsButton, exoBackButton, exoTitleText);
    }
    // getResourceName converts the integer ID to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
