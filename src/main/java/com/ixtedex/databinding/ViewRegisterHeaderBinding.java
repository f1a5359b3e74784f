/*
 * Binds the register header layout, a ConstraintLayout with a title and a join-club text view plus
 * two views that may be absent: a bottom guideline and a bottom decoration. inflate builds
 * R.layout.view_register_header, optionally attaches it, and passes the root to bind. bind
 * collects the children by id and fails only when one of the two text views is missing.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class ViewRegisterHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the layout has no borderGuidelineBottom; bind stores the lookup result without
   * checking it, and the same holds for bottomDecoration.
   */
  @Nullable
  public final Guideline borderGuidelineBottom;

  @Nullable
  public final View bottomDecoration;

  @NonNull
  public final BaseTextView title;

  @NonNull
  public final BaseTextView tvJoinClub;

  private ViewRegisterHeaderBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline borderGuidelineBottom, @Nullable View bottomDecoration,
      @NonNull BaseTextView title, @NonNull BaseTextView tvJoinClub) {
    this.rootView = rootView;
    this.borderGuidelineBottom = borderGuidelineBottom;
    this.bottomDecoration = bottomDecoration;
    this.title = title;
    this.tvJoinClub = tvJoinClub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_register_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegisterHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The two optional lookups come before the required checks and never break out of the block,
      // so a missing guideline or decoration only yields a null field.
      Guideline borderGuidelineBottom = rootView.findViewById(R.id.borderGuidelineBottom);
      View bottomDecoration = rootView.findViewById(R.id.bottom_decoration);
      // From here id is set before each required lookup, so the exception can name whichever of
      // title or tv_join_club was absent.
      id = R.id.title;
      BaseTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_join_club;
      BaseTextView tvJoinClub = rootView.findViewById(id);
      if (tvJoinClub == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new ViewRegisterHeaderBinding((ConstraintLayout) rootView, borderGuidelineBottom,
          bottomDecoration, title, tvJoinClub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
