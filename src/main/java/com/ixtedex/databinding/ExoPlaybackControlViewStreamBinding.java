/*
 * Wraps the stream playback-control layout so callers reach its views through final typed fields
 * instead of repeated lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind finds each required child by id in a fixed order and only then creates the one immutable
 * instance. The view under player_controls_top is held as its own IncludePlayerControlsTopBinding
 * rather than as a plain view.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class ExoPlaybackControlViewStreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout controlsRoot;

  @NonNull
  public final Button debugTrackSelection;

  @NonNull
  public final BaseTextView exoDuration;

  @NonNull
  public final BaseTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ConstraintLayout playerControlsBottom;

  @NonNull
  public final IncludePlayerControlsTopBinding playerControlsTop;

  private ExoPlaybackControlViewStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout controlsRoot, @NonNull Button debugTrackSelection,
      @NonNull BaseTextView exoDuration, @NonNull BaseTextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ConstraintLayout playerControlsBottom,
      @NonNull IncludePlayerControlsTopBinding playerControlsTop) {
    this.rootView = rootView;
    this.controlsRoot = controlsRoot;
    this.debugTrackSelection = debugTrackSelection;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.playerControlsBottom = playerControlsBottom;
    this.playerControlsTop = playerControlsTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // held back (false) and done by addView below, so root is always the layout's own root view
    // and never the parent.
    View root = inflater.inflate(R.layout.exo_playback_control_view_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewStreamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.controls_root;
      // findViewById searches the root and all of its descendants, so these children can sit at
      // any depth.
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

      id = R.id.player_controls_bottom;
      ConstraintLayout playerControlsBottom = rootView.findViewById(id);
      if (playerControlsBottom == null) {
        break missingId;
      }

      id = R.id.player_controls_top;
      View playerControlsTop = rootView.findViewById(id);
      if (playerControlsTop == null) {
        break missingId;
      }
      // The found view goes to the nested binding's bind. That binding, not the raw view, is what
      // playerControlsTop holds.
      IncludePlayerControlsTopBinding binding_playerControlsTop = IncludePlayerControlsTopBinding.bind(playerControlsTop);

      // The cast requires the layout's root to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown here even though every child was found.
      return new ExoPlaybackControlViewStreamBinding((ConstraintLayout) rootView, controlsRoot,
          debugTrackSelection, exoDuration, exoPosition, exoProgress, playerControlsBottom,
          binding_playerControlsTop);
    }
    // Only a break reaches this line, so id holds the first id that failed. For example, if
    // exo_position is absent, the message ends with the resource name "…:id/exo_position". Later
    // ids are never checked, so each call reports at most one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
