package com.peldavan.android.common.util;

import java.util.List;

/**
 * Helpers for lists.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * True when both lists hold equal items in the same order; two null lists are the same, a null
     * and a non-null list are not.
     */
    public static <T> boolean isListsTheSame(List<T> first, List<T> second) {
        if (first == null || second == null) {
            return first == second;
        }
        return first.equals(second);
    }
}
