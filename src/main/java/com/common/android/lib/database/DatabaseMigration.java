/*
 * A migration is an action run against DatabaseInfo. Tuple pairs a migration with the database
 * version it upgrades to.
 */
package com.common.android.lib.database;

import rx.functions.Action1;
import rx.functions.Func1;

public interface DatabaseMigration extends Action1<DatabaseInfo> {

    class Tuple {

        /**
         * Pulls the version out so that a stream of tuples can be mapped back to version numbers,
         * as DatabaseNomad does for its success log.
         */
        public static final Func1<Tuple, Integer> VERSION = new Func1<Tuple, Integer>() {

            @Override
            public Integer call(DatabaseMigration.Tuple tuple) {
                return tuple.version;
            }
        };

        public final int version;
        public final DatabaseMigration migration;

        public Tuple(int version, DatabaseMigration migration) {

            this.version = version;
            this.migration = migration;
        }
    }
}
