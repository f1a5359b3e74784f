/*
 * Runs database upgrade migrations one version at a time. create extends the parent Dagger graph
 * with a DatabaseModule holding the given DatabaseInfo, then injects a Factory to obtain a
 * DatabaseNomad. The constructor turns the old and new versions into a range of target versions.
 * migrate streams each version through a lookup in the migration table, runs that migration
 * against the DatabaseInfo and logs progress, throwing if any step fails.
 */
package com.common.android.lib.database;

import com.common.android.lib.rxjava.Operators;
import com.common.android.lib.rxjava.actions.LoggingActions;

import dagger.ObjectGraph;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DatabaseNomad {

    public static DatabaseNomad create(ObjectGraph parent, DatabaseInfo databaseInfo) {

        DatabaseModule databaseModule = new DatabaseModule(databaseInfo);

        ObjectGraph databaseObjectGraph = parent.plus(databaseModule);

        // The Factory's injected field is how the constructed DatabaseNomad is carried out of the
        // extended graph.
        DatabaseNomad.Factory factory = new DatabaseNomad.Factory();

        databaseObjectGraph.inject(factory);

        return factory.target;
    }

    private final DatabaseInfo databaseInfo;
    private final LoggingActions rxLogger;

    private final Func1<Integer, DatabaseMigration.Tuple> lookupMigrationForVersion;

    private final Observable<Integer> upgradeRange;

    public static class Factory {
        @Inject DatabaseNomad target;
    }

    @Inject DatabaseNomad(DatabaseInfo databaseInfo, DatabaseMigrationTable migrationTable,
                          LoggingActions rxLogger) {

        this.databaseInfo = databaseInfo;
        this.rxLogger = rxLogger;

        lookupMigrationForVersion = migrationTable.lookupMigrationForVersion;

        int upgradeRangeLength = databaseInfo.newVersion - databaseInfo.oldVersion;

        // Observable.range(start, count) emits count versions beginning at start. For example, old
        // 3 and new 6 give count 3 and versions 4, 5 and 6. Equal versions give an empty range, so
        // migrate only logs start and completion. A newVersion below oldVersion makes the count
        // negative, which Observable.range rejects with IllegalArgumentException.
        upgradeRange = Observable.range(databaseInfo.oldVersion + 1, upgradeRangeLength);
    }

    public void migrate() {

        Func1<DatabaseMigration.Tuple, DatabaseMigration.Tuple> executeMigration = executeMigration(databaseInfo);

        Func1<Integer, String> formatSuccessMsg = rxLogger.format("Migration to version %d completed.");
        Func1<Integer, String> formatMigrationMsg = rxLogger.format("Migration to version %d started");

        Action0 logStarted = rxLogger.logDebug("Database migration started");

        Action0 logComplete = rxLogger.logDebug("Database migration complete.");

        Action1<Integer> logEachMigration = Operators.transitiveAction(formatMigrationMsg, rxLogger.logDebug);

        Action1<String> logSuccess = rxLogger.logDebug;
        final Action1<Throwable> logThrowable = rxLogger.logError;
        // A one-slot array lets the anonymous error action record the failure for the check after
        // subscribe.
        final Throwable[] failure = new Throwable[1];
        Action1<Throwable> logError = new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {
                logThrowable.call(throwable);
                failure[0] = throwable;
            }
        };

        // Both schedulers are trampoline, so the chain runs on the calling thread and migrate
        // returns once every step is done. The first failure stops the remaining versions; it is
        // logged, then rethrown from migrate.
        upgradeRange.doOnSubscribe(logStarted)
                .doOnNext(logEachMigration).map(lookupMigrationForVersion).map(executeMigration)
                .map(DatabaseMigration.Tuple.VERSION).map(formatSuccessMsg)
                .subscribeOn(Schedulers.trampoline()).observeOn(Schedulers.trampoline())
                .subscribe(logSuccess, logError, logComplete);

        // Wrapped so that callers see one unchecked exception whose cause is the original failure.
        if (failure[0] != null) {
            throw new RuntimeException("Database migration failed", failure[0]);
        }
    }

    private Func1<DatabaseMigration.Tuple, DatabaseMigration.Tuple> executeMigration(DatabaseInfo databaseInfo) {

        return new ExecuteMigration(databaseInfo);
    }

    private class ExecuteMigration implements Func1<DatabaseMigration.Tuple, DatabaseMigration.Tuple> {

        private final DatabaseInfo databaseInfo;

        public ExecuteMigration(DatabaseInfo databaseInfo) {

            this.databaseInfo = databaseInfo;
        }

        @Override public DatabaseMigration.Tuple call(DatabaseMigration.Tuple migrationTuple) {

            // When the table has no migration for a version, migration is null and this call
            // throws NullPointerException. The map step passes that to logError, and migrate then
            // throws.
            migrationTuple.migration.call(databaseInfo);

            return migrationTuple;
        }
    }
}
