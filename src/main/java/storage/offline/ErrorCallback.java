package storage.offline;

/**
 * Handed to OfflineDataStore.saveWithErrorCallback beside the result callback.
 */
public interface ErrorCallback {
}
