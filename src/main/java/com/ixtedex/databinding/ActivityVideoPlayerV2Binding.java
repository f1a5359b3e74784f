/*
 * Binds the second video-player layout, a FrameLayout root with a debug text view, a loading view,
 * a PlayerView and an EmptyView for errors. It differs from the first player binding in one way:
 * the error view is a single typed view found by ID, not a nested binding, so bind does not check
 * the error view's children. The root is exposed both through getRoot and as the public root
 * field.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.views.EmptyView;
import com.ixtedex.shudder.ui.base.views.LoadingView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityVideoPlayerV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final LoadingView fullScreenLoadingView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final FrameLayout root;

  /**
   * Typed directly as EmptyView, so its contents are reached through that view's own methods
   * rather than through a nested binding.
   */
  @NonNull
  public final EmptyView viewError;

  private ActivityVideoPlayerV2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView debugTextView, @NonNull LoadingView fullScreenLoadingView,
      @NonNull PlayerView playerView, @NonNull FrameLayout root, @NonNull EmptyView viewError) {
    this.rootView = rootView;
    this.debugTextView = debugTextView;
    this.fullScreenLoadingView = fullScreenLoadingView;
    this.playerView = playerView;
    this.root = root;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; attaching happens afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_player_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerV2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.debug_text_view;
      TextView debugTextView = rootView.findViewById(id);
      if (debugTextView == null) {
        break missingId;
      }

      id = R.id.full_screen_loading_view;
      LoadingView fullScreenLoadingView = rootView.findViewById(id);
      if (fullScreenLoadingView == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // Same object as rootView; storing it under a second name needs no lookup and cannot fail.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.view_error;
      // The found view is cast to EmptyView on assignment. A view of another class under
      // view_error throws ClassCastException instead of taking the missing-ID path.
      EmptyView viewError = rootView.findViewById(id);
      if (viewError == null) {
        break missingId;
      }

      return new ActivityVideoPlayerV2Binding((FrameLayout) rootView, debugTextView,
          fullScreenLoadingView, playerView, root, viewError);
    }
    // Reports whichever of the four looked-up IDs was absent, using its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
