/*
 * Binds TutorialFragmentBase's four view fields and its next-button click to views found under a
 * given root view, and undoes that on unbind. The constructor fills the fields and wires the
 * button to onButtonClick. unbind clears the fields and removes the listener, and it can succeed
 * only once per binding.
 */
package peldavan.shudder.view.fragment.tutorial;

import peldavan.shudder.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TutorialFragmentBase_ViewBinding implements Unbinder {
  private TutorialFragmentBase target;

  /**
   * Keeps a reference to the next button so unbind can remove its click listener.
   */
  private View view7f0b00a7;

  @UiThread
  public TutorialFragmentBase_ViewBinding(final TutorialFragmentBase target, View source) {
    this.target = target;

    target.welcomeText = Utils.findRequiredViewAsType(source, R.id.text_welcome, "field 'welcomeText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'descriptionText'", TextView.class);
    View view;
    // Required lookup: Utils throws if button_next is absent. The same view serves both as the
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'nextButton' and method 'onButtonClick'");
    target.nextButton = Utils.castView(view, R.id.button_next, "field 'nextButton'", AppCompatButton.class);
    view7f0b00a7 = view;
    // Debounced listener, so several taps arriving before the next main-thread frame reach
    // onButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
    // Optional lookup: leaves logoImage null when the layout has no image_logo.
    target.logoImage = Utils.findOptionalViewAsType(source, R.id.image_logo, "field 'logoImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialFragmentBase target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeText = null;
    target.descriptionText = null;
    target.nextButton = null;
    target.logoImage = null;

    view7f0b00a7.setOnClickListener(null);
    view7f0b00a7 = null;
  }
}
