/*
 * Binds a continue-watching row with a RelativeLayout root, three directly typed children and one
 * included sub-layout. bind casts the root first, then looks up the text, progress bar, title and
 * video_view in that order. The video_view root is passed to IncludeThumnailPlayViewBinding.bind,
 * and the nested binding is stored instead of the raw view. continueWatchingItem and getRoot
 * return the same RelativeLayout.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class NavContinueWatchingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout continueWatchingItem;

  @NonNull
  public final BaseTextView continueWatchingText;

  @NonNull
  public final ProgressBar episodeProgress;

  @NonNull
  public final BaseTextView title;

  @NonNull
  public final IncludeThumnailPlayViewBinding videoView;

  private NavContinueWatchingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout continueWatchingItem,
      @NonNull BaseTextView continueWatchingText, @NonNull ProgressBar episodeProgress,
      @NonNull BaseTextView title, @NonNull IncludeThumnailPlayViewBinding videoView) {
    this.rootView = rootView;
    this.continueWatchingItem = continueWatchingItem;
    this.continueWatchingText = continueWatchingText;
    this.episodeProgress = episodeProgress;
    this.title = title;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind receives the RelativeLayout
    // root. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.nav_continue_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a wrong root type throws ClassCastException even when
   * every child exists. That cast object becomes both rootView and continueWatchingItem.
   */
  @NonNull
  public static NavContinueWatchingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    RelativeLayout continueWatchingItem = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.continue_watching_text;
      BaseTextView continueWatchingText = rootView.findViewById(id);
      if (continueWatchingText == null) {
        break missingId;
      }

      id = R.id.episode_progress;
      ProgressBar episodeProgress = rootView.findViewById(id);
      if (episodeProgress == null) {
        break missingId;
      }

      // R.id.title is also looked up by the notification binding, but findViewById searches only
      // this row's tree.
      id = R.id.title;
      BaseTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Fetched as a plain View because only its presence is checked here; typing its contents is
      // left to the nested binding.
      View videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }
      // Runs only after video_view is found. An exception thrown inside the nested bind propagates
      // from there and does not go through the missingId exit below.
      IncludeThumnailPlayViewBinding binding_videoView = IncludeThumnailPlayViewBinding.bind(videoView);

      return new NavContinueWatchingBinding((RelativeLayout) rootView, continueWatchingItem,
          continueWatchingText, episodeProgress, title, binding_videoView);
    }
    // id holds whichever of the four ids failed. For example, a missing episode_progress stops the
    // search before title and video_view are tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
