/*
 * Connects ShudderTvChannelDetailsDialog to its layout. The constructor finds the image, the root
 * and both buttons in source and stores them in the dialog's fields. It also routes debounced
 * clicks on More and Back to onMoreClick and onBackClick. unbind reverses all of this and may run
 * only once.
 */
package peldavan.shudder.view.dialog;

import peldavan.shudder.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShudderTvChannelDetailsDialog_ViewBinding implements Unbinder {
  private ShudderTvChannelDetailsDialog target;

  private View buttonMoreView;
  private View buttonBackView;

  @UiThread
  public ShudderTvChannelDetailsDialog_ViewBinding(ShudderTvChannelDetailsDialog target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.playlistImage = Utils.findRequiredViewAsType(source, R.id.playlist_image, "field 'playlistImage'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'container'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_more, "field 'buttonMore' and method 'onMoreClick'");
    target.buttonMore = Utils.castView(view, R.id.button_more, "field 'buttonMore'", AppCompatButton.class);
    // The button views are also kept here, so unbind can detach their click listeners after the
    // dialog's fields are cleared.
    buttonMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_back, "field 'buttonBack' and method 'onBackClick'");
    target.buttonBack = Utils.castView(view, R.id.button_back, "field 'buttonBack'", AppCompatButton.class);
    buttonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShudderTvChannelDetailsDialog target = this.target;
    // A second unbind fails at once instead of touching references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playlistImage = null;
    target.container = null;
    target.buttonMore = null;
    target.buttonBack = null;

    // Only the click listeners are removed; the focus listeners that the dialog sets on these
    // buttons stay in place.
    buttonMoreView.setOnClickListener(null);
    buttonMoreView = null;
    buttonBackView.setOnClickListener(null);
    buttonBackView = null;
  }
}
