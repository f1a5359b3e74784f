package busevents;

import app.api.model.CollectionInfo;

/**
 * A collection was chosen in the collections list.
 */
public class CollectionSelectedEvent {
    private final CollectionInfo collection;

    public CollectionSelectedEvent(CollectionInfo collection) {
        this.collection = collection;
    }

    public CollectionInfo getCollection() {
        return collection;
    }
}
