/*
 * Binds the view_email_auto_complete layout, a RelativeLayout with a single TextView, and exposes
 * that TextView as tvEmail. inflate builds the tree and calls bind, which finds tv_email and
 * throws with its resource name if it is absent.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;

public final class ViewEmailAutoCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEmail;

  private ViewEmailAutoCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmailAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmailAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_email_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmailAutoCompleteBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has two outcomes. Either tv_email is found and the holder
    // is returned, or id is R.id.tv_email when the exception is built.
    missingId: {
      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout; a root of any other type throws ClassCastException.
      return new ViewEmailAutoCompleteBinding((RelativeLayout) rootView, tvEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
