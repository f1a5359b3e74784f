/*
 * Builds DatabaseNomad for a Dagger graph. attach looks up the bindings for DatabaseInfo,
 * DatabaseMigrationTable and LoggingActions. getDependencies reports all three as values needed
 * for construction, and get passes their current values to the package-private constructor. attach
 * must run before get.
 */
package com.common.android.lib.database;

import com.common.android.lib.rxjava.actions.LoggingActions;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} implementation which injects the constructor and all
 * injectable fields in {@code DatabaseNomad}. You should never need to
 * use this type directly.
 */
public final class DatabaseNomad$$InjectAdapter extends Binding<DatabaseNomad> {
  private Binding<DatabaseInfo> databaseInfo;

  private Binding<DatabaseMigrationTable> migrationTable;

  private Binding<LoggingActions> rxLogger;

  public DatabaseNomad$$InjectAdapter() {
    super("com.common.android.lib.database.DatabaseNomad", "members/com.common.android.lib.database.DatabaseNomad", false, DatabaseNomad.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    databaseInfo = (Binding<DatabaseInfo>) linker.requestBinding("com.common.android.lib.database.DatabaseInfo", DatabaseNomad.class, getClass().getClassLoader());
    migrationTable = (Binding<DatabaseMigrationTable>) linker.requestBinding("com.common.android.lib.database.DatabaseMigrationTable", DatabaseNomad.class, getClass().getClassLoader());
    rxLogger = (Binding<LoggingActions>) linker.requestBinding("com.common.android.lib.rxjava.actions.LoggingActions", DatabaseNomad.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // No member bindings are added, because DatabaseNomad is filled only through its constructor.
    getBindings.add(databaseInfo);
    getBindings.add(migrationTable);
    getBindings.add(rxLogger);
  }

  @Override
  public DatabaseNomad get() {
    // No member injection follows construction, since this adapter holds no field bindings for
    // DatabaseNomad.
    DatabaseNomad result = new DatabaseNomad(databaseInfo.get(), migrationTable.get(), rxLogger.get());
    return result;
  }

}
