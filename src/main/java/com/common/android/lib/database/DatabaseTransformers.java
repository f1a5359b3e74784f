/*
 * Wraps ORMLite DAO and table operations as RxJava pieces. queryForAll runs the query when it is
 * called and returns an Observable of the resulting list, or an error Observable on failure.
 * createRow, updateRow and clearTable return Func1 instances meant for map(), which do their
 * database write when applied. Inside those functions a checked SQLException is rethrown wrapped
 * in a RuntimeException, which RxJava delivers downstream as onError.
 */
package com.common.android.lib.database;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class DatabaseTransformers {
    /**
     * The query runs eagerly, before anyone subscribes, and every subscriber sees the same list.
     * An empty table emits an empty list.
     */
    public static <T> Observable<List<T>> queryForAll(Dao<T, ?> dao) {
        try {
            return Observable.just(dao.queryForAll());
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }

    public static <T> Func1<T, T> createRow(Dao<T, ?> dao) {
        return performCreate(dao);
    }

    public static <T> Func1<T, T> updateRow(Dao<T, ?> dao) {
        return performUpdate(dao);
    }

    /**
     * The upstream item of type S is ignored. The emitted Integer is whatever
     * TableUtils.clearTable returns for the table.
     */
    public static <S, T> Func1<S, Integer> clearTable(ConnectionSource connectionSource, Class<T> table) {
        return performClear(connectionSource, table);
    }

    private static <T> CreateRow<T> performCreate(Dao<T, ?> dao) {
        return new CreateRow<>(dao);
    }

    private static <T> UpdateRow<T> performUpdate(Dao<T, ?> dao) {
        return new UpdateRow<>(dao);
    }

    private static <S, T> ClearTable<S, T> performClear(ConnectionSource connectionSource, Class<T> table) {
        return new ClearTable<>(connectionSource, table);
    }

    private static class UpdateRow<T> implements Func1<T, T> {
        private final Dao<T, ?> dao;

        public UpdateRow(Dao<T, ?> dao) {
            this.dao = dao;
        }

        @Override
        public T call(T entry) {
            try {
                dao.update(entry);
                // The same instance is passed on, so later operators keep working with the entry
                // that was just updated.
                return entry;
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static class CreateRow<T> implements Func1<T, T> {
        private final Dao<T, ?> dao;

        public CreateRow(Dao<T, ?> dao) {
            this.dao = dao;
        }

        @Override
        public T call(T entry) {
            try {
                dao.create(entry);
                // The entry is returned after the DAO has written it, so the chain continues with
                // the object that was created.
                return entry;
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static class ClearTable<S, T> implements Func1<S, Integer> {
        private final ConnectionSource connectionSource;
        private final Class<T> table;

        public ClearTable(ConnectionSource connectionSource, Class<T> table) {
            this.connectionSource = connectionSource;
            this.table = table;
        }

        @Override
        public Integer call(S source) {
            try {
                // The incoming source value is not used; applying the function only triggers the
                // clear.
                return TableUtils.clearTable(connectionSource, table);
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
