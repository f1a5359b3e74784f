/*
 * Contract for applying a loaded resource to a view adapter that exposes its current drawable and
 * accepts a replacement.
 */
package image.transition;

import android.graphics.drawable.Drawable;

public interface Transition2 {

  /**
   * The shown implementations return true only when they set the drawable themselves.
   */
  boolean apply(Object o, TransitionView viewAdapter);

  interface TransitionView {
    void setDrawable(Drawable drawable);

    Drawable getCurrentDrawable();
  }
}
