/*
 * Binds the view_error layout, a LinearLayout holding one BaseTextView, and exposes that view as
 * tvError. inflate builds the tree and delegates to bind, which casts the root to LinearLayout. If
 * tv_error is absent, bind throws a NullPointerException naming it.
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

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView tvError;

  private ViewErrorBinding(@NonNull LinearLayout rootView, @NonNull BaseTextView tvError) {
    this.rootView = rootView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if supplied, only shapes the root's layout params here. Attaching happens in the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the message names tv_error if the lookup returns null. No
    // other id can reach the throw.
    missingId: {
      id = R.id.tv_error;
      BaseTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      return new ViewErrorBinding((LinearLayout) rootView, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
