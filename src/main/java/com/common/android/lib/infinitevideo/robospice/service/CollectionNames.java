/*
 * Fixed set of collection labels, each carrying a display string that both toString and getName
 * return, so SHUDDERTV prints as Shudder.TV and BROWSE_ALL as Browse.
 */
package com.common.android.lib.InfiniteVideo.robospice.service;

public enum CollectionNames {
    FEATURED_COLLECTION("Featured"),
    COLLECTIONS("Collections"),
    BROWSE_ALL("Browse"),
    GENRES("Genres"),
    MONSTERS("Monsters"),
    SHUDDERTV("Shudder.TV"),
    SERIES("Series"),
    DOCUMENTARIES("Documentaries"),
    FILMS("Films");

    private final String name;

    CollectionNames(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public String getName() {
        return name;
    }
}
