/*
 * Holds what a database upgrade needs: the SQLite handle, the ORMLite connection source, and the
 * versions being upgraded from and to.
 */
package com.common.android.lib.database;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;

public class DatabaseInfo {

    public final SQLiteDatabase database;
    public final ConnectionSource connectionSource;

    public final int oldVersion;
    /**
     * DatabaseNomad runs the migration for each version above oldVersion, up to and including this
     * one.
     */
    public final int newVersion;

    public DatabaseInfo(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        this.database = database;
        this.connectionSource = connectionSource;
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }
}
