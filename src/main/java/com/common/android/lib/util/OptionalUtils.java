package com.common.android.lib.util;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers that answer Optional values.
 */
public class OptionalUtils {

    private OptionalUtils() {
    }

    /**
     * Splits a comma-separated string into its trimmed, non-empty parts; absent when there is no
     * string.
     */
    public static Optional<List<String>> splitCsv(String csv) {
        if (csv == null) {
            return Optional.absent();
        }
        List<String> parts = new ArrayList<>();
        for (String part : csv.split(",")) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                parts.add(trimmed);
            }
        }
        return Optional.of(parts);
    }
}
