/*
 * Binds the views of one history row layout, rooted in a RelativeLayout. inflate builds the tree
 * from R.layout.history_row_item and passes its root to bind. bind looks up the two text views,
 * progress bar, button and title by id, and throws naming the first one not found. Otherwise it
 * stores them with the root in a new instance, so every field of a built instance is non-null.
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
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class HistoryRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseTextView details;

  @NonNull
  public final BaseTextView director;

  @NonNull
  public final ProgressBar episodeProgress;

  /**
   * Refers to the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout historyRowItem;

  @NonNull
  public final BaseButton removeFromListButton;

  @NonNull
  public final BaseTextView title;

  /**
   * Private; bind is the only caller and supplies views it has already checked.
   */
  private HistoryRowItemBinding(@NonNull RelativeLayout rootView, @NonNull BaseTextView details,
      @NonNull BaseTextView director, @NonNull ProgressBar episodeProgress,
      @NonNull RelativeLayout historyRowItem, @NonNull BaseButton removeFromListButton,
      @NonNull BaseTextView title) {
    this.rootView = rootView;
    this.details = details;
    this.director = director;
    this.episodeProgress = episodeProgress;
    this.historyRowItem = historyRowItem;
    this.removeFromListButton = removeFromListButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params but the row is not attached here; with attachToParent
    // true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.history_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A break leaves id at the failed lookup. For example, a row without a progress bar exits with
    // id equal to R.id.episode_progress.
    missingId: {
      id = R.id.details;
      BaseTextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.director;
      BaseTextView director = rootView.findViewById(id);
      if (director == null) {
        break missingId;
      }

      id = R.id.episode_progress;
      ProgressBar episodeProgress = rootView.findViewById(id);
      if (episodeProgress == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so it cannot be missing; the cast throws
      // ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout historyRowItem = (RelativeLayout) rootView;

      id = R.id.remove_from_list_button;
      BaseButton removeFromListButton = rootView.findViewById(id);
      if (removeFromListButton == null) {
        break missingId;
      }

      id = R.id.title;
      BaseTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five looked-up views were found.
      return new HistoryRowItemBinding((RelativeLayout) rootView, details, director,
          episodeProgress, historyRowItem, removeFromListButton, title);
    }
    // Turns the numeric id into its resource name so that the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
