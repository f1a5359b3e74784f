/*
 * Wraps the include_view_video_media_overlay layout: a LinearLayout root holding a
 * FixedRatioImageView and three BaseTextViews. The root is also exposed a second time as
 * mediaOverlayLinearLayout, so five view fields cover four lookups. inflate produces the tree and
 * calls bind, which resolves the four children by ID and throws a NullPointerException naming the
 * first missing one.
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
import com.ixtedex.shudder.common.views.FixedRatioImageView;

public final class IncludeViewVideoMediaOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedRatioImageView mediaOverlayBoxart;

  @NonNull
  public final BaseTextView mediaOverlayDescription;

  @NonNull
  public final LinearLayout mediaOverlayLinearLayout;

  @NonNull
  public final BaseTextView mediaOverlaySubHeader;

  @NonNull
  public final BaseTextView mediaOverlayTitle;

  private IncludeViewVideoMediaOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull FixedRatioImageView mediaOverlayBoxart,
      @NonNull BaseTextView mediaOverlayDescription,
      @NonNull LinearLayout mediaOverlayLinearLayout, @NonNull BaseTextView mediaOverlaySubHeader,
      @NonNull BaseTextView mediaOverlayTitle) {
    this.rootView = rootView;
    this.mediaOverlayBoxart = mediaOverlayBoxart;
    this.mediaOverlayDescription = mediaOverlayDescription;
    this.mediaOverlayLinearLayout = mediaOverlayLinearLayout;
    this.mediaOverlaySubHeader = mediaOverlaySubHeader;
    this.mediaOverlayTitle = mediaOverlayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewVideoMediaOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeViewVideoMediaOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent contributes layout parameters only. Attaching
    // follows as its own step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_view_video_media_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeViewVideoMediaOverlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order boxart, description, sub header, title. id is overwritten before
    // each, so after a break it identifies the view that was not found.
    missingId: {
      id = R.id.media_overlay_boxart;
      FixedRatioImageView mediaOverlayBoxart = rootView.findViewById(id);
      if (mediaOverlayBoxart == null) {
        break missingId;
      }
      id = R.id.media_overlay_description;
      BaseTextView mediaOverlayDescription = rootView.findViewById(id);
      if (mediaOverlayDescription == null) {
        break missingId;
      }
      // This field reuses the root instead of searching for a child, so it needs no ID and cannot
      // trigger the missing-view error. getRoot() and mediaOverlayLinearLayout are the same
      // object.
      LinearLayout mediaOverlayLinearLayout = (LinearLayout) rootView;

      id = R.id.media_overlay_sub_header;
      BaseTextView mediaOverlaySubHeader = rootView.findViewById(id);
      if (mediaOverlaySubHeader == null) {
        break missingId;
      }
      id = R.id.media_overlay_title;
      BaseTextView mediaOverlayTitle = rootView.findViewById(id);
      if (mediaOverlayTitle == null) {
        break missingId;
      }
      return new IncludeViewVideoMediaOverlayBinding((LinearLayout) rootView, mediaOverlayBoxart,
          mediaOverlayDescription, mediaOverlayLinearLayout, mediaOverlaySubHeader,
          mediaOverlayTitle);
    }
    // For example, a layout lacking media_overlay_title passes the first three lookups and reaches
    // here with id set to R.id.media_overlay_title, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
