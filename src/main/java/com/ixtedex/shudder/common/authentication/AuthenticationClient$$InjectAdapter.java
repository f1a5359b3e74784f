/*
 * Wires AuthenticationClient into the Dagger object graph. attach looks up bindings for
 * AuthStream, the nested Delegate interface and ApplicationData. get resolves the first two and
 * passes them to the constructor, then injectMembers assigns ApplicationData to the field.
 * getDependencies lists the constructor bindings and the field binding in separate sets. attach
 * has to run first, because the binding fields start out null.
 */
package com.ixtedex.shudder.common.authentication;

import com.ixtedex.shudder.common.ApplicationData;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AuthenticationClient$$InjectAdapter extends Binding<AuthenticationClient> {

    private Binding<ApplicationData> applicationData;
    private Binding<AuthStream> authStream;
    private Binding<AuthenticationClient.Delegate> delegate;

    public AuthenticationClient$$InjectAdapter() {
        // true marks the binding as a singleton, in line with the Singleton annotation on
        // AuthenticationClient.
        super(
                "com.ixtedex.shudder.common.authentication.AuthenticationClient",
                "members/com.ixtedex.shudder.common.authentication.AuthenticationClient",
                true,
                AuthenticationClient.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        authStream = (Binding<AuthStream>) linker.requestBinding(
                "com.ixtedex.shudder.common.authentication.AuthStream",
                AuthenticationClient.class,
                AuthenticationClient$$InjectAdapter.class.getClassLoader());
        // Delegate is named by its binary name with a dollar sign, the form the key string needs
        // for a nested type. The graph has to provide a binding for this interface for linking to
        // succeed.
        delegate = (Binding<AuthenticationClient.Delegate>) linker.requestBinding(
                "com.ixtedex.shudder.common.authentication.AuthenticationClient$Delegate",
                AuthenticationClient.class,
                AuthenticationClient$$InjectAdapter.class.getClassLoader());
        applicationData = (Binding<ApplicationData>) linker.requestBinding(
                "com.ixtedex.shudder.common.ApplicationData",
                AuthenticationClient.class,
                AuthenticationClient$$InjectAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(
            Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        getBindings.add(authStream);
        getBindings.add(delegate);
        injectMembersBindings.add(applicationData);
    }

    @Override
    public AuthenticationClient get() {
        AuthenticationClient result = new AuthenticationClient(
                authStream.get(),
                delegate.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(AuthenticationClient object) {
        object.applicationData = applicationData.get();
    }
}
