/*
 * Binds the track_selection_dialog_legacy layout, a ScrollView root holding one required
 * LinearLayout with the ID root; inflate builds the hierarchy and bind checks for that single
 * child.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;

public final class TrackSelectionDialogLegacyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Distinct from rootView: this is the child found by ID, while getRoot returns the enclosing
   * ScrollView.
   */
  @NonNull
  public final LinearLayout root;

  private TrackSelectionDialogLegacyBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackSelectionDialogLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackSelectionDialogLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView below.
    View root = inflater.inflate(R.layout.track_selection_dialog_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackSelectionDialogLegacyBinding bind(@NonNull View view) {
    // With only one required lookup there is no labeled block; the ID is used directly in the
    // message.
    LinearLayout root = (LinearLayout) view.findViewById(R.id.root);
    if (root == null) {
      String missingId = view.getResources().getResourceName(R.id.root);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the given view to be a ScrollView, or ClassCastException is thrown.
    return new TrackSelectionDialogLegacyBinding((ScrollView) view, root);
  }
}
