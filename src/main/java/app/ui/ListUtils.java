/*
 * Finds the first home-page item of a given type in a list and returns it paired with its index.
 */
package app.ui;

import com.ixtedex.shudder.common.amc.data.api.curation.entities.HomePageItem;
import app.tuple.Pair2;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
        // Throws even when reached by reflection, so no instance is ever created.
        throw new AssertionError("no instances");
    }

    public static Pair2<HomePageItem, Integer> findFirstByType(List<HomePageItem> list, HomePageItem.HomeItemType type) {
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                HomePageItem item = list.get(i);
                if (item != null && item.homeItemType == type) {
                    return new Pair2<>(item, i);
                }
            }
        }
        // Null is returned for a null or empty list or when nothing matches; null elements are
        // skipped.
        return null;
    }
}
