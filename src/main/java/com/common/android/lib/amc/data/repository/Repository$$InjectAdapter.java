/*
 * Supplies Repository instances to Dagger's object graph. attach asks the linker for the
 * ApplicationData binding, the SharedPreferences binding qualified with @Global, and the members
 * binding of DefaultRepository. That lookup must happen before get can run. get builds a
 * Repository from the two resolved values and then fills in DefaultRepository's injected fields.
 * getDependencies reports the constructor bindings apart from the members binding.
 */
package com.common.android.lib.amc.data.repository;

import peldavan.shudder.data.repo.DefaultRepository;

import android.content.SharedPreferences;

import com.common.android.lib.ApplicationData;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class Repository$$InjectAdapter extends Binding<Repository> {
    private Binding<ApplicationData> applicationData;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<DefaultRepository> supertype;

    public Repository$$InjectAdapter() {
        // The true flag marks the binding as a singleton, which matches the @Singleton on
        // Repository.
        super("com.common.android.lib.amc.data.repository.Repository", "members/com.common.android.lib.amc.data.repository.Repository", true, Repository.class);
    }

    @Override
    public void attach(Linker linker) {
        applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", Repository.class, Repository$$InjectAdapter.class.getClassLoader());
        sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.common.android.lib.amc.data.pref.Global()/android.content.SharedPreferences", Repository.class, Repository$$InjectAdapter.class.getClassLoader());
        // The members binding is requested with the extra false and true flags, unlike the two
        // constructor bindings.
        supertype = (Binding<DefaultRepository>) linker.requestBinding("members/peldavan.shudder.data.repo.DefaultRepository", Repository.class, Repository$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(applicationData);
        getBindings.add(sharedPreferences);
        injectMembersBindings.add(supertype);
    }

    @Override
    public Repository get() {
        Repository result = new Repository(applicationData.get(), sharedPreferences.get());
        // Member injection runs only after construction, so the inherited injected fields are
        // unset while the constructor runs.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(Repository object) {
        supertype.injectMembers(object);
    }
}
