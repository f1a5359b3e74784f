/*
 * Binds the player screen layout: a FrameLayout root containing a LinearLayout for controls, a
 * debug TextView and an ExoPlayer PlayerView. inflate loads the layout and passes its root to
 * bind. bind looks up the three children by id in order and then exposes the cast root both as
 * rootView and as the public root field.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout controlsRoot;

  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final PlayerView playerView;

  /**
   * This field is the same object as rootView; bind passes the one cast root for both.
   */
  @NonNull
  public final FrameLayout root;

  private PlayerActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout controlsRoot, @NonNull TextView debugTextView,
      @NonNull PlayerView playerView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.controlsRoot = controlsRoot;
    this.debugTextView = debugTextView;
    this.playerView = playerView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added after inflation rather than by the inflater, so the FrameLayout root reaches bind.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.player_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.controls_root;
      LinearLayout controlsRoot = rootView.findViewById(id);
      if (controlsRoot == null) {
        break missingId;
      }

      id = R.id.debug_text_view;
      TextView debugTextView = rootView.findViewById(id);
      if (debugTextView == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The lookup relies on findViewById's generic return for its type, so a view of another
      // class under player_view would raise ClassCastException rather than the missing-view error.
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a missing child is reported before
      // a wrong root type would be.
      FrameLayout root = (FrameLayout) rootView;

      return new PlayerActivityBinding((FrameLayout) rootView, controlsRoot, debugTextView,
          playerView, root);
    }
    // id names the first of controls_root, debug_text_view and player_view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
