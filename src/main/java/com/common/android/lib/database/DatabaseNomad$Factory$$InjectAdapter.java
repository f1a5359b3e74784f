/*
 * Builds and fills DatabaseNomad.Factory for Dagger. attach looks up the DatabaseNomad binding,
 * and injectMembers stores a value from it into the factory's target field.
 */
package com.common.android.lib.database;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} implementation which injects the constructor and all
 * injectable fields in {@code DatabaseNomad$Factory}. You should never need to
 * use this type directly.
 */
public final class DatabaseNomad$Factory$$InjectAdapter extends Binding<DatabaseNomad.Factory> {
  private Binding<DatabaseNomad> target;

  public DatabaseNomad$Factory$$InjectAdapter() {
    super("com.common.android.lib.database.DatabaseNomad$Factory", "members/com.common.android.lib.database.DatabaseNomad$Factory", false, DatabaseNomad.Factory.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    target = (Binding<DatabaseNomad>) linker.requestBinding("com.common.android.lib.database.DatabaseNomad", DatabaseNomad.Factory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members dependency because this binding feeds a field, not a constructor
    // argument.
    injectMembersBindings.add(target);
  }

  @Override
  public DatabaseNomad.Factory get() {
    DatabaseNomad.Factory result = new DatabaseNomad.Factory();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DatabaseNomad.Factory object) {
    // Each injection calls target.get again rather than reusing an earlier result.
    object.target = target.get();
  }

}
