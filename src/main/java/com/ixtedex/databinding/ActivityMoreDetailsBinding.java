/*
 * Binds the views of the activity_more_details layout to typed fields, whose root is a
 * LinearLayout. inflate inflates the layout with attachment off, optionally adds the root to the
 * given parent, and passes it to bind. bind resolves six child views by ID in a fixed order. It
 * returns a binding only when all six are found and otherwise throws a NullPointerException naming
 * the first ID that failed.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.common.views.FixedRatioImageView;
import com.ixtedex.shudder.ui.series.moredetails.MoreDetailsView;

public final class ActivityMoreDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This one is held as a plain TextView, while the header and description are BaseTextView. The
   * field types must match the classes in the layout, or the assignment in bind fails.
   */
  @NonNull
  public final TextView moreDetailsCreditsText;

  @NonNull
  public final BaseTextView moreDetailsCreditsTextHeader;

  @NonNull
  public final BaseTextView moreDetailsDescriptionText;

  @NonNull
  public final FixedRatioImageView moreDetailsImage;

  @NonNull
  public final MoreDetailsView moreDetailsView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMoreDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moreDetailsCreditsText,
      @NonNull BaseTextView moreDetailsCreditsTextHeader,
      @NonNull BaseTextView moreDetailsDescriptionText,
      @NonNull FixedRatioImageView moreDetailsImage, @NonNull MoreDetailsView moreDetailsView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.moreDetailsCreditsText = moreDetailsCreditsText;
    this.moreDetailsCreditsTextHeader = moreDetailsCreditsTextHeader;
    this.moreDetailsDescriptionText = moreDetailsDescriptionText;
    this.moreDetailsImage = moreDetailsImage;
    this.moreDetailsView = moreDetailsView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true the parent must not
    // be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_more_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which ID is reported when several are absent. With the image and
    // toolbar both missing, for example, the message names more_details_image, because it is
    // checked first.
    missingId: {
      id = R.id.more_details_credits_text;
      TextView moreDetailsCreditsText = rootView.findViewById(id);
      if (moreDetailsCreditsText == null) {
        break missingId;
      }

      id = R.id.more_details_credits_text_header;
      BaseTextView moreDetailsCreditsTextHeader = rootView.findViewById(id);
      if (moreDetailsCreditsTextHeader == null) {
        break missingId;
      }

      id = R.id.more_details_description_text;
      BaseTextView moreDetailsDescriptionText = rootView.findViewById(id);
      if (moreDetailsDescriptionText == null) {
        break missingId;
      }

      id = R.id.more_details_image;
      FixedRatioImageView moreDetailsImage = rootView.findViewById(id);
      if (moreDetailsImage == null) {
        break missingId;
      }

      id = R.id.more_details_view;
      MoreDetailsView moreDetailsView = rootView.findViewById(id);
      if (moreDetailsView == null) {
        break missingId;
      }

      // The toolbar ID is looked up only inside this root, so a toolbar elsewhere on screen with
      // the same ID is not picked up.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Binding any other root type
      // fails here with a ClassCastException.
      return new ActivityMoreDetailsBinding((LinearLayout) rootView, moreDetailsCreditsText,
          moreDetailsCreditsTextHeader, moreDetailsDescriptionText, moreDetailsImage,
          moreDetailsView, toolbar);
    }
    // This is reached only through a break, so id is always the last one assigned before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
