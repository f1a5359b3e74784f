/*
 * Offers a static helper that gets a FragmentManager from an ActivityModule for a given Activity,
 * and Dagger's checkNotNullFromProvides throws if the module returns null.
 */
package activity;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FragmentManagerFactory implements Factory<FragmentManager> {
  public static FragmentManager proxyProvideFragmentManager(final ActivityModule instance,
      final Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager(activity));
  }
}
