/*
 * Holds one page of reviews with a page count derived from the totals, and exposes both through
 * the PaginatedResponse interface.
 */
package com.ixtedex.shudder.common.infinitevideo.reviews.model;

import com.ixtedex.shudder.common.pagination.PaginatedResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ReviewArray implements PaginatedResponse {
    private List<Review> reviews = new ArrayList<>();
    private int numPages;

    public ReviewArray(int total, int perPage, int page, List<Review> reviews) {
        // The entries are copied into this object's own list, so later changes to the caller's
        // list do not show here. A null list throws.
        this.reviews.addAll(reviews);
        // Ceiling division: total 23 with perPage 10 gives (23 + 9) / 10 = 3 pages. A perPage of 0
        // or less falls back to returning total.
        numPages = perPage > 0 ? (total + perPage - 1) / perPage : total;
    }

    public List<Review> getReviews() {
        return reviews;
    }

    @Override
    public int getNumPages() {
        return numPages;
    }

    @Override
    public boolean getNextPageExists() {
        return false;
    }

    @Override
    public Collection getItems() {
        return getReviews();
    }
}
