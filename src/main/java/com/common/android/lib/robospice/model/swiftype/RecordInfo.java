/*
 * Carries paging metadata for one record type (total results, current page, page count, page size
 * and the echoed query), filled by Gson from package-private fields.
 */
package com.common.android.lib.robospice.model.swiftype;

public class RecordInfo {
    int totalResultCount, currentPage, numPages, perPage;
    String query;

    public String getQuery() {
        return query;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getNumPages() {
        return numPages;
    }

    public int getPerPage() {
        return perPage;
    }

    public int getTotalResultCount() {
        return totalResultCount;
    }
}
