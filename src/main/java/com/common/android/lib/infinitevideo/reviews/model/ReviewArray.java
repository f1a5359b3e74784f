/*
 * Page of reviews for the pagination layer: it copies the given list and derives a page count from
 * the totals; the page index is accepted but not kept.
 */
package com.common.android.lib.infinitevideo.reviews.model;

import com.common.android.lib.pagination.PaginatedResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ReviewArray implements PaginatedResponse {

    private List<Review> reviews = new ArrayList<>();
    private int numPages;

    public ReviewArray(int total, int per_page, int page, List<Review> list) {
        reviews.addAll(list);
        // Ceiling division: total 45 with per_page 20 gives (45 + 19) / 20 = 3; a per_page of 0 or
        // less falls back to total, which avoids dividing by zero.
        numPages = per_page > 0 ? (total + per_page - 1) / per_page : total;
    }

    public List<Review> getReviews() {
        return reviews;
    }

    @Override
    public int getNumPages() {
        return numPages;
    }

    @Override
    public Collection getItems() {
        return getReviews();
    }

    @Override
    public boolean getNextPageExists() {
        // Always reports no next page, whatever numPages holds.
        return false;
    }
}
