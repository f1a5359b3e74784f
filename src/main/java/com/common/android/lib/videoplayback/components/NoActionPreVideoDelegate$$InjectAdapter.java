package com.common.android.lib.videoplayback.components;

import dagger.internal.Binding;

/**
 * A {@code Binding<NoActionPreVideoDelegate>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated constructor {@link com.common.android.lib.videoplayback.components.NoActionPreVideoDelegate#NoActionPreVideoDelegate()}
 * </ul>
 */
public final class NoActionPreVideoDelegate$$InjectAdapter extends Binding<NoActionPreVideoDelegate> {

  /**
   * The false flag marks this as not a singleton, so each request gets a new instance. There is no
   * attach step because the constructor takes no dependencies.
   */
  public NoActionPreVideoDelegate$$InjectAdapter() {
    super("com.common.android.lib.videoplayback.components.NoActionPreVideoDelegate", "members/com.common.android.lib.videoplayback.components.NoActionPreVideoDelegate", false, NoActionPreVideoDelegate.class);
  }

  @Override
  public NoActionPreVideoDelegate get() {
    NoActionPreVideoDelegate result = new NoActionPreVideoDelegate();
    return result;
  }
}
