/*
 * Binds the exo_closed_captions_controller layout, a FrameLayout root holding a subtitles radio
 * group and a text view for when no subtitle is available. The root doubles as the closed-caption
 * dialog view. Both inflate overloads inflate the layout and pass the root to bind. bind checks
 * only the two children and fails on the first one missing.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class ExoClosedCaptionsControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root, so closedCaptionDialog and getRoot() always refer to one
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout closedCaptionDialog;

  @NonNull
  public final BaseTextView noSubtitleAvailableText;

  @NonNull
  public final RadioGroup subtitlesRadioGroup;

  private ExoClosedCaptionsControllerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout closedCaptionDialog, @NonNull BaseTextView noSubtitleAvailableText,
      @NonNull RadioGroup subtitlesRadioGroup) {
    this.rootView = rootView;
    this.closedCaptionDialog = closedCaptionDialog;
    this.noSubtitleAvailableText = noSubtitleAvailableText;
    this.subtitlesRadioGroup = subtitlesRadioGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoClosedCaptionsControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoClosedCaptionsControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exo_closed_captions_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoClosedCaptionsControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // There is no id lookup here because the dialog is the root itself. A non-FrameLayout root
      // throws a ClassCastException before either child is checked.
      FrameLayout closedCaptionDialog = (FrameLayout) rootView;

      // Only these two lookups can break out of the block, so id always holds one of their ids
      // when the error path runs.
      id = R.id.no_subtitle_available_text;
      BaseTextView noSubtitleAvailableText = (BaseTextView) rootView.findViewById(id);
      if (noSubtitleAvailableText == null) {
        break missingId;
      }

      id = R.id.subtitles_radio_group;
      RadioGroup subtitlesRadioGroup = (RadioGroup) rootView.findViewById(id);
      if (subtitlesRadioGroup == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as closedCaptionDialog, once both children have
      // been found.
      return new ExoClosedCaptionsControllerBinding((FrameLayout) rootView, closedCaptionDialog,
          noSubtitleAvailableText, subtitlesRadioGroup);
    }
    // getResourceName turns the remembered id into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
