/*
 * Groups the navigation event types. CurrentPage carries a page index, while each Nav class
 * carries no data, so a receiver tells destinations apart by the event's class alone.
 */
package com.ixtedex.docclub.data.event;

public class NavigationEvent {

    /**
     * Reports the page currently shown; the index is set at construction and never changes.
     */
    public static class CurrentPage {
        private final int index;

        public CurrentPage(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Empty marker; its type is the whole message.
     */
    public static class NavFAQ {
        public NavFAQ() {
        }
    }

    public static class NavAccount {
        public NavAccount() {
        }
    }

    public static class NavMyList {
        public NavMyList() {
        }
    }

    public static class NavMyHistory {
        public NavMyHistory() {
        }
    }

    public static class NavCollections {
        public NavCollections() {
        }
    }

    public static class NavSeries {
        public NavSeries() {
        }
    }

    public static class NavDocumentaries {
        public NavDocumentaries() {
        }
    }

    public static class NavFilms {
        public NavFilms() {
        }
    }

    public static class NavFeatured {
        public NavFeatured() {
        }
    }
}
