/*
 * Dagger binding that builds LoggingActions through its no-argument constructor; the false flag
 * passed up marks it unscoped, so each get() call returns a new instance.
 */
package com.common.android.lib.rxjava.actions;

import dagger.internal.Binding;

/**
 * A binding from a {@link javax.inject.Inject @Inject} constructor.
 */
public final class LoggingActions$$InjectAdapter extends Binding<LoggingActions>  {

  public LoggingActions$$InjectAdapter() {
    super("com.common.android.lib.rxjava.actions.LoggingActions", "members/com.common.android.lib.rxjava.actions.LoggingActions", false, LoggingActions.class);
  }

  @Override
  public LoggingActions get() {
    LoggingActions result = new LoggingActions();
    return result;
  }

}
