/*
 * Dagger module that supplies one caller-given DatabaseInfo to a graph extended from
 * MainLibModule, so that DatabaseNomad can be injected with it.
 */
package com.common.android.lib.database;

import com.common.android.lib.module.MainLibModule;

import dagger.Provides;

@dagger.Module(addsTo = MainLibModule.class, complete = false, injects = DatabaseNomad.Factory.class)
public class DatabaseModule {

    private final DatabaseInfo databaseInfo;

    public DatabaseModule(DatabaseInfo databaseInfo) {

        this.databaseInfo = databaseInfo;
    }

    @Provides DatabaseInfo databaseInfo() {

        return databaseInfo;
    }
}
