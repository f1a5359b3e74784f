/*
 * Binds the synopsis_dialog layout and, unlike most bindings, mixes required and optional views.
 * The dialog content container and three text areas must exist, or bind throws naming the first
 * absent ID. The details stub, rating bar, review count and review details are looked up without a
 * check and may be null, as their @Nullable fields show. The root FrameLayout is stored twice, as
 * rootView and as dialogShade, so both fields always refer to the same object.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class SynopsisDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ViewStub reference; once the stub is inflated it leaves the hierarchy, and this field keeps
   * pointing at the stub, not the inflated content.
   */
  @Nullable
  public final ViewStub details;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final FrameLayout dialogShade;

  /**
   * Optional like details: callers must null-check this field and the two review fields before
   * using them.
   */
  @Nullable
  public final RatingBar ratingBar;

  @Nullable
  public final BaseTextView reviewCount;

  @Nullable
  public final LinearLayout reviewDetails;

  @NonNull
  public final BaseTextView subtitleArea;

  @NonNull
  public final BaseTextView synopsisText;

  @NonNull
  public final BaseTextView titleArea;

  private SynopsisDialogBinding(@NonNull FrameLayout rootView, @Nullable ViewStub details,
      @NonNull LinearLayout dialogContent,
      @NonNull FrameLayout dialogShade,
      @Nullable RatingBar ratingBar, @Nullable BaseTextView reviewCount,
      @Nullable LinearLayout reviewDetails, @NonNull BaseTextView subtitleArea,
      @NonNull BaseTextView synopsisText, @NonNull BaseTextView titleArea) {
    this.rootView = rootView;
    this.details = details;
    this.dialogContent = dialogContent;
    this.dialogShade = dialogShade;
    this.ratingBar = ratingBar;
    this.reviewCount = reviewCount;
    this.reviewDetails = reviewDetails;
    this.subtitleArea = subtitleArea;
    this.synopsisText = synopsisText;
    this.titleArea = titleArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SynopsisDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynopsisDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.synopsis_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynopsisDialogBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Looked up before id is first assigned and with no null check, so a missing details stub
      // gives a null field rather than an exception.
      ViewStub details = (ViewStub) view.findViewById(R.id.details);
      id = R.id.dialog_content;
      LinearLayout dialogContent = (LinearLayout) view.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      // The root view is also the dialog shade.
      FrameLayout dialogShade = (FrameLayout) view;

      // The three review lookups are independent, so any combination of them may be null in one
      // binding.
      RatingBar ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);

      BaseTextView reviewCount = (BaseTextView) view.findViewById(R.id.review_count);

      LinearLayout reviewDetails = (LinearLayout) view.findViewById(R.id.review_details);

      // Required checks resume here, and id is reassigned so a miss reports subtitle_area.
      id = R.id.subtitle_area;
      BaseTextView subtitleArea = (BaseTextView) view.findViewById(id);
      if (subtitleArea == null) {
        break missingId;
      }

      id = R.id.synopsis_text;
      BaseTextView synopsisText = (BaseTextView) view.findViewById(id);
      if (synopsisText == null) {
        break missingId;
      }

      id = R.id.title_area;
      BaseTextView titleArea = (BaseTextView) view.findViewById(id);
      if (titleArea == null) {
        break missingId;
      }

      // The root is cast again for rootView; a non-FrameLayout root would already have thrown
      // ClassCastException at the dialogShade cast.
      return new SynopsisDialogBinding((FrameLayout) view, details, dialogContent, dialogShade,
          ratingBar, reviewCount, reviewDetails, subtitleArea, synopsisText, titleArea);
    }
    // Only required lookups break here; a missing optional view never reaches this line.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
