/*
 * Search result states; SearchStateManager posts every value here except Canceled.
 */
package peldavan.shudder.state.search;

public enum SearchState {
    Default, NoItems, Loading, Loaded, Failed, Canceled
}
