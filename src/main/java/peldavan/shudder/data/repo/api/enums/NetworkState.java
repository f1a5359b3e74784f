/*
 * Tracks the stage of a network load, with a boolean check for every state except Default.
 */
package peldavan.shudder.data.repo.api.enums;

public enum NetworkState {
    Default,
    Loading,
    Loaded,
    Failed;

    public boolean isLoading() {
        return this == Loading;
    }

    public boolean isLoaded() {
        return this == Loaded;
    }

    public boolean isFailed() {
        return this == Failed;
    }
}
