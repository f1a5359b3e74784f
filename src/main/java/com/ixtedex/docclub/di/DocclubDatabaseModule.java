/*
 * Provides the single migration table this app's database uses, built once per graph. Its only
 * entry registers CreateStreamLogTable under DatabaseVersions.v1_00_17.
 */
package com.ixtedex.docclub.di;

import com.common.android.lib.database.DatabaseMigrationTable;
import com.common.android.lib.database.migrations.CreateStreamLogTable;
import com.ixtedex.docclub.data.db.DatabaseVersions;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The database migrations of this app, by the version each one reaches (DatabaseVersions).
 */
@dagger.Module(library = true, complete = false)
public class DocclubDatabaseModule {

    @Provides
    @Singleton
    DatabaseMigrationTable provideDatabaseMigrationTable(final CreateStreamLogTable createStreamLogTable) {
        return new DatabaseMigrationTable.Builder()
                .add(DatabaseVersions.v1_00_17, createStreamLogTable)
                .build();
    }
}
