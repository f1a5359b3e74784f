package storage.offline;

/**
 * Handed to OfflineDataStore.saveWithErrorCallback beside the result callback; told of a failed
 * save on the pool thread that ran it.
 */
public interface ErrorCallback {
    void onError(Exception error);
}
