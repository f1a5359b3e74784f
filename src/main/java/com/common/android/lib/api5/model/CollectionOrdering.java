/*
 * Collection orderings whose toString yields the query-parameter text, e.g. CURATED_ON gives
 * "curated_on" rather than its constant name.
 */
package com.common.android.lib.api5.model;

public enum CollectionOrdering {
    ID("id"),
    TITLE("title"),
    CURATED_ON("curated_on");

    private final String queryParam;

    private CollectionOrdering(final String text) {
        this.queryParam = text;
    }

    @Override
    public String toString() {
        return queryParam;
    }
}
