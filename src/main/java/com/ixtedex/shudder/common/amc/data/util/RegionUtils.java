/*
 * Splits a comma-separated region string into a list.
 */
package com.ixtedex.shudder.common.amc.data.util;

import org.apache.commons.lang3.StringUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class RegionUtils {
    private RegionUtils() {
    }

    public static List<String> splitRegions(final String rawRegions) {
        // A null or empty input gives an empty list. Adjacent commas leave no empty items, and
        // items are not trimmed.
        return !StringUtils.isEmpty(rawRegions) ? Arrays.asList(StringUtils.split(rawRegions, ','))
                : Collections.<String>emptyList();

    }
}
