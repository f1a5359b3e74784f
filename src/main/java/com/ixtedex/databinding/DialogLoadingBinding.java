/*
 * Binds the loading-dialog layout, a RelativeLayout root holding a LoadingView and a text view for
 * the message. Both inflate overloads end in bind. bind finds the two children by ID and builds
 * the binding only if both exist; otherwise it throws a NullPointerException naming the missing
 * ID.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.ui.base.views.LoadingView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final BaseTextView tvLoadingMessage;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView, @NonNull LoadingView loadingView,
      @NonNull BaseTextView tvLoadingMessage) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tvLoadingMessage = tvLoadingMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards, so bind receives the RelativeLayout root.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The loading view is checked first, so when both IDs are absent the message names
      // loading_view.
      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_loading_message;
      BaseTextView tvLoadingMessage = rootView.findViewById(id);
      if (tvLoadingMessage == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout; any other root throws
      // ClassCastException after both lookups succeed.
      return new DialogLoadingBinding((RelativeLayout) rootView, loadingView, tvLoadingMessage);
    }
    // Converts the failing ID into its package:id/name form, for example the one for
    // tv_loading_message, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
