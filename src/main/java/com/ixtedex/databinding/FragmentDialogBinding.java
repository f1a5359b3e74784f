/*
 * Binds the dialog layout, whose LinearLayout root is also exposed as dialogParentFramelayout.
 * bind checks the app logo, join and login texts, box-art image and free-trial button in that
 * order, taking the root without a lookup between the first two. Binding succeeds only when every
 * checked view exists. The first absent one is named in a NullPointerException.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.ui.widget.BoxArtImageView;

public final class FragmentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appLogo;

  /**
   * Refers to the root itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout dialogParentFramelayout;

  @NonNull
  public final BaseTextView joinToWatchText;

  @NonNull
  public final BaseTextView loginText;

  @NonNull
  public final BoxArtImageView movieImage;

  @NonNull
  public final BaseButton startFreeTrialButton;

  private FragmentDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView appLogo,
      @NonNull LinearLayout dialogParentFramelayout, @NonNull BaseTextView joinToWatchText,
      @NonNull BaseTextView loginText, @NonNull BoxArtImageView movieImage,
      @NonNull BaseButton startFreeTrialButton) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.dialogParentFramelayout = dialogParentFramelayout;
    this.joinToWatchText = joinToWatchText;
    this.loginText = loginText;
    this.movieImage = movieImage;
    this.startFreeTrialButton = startFreeTrialButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than parent because attachToParent is false here. Attaching by
    // hand requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      // This cast comes after the app_logo check, so a missing logo is reported before a wrongly
      // typed root would fail with ClassCastException.
      LinearLayout dialogParentFramelayout = (LinearLayout) rootView;

      id = R.id.join_to_watch_text;
      BaseTextView joinToWatchText = rootView.findViewById(id);
      if (joinToWatchText == null) {
        break missingId;
      }

      id = R.id.login_text;
      BaseTextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.movie_image;
      BoxArtImageView movieImage = rootView.findViewById(id);
      if (movieImage == null) {
        break missingId;
      }

      // For example, with every other view present, a missing start_free_trial_button leaves id at
      // R.id.start_free_trial_button and the message names it.
      id = R.id.start_free_trial_button;
      BaseButton startFreeTrialButton = rootView.findViewById(id);
      if (startFreeTrialButton == null) {
        break missingId;
      }

      return new FragmentDialogBinding((LinearLayout) rootView, appLogo, dialogParentFramelayout,
          joinToWatchText, loginText, movieImage, startFreeTrialButton);
    }
    // Reachable only through a break, so id always refers to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
