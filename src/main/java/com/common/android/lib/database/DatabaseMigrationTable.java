/*
 * Maps database versions to migrations. Builder collects one migration per version, and build
 * hands that map to the table, which answers lookups by version. The lookup is also exposed as a
 * Func1 field so it can be passed straight into an RxJava map step.
 */
package com.common.android.lib.database;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Func1;

public class DatabaseMigrationTable {

    public static class Builder {

        private final Map<Integer, DatabaseMigration> migrations;

        public Builder() {
            migrations = new HashMap<Integer, DatabaseMigration>();
        }

        public Builder add(int version, DatabaseMigration migration) {

            // A previous mapping for the same version makes add throw IllegalStateException.
            DatabaseMigration oldMigration = migrations.put(version, migration);

            if (oldMigration != null) {
                throw new IllegalStateException("Cannot have two migrations with the same database version");
            }

            return this;
        }

        public DatabaseMigrationTable build() {
            return new DatabaseMigrationTable(this);
        }
    }

    private final Map<Integer, DatabaseMigration> migrations;

    public final Func1<Integer, DatabaseMigration.Tuple> lookupMigrationForVersion;

    private DatabaseMigrationTable(Builder builder) {
        // The table uses the builder's own map rather than a copy, so later add calls on the same
        // builder change this table too.
        this.migrations = builder.migrations;

        lookupMigrationForVersion = new Func1<Integer, DatabaseMigration.Tuple>() {
            @Override public DatabaseMigration.Tuple call(Integer version) {
                return DatabaseMigrationTable.this.lookupMigrationForVersion(version);
            }
        };
    }

    public DatabaseMigration.Tuple lookupMigrationForVersion(int version) {

        // A version with no registered migration still yields a Tuple, whose migration field is
        // then null.
        DatabaseMigration migration = migrations.get(version);

        return new DatabaseMigration.Tuple(version, migration);
    }
}
