/*
 * Binds the video-player layout: a FrameLayout root with a debug text view, a loading view, an
 * ExoPlayer PlayerView and an included error layout. bind finds each child by ID. The included
 * error view is passed to IncludeViewFullScreenErrorBinding.bind, so its children are checked as
 * part of this binding. The root is stored twice: privately for getRoot and publicly as root.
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
import com.ixtedex.shudder.ui.base.views.LoadingView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final LoadingView fullScreenLoadingView;

  @NonNull
  public final PlayerView playerView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * A nested binding rather than a plain View, giving typed access to the included layout's own
   * children.
   */
  @NonNull
  public final IncludeViewFullScreenErrorBinding viewError;

  private ActivityVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView debugTextView, @NonNull LoadingView fullScreenLoadingView,
      @NonNull PlayerView playerView, @NonNull FrameLayout root,
      @NonNull IncludeViewFullScreenErrorBinding viewError) {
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
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the FrameLayout root; a parent is attached afterwards
    // only when requested.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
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

      // No lookup happens here, so this step cannot fail the bind; it only reuses the root under
      // the name root.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.view_error;
      View viewError = rootView.findViewById(id);
      if (viewError == null) {
        break missingId;
      }
      // Hands the included view to its own binding's bind. Any exception thrown there comes
      // straight out of this method and does not take the missing-ID path below.
      IncludeViewFullScreenErrorBinding binding_viewError = IncludeViewFullScreenErrorBinding.bind(viewError);

      return new ActivityVideoPlayerBinding((FrameLayout) rootView, debugTextView,
          fullScreenLoadingView, playerView, root, binding_viewError);
    }
    // id can only be one of the four IDs looked up in this method; IDs inside the included layout
    // are reported by its own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
