/*
 * Defines navigation requests as static nested classes inside an otherwise empty holder class. Six
 * of the events carry data in public fields: a genre id for the browse, films and documentaries
 * pages, a collection id, a series id for downloads, and a page index. The fields are set through
 * constructors.
 */
package com.ixtedex.shudder.common.amc.data.event;

/**
 * Each class is an event whose type alone selects the destination. Empty classes carry no data.
 */
@SuppressWarnings({"UnusedDeclaration", "InnerClassTooDeeplyNested"})
public class NavigationEvent {
    public static class NavFeatured {
    }

    public static class NavBrowse {
        /**
         * These fields are public and not final, so a receiver may change them after the event is
         * posted; CurrentPage instead keeps its index private and final.
         */
        public String genreId;
        public boolean isSeries;

        /**
         * Both values are stored as given, with no null or empty check on genreId.
         */
        public NavBrowse(String genreId, boolean isSeries) {
            this.genreId = genreId;
            this.isSeries = isSeries;
        }
    }

    public static class NavShudderTV {
    }

    public static class NavCollections {
        public String collectionId;

        public NavCollections(String collectionId) {
            this.collectionId = collectionId;
        }
    }

    public static class NavMyHistory {
    }

    public static class NavMyList {
    }

    public static class NavAccount {
    }

    public static class NavFAQ {
    }

    public static class NavFilms {
        public String genreId;

        public NavFilms(final String genreId) {
            this.genreId = genreId;
        }
    }

    public static class NavDocumentaries {
        public String genreId;

        public NavDocumentaries(final String genreId) {
            this.genreId = genreId;
        }
    }

    public static class NavSeries {
    }

    // With the no-argument constructor, seriesId stays 0.
    public static class NavDownloads {
        /**
         * The series id is an int here, whereas the screen events in SwitchScreenEvent pass series
         * ids as String.
         */
        public int seriesId;

        public NavDownloads(final int seriesId) {
            this.seriesId = seriesId;
        }

        public NavDownloads() {
        }
    }

    public static class NavSearch {
    }

    // The index is fixed at construction.
    public static class CurrentPage {
        private final int index;

        public CurrentPage(final int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }
}
