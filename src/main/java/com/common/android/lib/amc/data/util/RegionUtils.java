/*
 * Turns a comma-separated region string into a list of its parts.
 */
package com.common.android.lib.amc.data.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class RegionUtils {
    private RegionUtils() {

    }

    public static List<String> splitRegions(String regions) {
        // Commons split merges adjacent commas and drops empty tokens, so "a,,b" gives [a, b];
        // null or empty input gives an empty list.
        return !org.apache.commons.lang3.StringUtils.isEmpty(regions)
                ? Arrays.asList(org.apache.commons.lang3.StringUtils.split(regions, ','))
                : Collections.<String>emptyList();
    }
}
