/*
 * Wraps the video playback-control layout, which has the same top and bottom bars as the stream
 * variant plus a middle section with play, pause, rewind and fast-forward buttons. Each inflate
 * overload builds the layout and passes its root to bind. bind resolves all thirteen children by
 * id, stopping at the first absent one, and only then builds the immutable instance through the
 * private constructor. The view under player_controls_top is wrapped in its own nested binding.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class ExoPlaybackControlViewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout controlsRoot;

  @NonNull
  public final Button debugTrackSelection;

  @NonNull
  public final BaseTextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final BaseTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final FrameLayout playContainer;

  @NonNull
  public final ConstraintLayout playerControlsBottom;

  @NonNull
  public final ConstraintLayout playerControlsMiddle;

  @NonNull
  public final IncludePlayerControlsTopBinding playerControlsTop;

  private ExoPlaybackControlViewVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout controlsRoot, @NonNull Button debugTrackSelection,
      @NonNull BaseTextView exoDuration, @NonNull ImageButton exoFfwd,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull BaseTextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoRew, @NonNull FrameLayout playContainer,
      @NonNull ConstraintLayout playerControlsBottom, @NonNull ConstraintLayout playerControlsMiddle,
      @NonNull IncludePlayerControlsTopBinding playerControlsTop) {
    this.rootView = rootView;
    this.controlsRoot = controlsRoot;
    this.debugTrackSelection = debugTrackSelection;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.playContainer = playContainer;
    this.playerControlsBottom = playerControlsBottom;
    this.playerControlsMiddle = playerControlsMiddle;
    this.playerControlsTop = playerControlsTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given container layout
    // params. Placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while holding back attachment lets the inflater derive layout params from
    // parent. Attachment then happens only through addView when the caller asks for it.
    View root = inflater.inflate(R.layout.exo_playback_control_view_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.controls_root;
      // Each lookup searches the whole tree under rootView, so nesting inside the middle or bottom
      // sections does not matter.
      LinearLayout controlsRoot = rootView.findViewById(id);
      if (controlsRoot == null) {
        break missingId;
      }

      id = R.id.debug_track_selection;
      Button debugTrackSelection = rootView.findViewById(id);
      if (debugTrackSelection == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      BaseTextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      // Play, pause, rewind and fast-forward are all required here. A layout without any one of
      // them fails bind, even though the stream variant binds without them.
      ImageButton exoFfwd = rootView.findViewById(id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      BaseTextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = rootView.findViewById(id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.play_container;
      // play_container is looked up separately from the play and pause buttons, so it must exist
      // as its own FrameLayout with that id.
      FrameLayout playContainer = rootView.findViewById(id);
      if (playContainer == null) {
        break missingId;
      }

      id = R.id.player_controls_bottom;
      ConstraintLayout playerControlsBottom = rootView.findViewById(id);
      if (playerControlsBottom == null) {
        break missingId;
      }

      id = R.id.player_controls_middle;
      ConstraintLayout playerControlsMiddle = rootView.findViewById(id);
      if (playerControlsMiddle == null) {
        break missingId;
      }

      id = R.id.player_controls_top;
      View playerControlsTop = rootView.findViewById(id);
      if (playerControlsTop == null) {
        break missingId;
      }
      // The nested binding is built from the found view and stored in place of the raw view.
      IncludePlayerControlsTopBinding binding_playerControlsTop = IncludePlayerControlsTopBinding.bind(playerControlsTop);

      // rootView is cast to ConstraintLayout only after every lookup succeeds. A root of another
      // type throws ClassCastException here rather than the missing-view exception.
      return new ExoPlaybackControlViewVideoBinding((ConstraintLayout) rootView, controlsRoot,
          debugTrackSelection, exoDuration, exoFfwd, exoPause, exoPlay, exoPosition, exoProgress,
          exoRew, playContainer, playerControlsBottom, playerControlsMiddle, binding_playerControlsTop);
    }
    // id is whichever lookup broke out first. For example, if exo_rew is absent while exo_ffwd
    // through exo_progress were found, the message ends with "…:id/exo_rew" and the later
    // containers are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
