/*
 * Binds the bottom sheet dialog layout, whose LinearLayout root also serves as the bottomSheet
 * field. inflate produces the root, and bind finds the two option texts and the heading under it.
 * It throws a NullPointerException naming the first id not found.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;

public final class FragmentBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView playerOption1;

  @NonNull
  public final TextView playerOption2;

  @NonNull
  public final TextView tvBottomSheetHeading;

  private FragmentBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView playerOption1,
      @NonNull TextView playerOption2, @NonNull TextView tvBottomSheetHeading) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.playerOption1 = playerOption1;
    this.playerOption2 = playerOption2;
    this.tvBottomSheetHeading = tvBottomSheetHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but returns the layout root. Setting
    // attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken as the bottom sheet without any lookup. A root that is not a
      // LinearLayout throws ClassCastException here, before any id is checked.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.player_option_1;
      TextView playerOption1 = rootView.findViewById(id);
      if (playerOption1 == null) {
        break missingId;
      }

      id = R.id.player_option_2;
      TextView playerOption2 = rootView.findViewById(id);
      if (playerOption2 == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if both player_option_2 and this heading are absent,
      // only player_option_2 is reported.
      id = R.id.tv_bottom_sheet_heading;
      TextView tvBottomSheetHeading = rootView.findViewById(id);
      if (tvBottomSheetHeading == null) {
        break missingId;
      }

      return new FragmentBottomSheetDialogBinding((LinearLayout) rootView, bottomSheet,
          playerOption1, playerOption2, tvBottomSheetHeading);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
