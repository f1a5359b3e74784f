/*
 * Wires VideoActivity's view fields, two click handlers and one string resource from a view tree,
 * and clears them again on unbind. The one-argument constructor searches the activity window's
 * decor view, while the two-argument one does every lookup against the given root, so the layout
 * must already be inflated there. unbind may run only once; afterwards the activity's bound fields
 * are null and the two clickable views no longer call back into it.
 */
package com.common.android.lib.amc.ui.player;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.android.lib.R;
import com.common.android.lib.amc.ui.base.widget.BaseTextView;
import com.peldavan.android.common.ui.views.BaseLoadingView;
import com.ixtedex.shudder.common.views.FixedRatioImageView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;

public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private VideoActivity target;

  /**
   * Holds the view found for the back button so unbind can remove its click listener.
   */
  private View view2131427534;

  /**
   * Holds the support button view for the same reason.
   */
  private View view2131427526;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.exo_title_text, "field 'titleText'", TextView.class);
    target.exoSeekBar = Utils.findRequiredViewAsType(source, R.id.exo_progress, "field 'exoSeekBar'", DefaultTimeBar.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.full_screen_loading_view, "field 'loadingView'", BaseLoadingView.class);
    target.errorView = Utils.findRequiredView(source, R.id.view_error, "field 'errorView'");
    // This is the only optional lookup: a layout without the track selection button leaves the
    // field null, so code using it must check for null.
    target.trackSelectionBtn = Utils.findOptionalViewAsType(source, R.id.debug_track_selection, "field 'trackSelectionBtn'", Button.class);
    target.overlayImage = Utils.findRequiredViewAsType(source, R.id.media_overlay_boxart, "field 'overlayImage'", FixedRatioImageView.class);
    target.overlayTitleText = Utils.findRequiredViewAsType(source, R.id.media_overlay_title, "field 'overlayTitleText'", BaseTextView.class);
    target.overlayDescriptionText = Utils.findRequiredViewAsType(source, R.id.media_overlay_description, "field 'overlayDescriptionText'", BaseTextView.class);
    target.overlaySubHeaderText = Utils.findRequiredViewAsType(source, R.id.media_overlay_sub_header, "field 'overlaySubHeaderText'", BaseTextView.class);
    target.mediaOverlayLinearLayout = Utils.findRequiredViewAsType(source, R.id.media_overlay_linear_layout, "field 'mediaOverlayLinearLayout'", LinearLayout.class);
    target.closedCaptionsButton = Utils.findRequiredViewAsType(source, R.id.closed_captions_button, "field 'closedCaptionsButton'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.exo_back_button, "method 'onBackButtonClicked'");
    view2131427534 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap triggers onBackButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.get_support_btn, "method 'onGetSupportClicked'");
    view2131427526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetSupportClicked();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once at bind time through the source view's context.
    target.turnCaptionsOffString = res.getString(R.string.turn_captions_off);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // A second call fails fast instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.titleText = null;
    target.exoSeekBar = null;
    target.loadingView = null;
    target.errorView = null;
    target.trackSelectionBtn = null;
    target.overlayImage = null;
    target.overlayTitleText = null;
    target.overlayDescriptionText = null;
    target.overlaySubHeaderText = null;
    target.mediaOverlayLinearLayout = null;
    target.closedCaptionsButton = null;

    // Each anonymous listener captures target, so the listeners are removed to stop the views from
    // keeping the activity reachable.
    view2131427534.setOnClickListener(null);
    view2131427534 = null;
    view2131427526.setOnClickListener(null);
    view2131427526 = null;
  }
}
