/*
 * Six states a loading operation can report, from Default through Canceled.
 */
package app.base;

public enum LoadState {
    Default,
    NoItems,
    Loading,
    Loaded,
    Failed,
    Canceled
}
