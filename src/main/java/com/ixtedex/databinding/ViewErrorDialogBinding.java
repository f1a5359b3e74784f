/*
 * Holds typed references to the views of the error dialog layout. inflate builds
 * R.layout.view_error_dialog, optionally adds it to a parent, and hands the root to bind. bind
 * looks up the alert image and the two text views by id and throws as soon as one is absent. The
 * root must be a ScrollView because bind casts it to one.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class ViewErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final BaseTextView tvPrimaryErrorCode;

  @NonNull
  public final BaseTextView tvPrimaryMessage;

  private ViewErrorDialogBinding(@NonNull ScrollView rootView, @NonNull ImageView imgAlert,
      @NonNull BaseTextView tvPrimaryErrorCode, @NonNull BaseTextView tvPrimaryMessage) {
    this.rootView = rootView;
    this.imgAlert = imgAlert;
    this.tvPrimaryErrorCode = tvPrimaryErrorCode;
    this.tvPrimaryMessage = tvPrimaryMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent; attaching is done by hand below, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each findViewById, so a break leaves it holding the id just searched;
    // with img_alert present and tv_primary_error_code absent, the message names
    // tv_primary_error_code.
    missingId: {
      id = R.id.img_alert;
      ImageView imgAlert = rootView.findViewById(id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.tv_primary_error_code;
      BaseTextView tvPrimaryErrorCode = rootView.findViewById(id);
      if (tvPrimaryErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_primary_message;
      BaseTextView tvPrimaryMessage = rootView.findViewById(id);
      if (tvPrimaryMessage == null) {
        break missingId;
      }

      return new ViewErrorDialogBinding((ScrollView) rootView, imgAlert, tvPrimaryErrorCode,
          tvPrimaryMessage);
    }
    // getResourceName turns the numeric id back into its resource name, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
