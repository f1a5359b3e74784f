/*
 * Uses no animation for images served from Glide's memory cache and a cross-fade for every other
 * source. The cross-fade is created on first use and reused afterwards. The Builder supplies the
 * duration, which defaults to 300 ms.
 */
package image.transition;

import com.bumptech.glide.load.DataSource;

public class TransitionFactoryImpl implements TransitionFactory {
  private final int duration;
  private final boolean crossFade;
  /**
   * Created lazily by createTransition and shared by every later non-memory-cache request.
   */
  private CrossFadeTransition crossFadeTransition;

  protected TransitionFactoryImpl(int duration, boolean crossFade) {
    this.duration = duration;
    this.crossFade = crossFade;
  }

  private Transition2 createTransition() {
    if(crossFadeTransition == null) {
      crossFadeTransition = new CrossFadeTransition(duration, crossFade);
    }
    return crossFadeTransition;
  }

  @Override
  public Transition2 create(DataSource dataSource, boolean isFirstResource) {
    // isFirstResource is not consulted; only whether the source is MEMORY_CACHE decides.
    return dataSource == DataSource.MEMORY_CACHE ? NoTransition.get() : createTransition();
  }

  public static class Builder {
    private final int duration;
    private boolean crossFade;

    public Builder() {
      // Default fade duration of 300 ms, passed on to TransitionDrawable.startTransition.
      this(300);
    }

    public Builder(int duration) {
      this.duration = duration;
    }

    public TransitionFactoryImpl build() {
      return new TransitionFactoryImpl(duration, crossFade);
    }


  }
}
