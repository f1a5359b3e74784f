/*
 * Static helper that fetches the InputMethodManager through ServiceModule and fails at once if the
 * lookup returned null.
 */
package com.ixtedex.shudder.common.module.service;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InputMethodManagerFactory implements Factory<InputMethodManager> {
  public static InputMethodManager create(ServiceModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideInputMethodManager(application));
  }
}
