/*
 * Wires AuthStream into the Dagger object graph. attach resolves the three dependency bindings,
 * getDependencies reports them, and get builds the instance. Repository and the Global-qualified
 * SharedPreferences go to the constructor, while injectMembers sets ApplicationData on the field
 * afterwards. attach has to run before get or injectMembers, because the binding fields stay null
 * until it does.
 */
package com.ixtedex.shudder.common.authentication;

import android.content.SharedPreferences;

import com.ixtedex.shudder.common.ApplicationData;
import com.ixtedex.shudder.common.amc.data.repository.Repository;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AuthStream$$InjectAdapter extends Binding<AuthStream> {

    private Binding<ApplicationData> applicationData;
    private Binding<Repository> repository;
    private Binding<SharedPreferences> sharedPreferences;

    public AuthStream$$InjectAdapter() {
        // The provide key and members key are the class's own names. true marks the binding as a
        // singleton, matching the Singleton annotation on AuthStream.
        super(
                "com.ixtedex.shudder.common.authentication.AuthStream",
                "members/com.ixtedex.shudder.common.authentication.AuthStream",
                true,
                AuthStream.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        repository = (Binding<Repository>) linker.requestBinding(
                "com.ixtedex.shudder.common.amc.data.repository.Repository",
                AuthStream.class,
                AuthStream$$InjectAdapter.class.getClassLoader());
        // The key carries the Global qualifier prefix, so it resolves only to the
        // SharedPreferences bound under that qualifier, which is the one the constructor parameter
        // asks for.
        sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding(
                "@com.ixtedex.shudder.common.amc.data.pref.Global()/android.content.SharedPreferences",
                AuthStream.class,
                AuthStream$$InjectAdapter.class.getClassLoader());
        applicationData = (Binding<ApplicationData>) linker.requestBinding(
                "com.ixtedex.shudder.common.ApplicationData",
                AuthStream.class,
                AuthStream$$InjectAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(
            Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        // Constructor arguments go in the first set, and the field-injected ApplicationData goes
        // in the second.
        getBindings.add(repository);
        getBindings.add(sharedPreferences);
        injectMembersBindings.add(applicationData);
    }

    @Override
    public AuthStream get() {
        AuthStream result = new AuthStream(
                repository.get(),
                sharedPreferences.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(AuthStream object) {
        object.applicationData = applicationData.get();
    }
}
