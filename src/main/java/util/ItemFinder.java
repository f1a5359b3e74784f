package util;

import app.api.model.SnapShotLink;

import java.util.List;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

public class ItemFinder {
    /**
     * Returns the first item whose type equals rel ignoring case, or null for a null list or no
     * match.
     */
    public static SnapShotLink findByName(final List<SnapShotLink> list, String rel) {
        if (list != null) {
            try {
                // An item with a null type does not match, so a later item can still be found.
                Optional<SnapShotLink> first = StreamSupport.stream(list)
                        .filter(item -> {
                            return matchesName(rel, item);
                        })
                        .findFirst();
                return first.isPresent() ? first.get() : null;
            } catch (Exception ignored) {

            }
        }
        return null;
    }

    private static boolean matchesName(String rel, SnapShotLink item) {
        return item.getType() != null && item.getType().equalsIgnoreCase(rel);
    }
}
