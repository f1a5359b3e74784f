/*
 * A transition that does nothing, shared as one instance, with a factory that returns that
 * instance for any data source.
 */
package image.transition;

import com.bumptech.glide.load.DataSource;

public class NoTransition implements Transition2 {


  /**
   * One shared instance, which is also returned by get and by the factory.
   */
  static final NoTransition NO_TRANSITION = new NoTransition();
  private static final TransitionFactory NO_TRANSITION_FACTORY = new NoTransitionFactory();

  public static Transition2 get() {
    return NO_TRANSITION;
  }

  public static TransitionFactory getFactory() {
    return NO_TRANSITION_FACTORY;
  }

  public static class NoTransitionFactory implements TransitionFactory {
    @Override
    public Transition2 create(DataSource dataSource, boolean isFirstResource) {
      return NO_TRANSITION;
    }
  }

  @Override
  public boolean apply(Object o, TransitionView viewAdapter) {
    // Returns false without touching the view.
    return false;
  }
}
