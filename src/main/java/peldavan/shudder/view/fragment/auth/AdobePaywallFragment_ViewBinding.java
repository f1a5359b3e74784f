/*
 * Connects AdobePaywallFragment to its layout by storing the logo and Back button in the
 * fragment's fields. Debounced clicks on Back and Okay call onBackClick and onOkayClick. unbind
 * clears the fields and listeners and throws if it is called twice.
 */
package peldavan.shudder.view.fragment.auth;

import peldavan.shudder.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdobePaywallFragment_ViewBinding implements Unbinder {
  private AdobePaywallFragment target;

  private View buttonBackView;
  private View buttonOkayView;

  @UiThread
  public AdobePaywallFragment_ViewBinding(final AdobePaywallFragment target, View source) {
    this.target = target;

    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'buttonBack' and method 'onBackClick'");
    target.buttonBack = Utils.castView(view, R.id.btn_back, "field 'buttonBack'", Button.class);
    buttonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The Okay button is looked up only to attach its click handler; the fragment has no field for
    // it, so only this class keeps a reference.
    view = Utils.findRequiredView(source, R.id.btn_okay, "method 'onOkayClick'");
    buttonOkayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdobePaywallFragment target = this.target;
    // Guards against a second unbind, because the view references below are already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLogo = null;
    target.buttonBack = null;

    buttonBackView.setOnClickListener(null);
    buttonBackView = null;
    buttonOkayView.setOnClickListener(null);
    buttonOkayView = null;
  }
}
