package activity;

import android.app.Activity;

import androidx.fragment.app.I_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FragmentManagerFactory implements Factory<I_2> {
  public static I_2 proxyProvideFragmentManager(final ActivityModule instance,
      final Activity activity) {
    // Throws if the module yields no fragment manager for activity.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager(activity));
  }
}
