/*
 * Stores SavedItem rows in a local SQLite database through SqliteEventStorage and runs every
 * public read and write on a four-thread pool. Each public method wraps a private query or insert
 * in a CallableTask. The task hands its result to a ResultCallback, or its failure to an optional
 * ErrorCallback, on a pool thread rather than the caller's.
 */
package storage.offline;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import database.OfflineDatabaseHelper;

import events.storage.EventStorage;
import events.storage.SqliteEventStorage;

import model.SavedItem;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class OfflineDataStore {
    private final SQLiteOpenHelper dbHelper;
    private final EventStorage dao;
    private final Executor executor;


    public OfflineDataStore(Context applicationContext) {
        dbHelper = new OfflineDatabaseHelper(applicationContext);
        dao = new SqliteEventStorage(dbHelper);
        int threadPoolSize = 4;
        // With four threads, two submitted tasks may run at once and finish in any order, so a
        // save followed by fetchLastOfflineId is not guaranteed to see the new row.
        executor = Executors.newFixedThreadPool(threadPoolSize);
    }

    private Integer getLastOfflineId(){
        SavedItem lastRowModel = (SavedItem) dao.findEvent(null, null , null,
                null, "offline_id DESC" , "1");

        // An empty table gives -1; otherwise the value comes from getCount() of the row the
        // "offline_id DESC" query returns.
        return (lastRowModel==null) ? -1: lastRowModel.getCount();
    };

    private Long insertItem(SavedItem rowModel){

        return dao.saveEvent(rowModel);
    };


    public void fetchLastOfflineId(ResultCallback callback){
        if(dbHelper!=null) {
            executor.execute(new CallableTask(() -> getLastOfflineId(), callback, null));
        }
    }

    public void save(SavedItem result, ResultCallback callback){
       // With no error callback, a failed insert is dropped without notice.
       saveWithErrorCallback(result, callback, null );
    }

    public void saveWithErrorCallback(SavedItem result,
                         ResultCallback callback, ErrorCallback errorCallback){
        if(dbHelper!=null) {
            executor.execute(new CallableTask(() -> insertItem(result), callback, errorCallback));
        }
    }

    private static class CallableTask implements Runnable {
        private final Callable task;
        private final ResultCallback callback;
        private final ErrorCallback errorCallback;


        public CallableTask(Callable task, ResultCallback callback, ErrorCallback errorCallback){
            this.task=task;
            this.callback=callback;
            this.errorCallback=errorCallback;
        }

        @Override
        public void run() {
            try {
                // onResult is reached only if the task returns without throwing; else onError, when
                // an error callback was given.
                Object result = task.call();
                // An exception thrown by onResult itself is also caught and passed to
                // errorCallback.
                callback.onResult(result);
            } catch (Exception e) {
                if (errorCallback != null) {
                    errorCallback.onError(e);
                }
            }
        }
    }
}
