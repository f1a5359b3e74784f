package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseCardView;

/**
 * A view binding representing an inflated {@link View}. Provides direct reference to any views that
 * were included with an ID in the View's XML layout file.
 */
public final class ViewholderOfflineEpisodeBinding implements ViewBinding {
  /**
   * The view which this binding holds a reference to.
   */
  @NonNull
  private final BaseCardView rootView;

  /**
   * A {@link ConstraintLayout} with an ID:
   *  <br>
   *  {@code actionContainer}
   */
  @NonNull
  public final ConstraintLayout actionContainer;

  /**
   * A {@link ImageButton} with an ID:
   *  <br>
   *  {@code btn_ok}
   */
  @NonNull
  public final ImageButton btnOk;

  /**
   * A {@link ImageView} with an ID:
   *  <br>
   *  {@code btn_play}
   */
  @NonNull
  public final ImageView btnPlay;

  /**
   * A {@link ImageButton} with an ID:
   *  <br>
   *  {@code btn_settings}
   */
  @NonNull
  public final ImageButton btnSettings;

  /**
   * A {@link LinearLayout} with an ID:
   *  <br>
   *  {@code contentContainer}
   */
  @NonNull
  public final LinearLayout contentContainer;

  /**
   * A {@link TextView} with an ID:
   *  <br>
   *  {@code description}
   */
  @NonNull
  public final TextView description;

  /**
   * A {@link ImageView} with an ID:
   *  <br>
   *  {@code image}
   */
  @NonNull
  public final ImageView image;

  /**
   * A {@link ConstraintLayout} with an ID:
   *  <br>
   *  {@code imageContainer}
   */
  @NonNull
  public final ConstraintLayout imageContainer;

  /**
   * A {@link Guideline} with an ID:
   *  <br>
   *  {@code middleGuideline}
   */
  @NonNull
  public final Guideline middleGuideline;

  /**
   * A {@link ProgressBar} with an ID:
   *  <br>
   *  {@code progress_bar}
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * A {@link TextView} with an ID:
   *  <br>
   *  {@code subtitle}
   */
  @NonNull
  public final TextView subtitle;

  /**
   * A {@link TextView} with an ID:
   *  <br>
   *  {@code title}
   */
  @NonNull
  public final TextView title;

  private ViewholderOfflineEpisodeBinding(@NonNull BaseCardView rootView,
      @NonNull ConstraintLayout actionContainer, @NonNull ImageButton btnOk,
      @NonNull ImageView btnPlay, @NonNull ImageButton btnSettings,
      @NonNull LinearLayout contentContainer, @NonNull TextView description,
      @NonNull ImageView image, @NonNull ConstraintLayout imageContainer,
      @NonNull Guideline middleGuideline, @NonNull ProgressBar progressBar,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.btnOk = btnOk;
    this.btnPlay = btnPlay;
    this.btnSettings = btnSettings;
    this.contentContainer = contentContainer;
    this.description = description;
    this.image = image;
    this.imageContainer = imageContainer;
    this.middleGuideline = middleGuideline;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Typed as BaseCardView so callers need no cast; the cast in bind guarantees the type.
   */
  @Override
  @NonNull
  public BaseCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderOfflineEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderOfflineEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent applies its layout params, while false keeps attachment manual so the root is
    // added exactly once when asked.
    View root = inflater.inflate(R.layout.viewholder_offline_episode, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from viewholder_offline_episode, not only one built by inflate. All
   * twelve child views are required.
   */
  @NonNull
  public static ViewholderOfflineEpisodeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its ID kept for the error message.
    int id;
    // id is set before each lookup, so after a break it names the first missing view in this
    // order. A layout lacking several views reports only the first.
    missingId: {
      id = R.id.actionContainer;
      ConstraintLayout actionContainer = rootView.findViewById(id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ImageButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageButton btnSettings = rootView.findViewById(id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      ConstraintLayout imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = rootView.findViewById(id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a BaseCardView.
      return new ViewholderOfflineEpisodeBinding((BaseCardView) rootView, actionContainer, btnOk,
          btnPlay, btnSettings, contentContainer, description, image, imageContainer,
          middleGuideline, progressBar, subtitle, title);
    }
    // Reached only through a break. getResourceName gives the package:id/name form, for example
    // package:id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
