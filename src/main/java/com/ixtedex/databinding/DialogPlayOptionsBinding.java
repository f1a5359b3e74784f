/*
 * Binds the dialog_play_options layout so callers reach its two title text views through typed
 * fields instead of repeated lookups. Both inflate overloads inflate the layout and pass the root
 * to bind. bind finds each view by id and throws if one is absent, and it can also be called on a
 * root that was inflated elsewhere.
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

public final class DialogPlayOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlayTitle;

  @NonNull
  public final TextView tvResumeTitle;

  private DialogPlayOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPlayTitle,
      @NonNull TextView tvResumeTitle) {
    this.rootView = rootView;
    this.tvPlayTitle = tvPlayTitle;
    this.tvResumeTitle = tvResumeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while attachToRoot is false lets it build layout params that
    // suit that parent without attaching the view. Attachment happens by hand just below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_play_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Both ids come from the com.ixtedex.docclub R class, and the layout comes from com.ixtedex.R.
    missingId: {
      id = com.ixtedex.docclub.R.id.tvPlayTitle;
      TextView tvPlayTitle = (TextView) rootView.findViewById(id);
      if (tvPlayTitle == null) {
        break missingId;
      }

      id = com.ixtedex.docclub.R.id.tvResumeTitle;
      TextView tvResumeTitle = (TextView) rootView.findViewById(id);
      if (tvResumeTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails this cast with a
      // ClassCastException rather than the missing-view error below.
      return new DialogPlayOptionsBinding((LinearLayout) rootView, tvPlayTitle, tvResumeTitle);
    }
    // getResourceName turns the id of the first missing view into its resource name, so the
    // exception names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
