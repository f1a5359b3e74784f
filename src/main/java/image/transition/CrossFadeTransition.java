/*
 * Fades a newly loaded drawable in over whatever the view currently shows. It uses a two-layer
 * TransitionDrawable run for a fixed duration. apply casts its argument to Drawable and hands it
 * to transition, which installs the animated drawable on the view and returns true.
 */
package image.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class CrossFadeTransition implements Transition2 {

  private final int duration;

  private final boolean crossFade;

  public CrossFadeTransition(int duration, boolean crossFade) {
    this.duration = duration;
    this.crossFade = crossFade;
  }

  @Override
  public boolean apply(Object o, TransitionView viewAdapter) {
    // A non-Drawable argument throws ClassCastException.
    Drawable drawable = (Drawable) o;
    return transition(drawable, viewAdapter);
  }

  public boolean transition(Drawable drawable, TransitionView view) {
    Drawable startDrawable = view.getCurrentDrawable();
    // A transparent start layer is used when the view shows nothing, so the image fades in from
    // empty.
    Drawable[] layers = new Drawable[]{
        (startDrawable != null) ? startDrawable : new ColorDrawable(Color.TRANSPARENT), drawable};

    TransitionDrawable transition = new TransitionDrawable(layers);
    // With cross-fade on, the first layer fades out as the second fades in; with it off, the
    // second fades in over the first.
    transition.setCrossFadeEnabled(crossFade);
    transition.startTransition(duration);
    view.setDrawable(transition);
    return true;
  }

}
