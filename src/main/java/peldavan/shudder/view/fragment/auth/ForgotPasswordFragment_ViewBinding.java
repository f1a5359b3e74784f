/*
 * Connects ForgotPasswordFragment to its layout by storing the title, keyboard, email text and
 * progress bar in the fragment's fields. Debounced clicks on Back and Submit call onBackClick and
 * onSubmitClick. unbind clears everything and throws if the bindings were already cleared.
 */
package peldavan.shudder.view.fragment.auth;

import peldavan.shudder.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lib.widget.keyboard.Keyboard;

public final class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  private View buttonBackView;
  private View buttonSubmitView;

  @UiThread
  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleTV'", TextView.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", Keyboard.class);
    target.emailTV = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'emailTV'", TextView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
    View view;
    // The two buttons have no fields in the fragment, so their views are kept only here, for
    // unbind to remove the listeners.
    view = Utils.findRequiredView(source, R.id.button_back, "method 'onBackClick'");
    buttonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'onSubmitClick'");
    buttonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the check above.
    this.target = null;

    target.titleTV = null;
    target.keyboard = null;
    target.emailTV = null;
    target.pbProgress = null;

    buttonBackView.setOnClickListener(null);
    buttonBackView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}
