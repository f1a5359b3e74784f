/*
 * Supplies LoggingActions to Dagger's object graph. The binding has no dependencies and registers
 * under the class's provide and members keys. Because of the false flag it is not cached, so each
 * call to get builds a fresh instance.
 */
package com.ixtedex.shudder.common.rxjava.actions;

import dagger.internal.Binding;

/**
 * A {@code dagger.internal.Binding<com.ixtedex.shudder.common.rxjava.actions.LoggingActions>} implementation
 * which satisfies Dagger's
 * injection requirements.
 */
public final class LoggingActions$$InjectAdapter extends Binding<LoggingActions>
{
    public LoggingActions$$InjectAdapter()
    {
        super("com.ixtedex.shudder.common.rxjava.actions.LoggingActions", "members/com.ixtedex.shudder.common.rxjava.actions.LoggingActions", false, LoggingActions.class);
    }

    @Override
    public LoggingActions get()
    {
        LoggingActions result = new LoggingActions();
        return result;
    }
}
