package app.ui;

import app.home.HomePageItem;
import app.tuple.Pair2;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
        throw new AssertionError("no instances");
    }

    /**
     * Returns the first non-null item of the given type with its index. Returns null for a null or
     * empty list, or when nothing matches.
     */
    public static Pair2 findFirstByType(List<HomePageItem> list, HomePageItem.HomePageItemType type) {
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                HomePageItem item = list.get(i);
                if (item != null && item.type == type) {
                    return new Pair2(item, i);
                }
            }
        }
        return null;
    }
}
