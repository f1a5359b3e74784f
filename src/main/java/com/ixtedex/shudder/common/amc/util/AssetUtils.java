/*
 * Static helpers that build string URIs for bundled assets and resources, and find the first
 * home-page item of a given type together with its list index. The methods share no state, and the
 * private constructor throws, so the class is only used through its static methods.
 */
package com.ixtedex.shudder.common.amc.util;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.ixtedex.shudder.common.amc.data.api.curation.entities.HomePageItem;

import java.util.List;

import org.javatuples.Pair;

import timber.log.Timber;

public final class AssetUtils {
    private AssetUtils() {
        throw new AssertionError("no instances");
    }

    public static String getPathForAsset(String path) {
        String final_path = "file:///android_asset/" + path;
        Timber.d("## getPathForAsset: %s", final_path);
        return final_path;
    }

    public static String getURLForResource(int resourceId, String packageName) {
//        use this method for a dummy URL for an image contained in res/ folder
        String resourcePath = "";
        // If building the URI throws, the exception is swallowed and the empty string set above is
        // returned.
        try {
            resourcePath = Uri.parse("android.resource://" + packageName + "/" + resourceId).toString();
        } catch (Exception e) {

        }
        return resourcePath;
    }

    /**
     * Scans in list order and returns the first non-null item whose type equals the requested one,
     * paired with its index. A null or empty list, or no match, gives null, so callers must check
     * the result.
     */
    public static Pair<HomePageItem, Integer> getHomePageItemByType(List<HomePageItem> pageItems, @NonNull HomePageItem.HomeItemType type) {
        if (pageItems != null && !pageItems.isEmpty()) {
            for (int i = 0; i < pageItems.size(); i++) {
                HomePageItem item = pageItems.get(i);
                if (item != null && item.homeItemType == type) {
                    return new Pair<>(item, i);
                }
            }
        }
//        no item found w/this type
        return null;
    }
}
