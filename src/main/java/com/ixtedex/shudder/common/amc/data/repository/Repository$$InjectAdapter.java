/*
 * Dagger binding that builds the singleton Repository. attach looks up three bindings:
 * ApplicationData, the Global-qualified SharedPreferences, and the members binding of
 * DefaultRepository. get passes the first two to the constructor and then runs the
 * DefaultRepository member injection on the new object. attach must run before get or
 * injectMembers, because the three fields stay null until then.
 */
package com.ixtedex.shudder.common.amc.data.repository;

import peldavan.shudder.data.repo.DefaultRepository;

import android.content.SharedPreferences;

import com.ixtedex.shudder.common.ApplicationData;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<Repository>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the Repository type
 * <li>Delegating injections to supertypes
 * </ul>
 */
public final class Repository$$InjectAdapter extends Binding<Repository> {
  private Binding<ApplicationData> applicationData;
  private Binding<SharedPreferences> sharedPreference;
  private Binding<DefaultRepository> supertype;

  public Repository$$InjectAdapter() {
    // The third argument marks the binding as a singleton, which matches the @Singleton annotation
    // on Repository.
    super("com.ixtedex.shudder.common.amc.data.repository.Repository", "members/com.ixtedex.shudder.common.amc.data.repository.Repository", true, Repository.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    applicationData = (Binding<ApplicationData>) linker.requestBinding("com.ixtedex.shudder.common.ApplicationData", Repository.class, Repository$$InjectAdapter.class.getClassLoader());
    // The key carries the Global qualifier prefix, so this resolves the Global-qualified
    // SharedPreferences rather than an unqualified binding.
    sharedPreference = (Binding<SharedPreferences>) linker.requestBinding("@com.ixtedex.shudder.common.amc.data.pref.Global()/android.content.SharedPreferences", Repository.class, Repository$$InjectAdapter.class.getClassLoader());
    supertype = (Binding<DefaultRepository>) linker.requestBinding("members/peldavan.shudder.data.repo.DefaultRepository", Repository.class, Repository$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(applicationData);
    getBindings.add(sharedPreference);
    // The supertype binding goes into the members set, not the get set, because it only injects
    // fields into an instance that already exists.
    injectMembersBindings.add(supertype);
  }

  @Override
  public Repository get() {
    Repository result = new Repository(applicationData.get(), sharedPreference.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(Repository object) {
    supertype.injectMembers(object);
  }

}
