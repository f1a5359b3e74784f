/*
 * Three load phases: loaded, loading and error.
 */
package app.state2;

public enum LoadState {
    Loaded,
    Loading,
    Error
}
