package app.alverel;

import app.enums.EntryList;
import app.enums.EntryLists;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    /**
     * Built from values() when the class is initialized, so it keeps the declaration order.
     */
    private static final EntryList modeEntries = EntryLists.of(values());
}
