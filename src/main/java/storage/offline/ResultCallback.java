package storage.offline;

/**
 * Receives the value of a finished OfflineDataStore task, on the pool thread that ran it.
 */
public interface ResultCallback {
    void onResult(Object result);
}
