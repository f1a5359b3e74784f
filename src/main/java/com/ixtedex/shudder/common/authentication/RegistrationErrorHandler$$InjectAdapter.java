/*
 * Wires RegistrationErrorHandler into the Dagger object graph. attach requests the Resources
 * binding, getDependencies reports it as the single constructor dependency, and get builds the
 * handler from it. There is no members injection. attach has to run before get, because the
 * resources field is null until then.
 */
package com.ixtedex.shudder.common.authentication;

import android.content.res.Resources;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RegistrationErrorHandler$$InjectAdapter extends Binding<RegistrationErrorHandler> {

    private Binding<Resources> resources;

    public RegistrationErrorHandler$$InjectAdapter() {
        // true marks the binding as a singleton, matching the Singleton annotation on the handler.
        super(
                "com.ixtedex.shudder.common.authentication.RegistrationErrorHandler",
                "members/com.ixtedex.shudder.common.authentication.RegistrationErrorHandler",
                true,
                RegistrationErrorHandler.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        resources = (Binding<Resources>) linker.requestBinding(
                "android.content.res.Resources",
                RegistrationErrorHandler.class,
                RegistrationErrorHandler$$InjectAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(
            Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        getBindings.add(resources);
    }

    @Override
    public RegistrationErrorHandler get() {
        return new RegistrationErrorHandler(resources.get());
    }
}
