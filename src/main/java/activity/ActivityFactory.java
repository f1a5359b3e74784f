/*
 * Supplies the Activity held by an ActivityModule as a Dagger factory: get delegates to the static
 * proxyActivity, and checkNotNullFromProvides throws if the module returns null.
 */
package activity;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<Activity> {
  private final ActivityModule provider;

  public ActivityFactory(final ActivityModule provider) {
    this.provider = provider;
  }

  public static ActivityFactory create(final ActivityModule provider) {
    return new ActivityFactory(provider);
  }

  public static Activity proxyActivity(final ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getActivity());
  }

  @Override
  public Activity get() {
    return proxyActivity(provider);
  }
}
