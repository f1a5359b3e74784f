package reflect;

import enumutil.EnumEntryList;
import enumutil.EnumEntryLists;

public enum VisibilityKind {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    /**
     * Entry list built once from values() when the enum class initializes.
     */
    private static final EnumEntryList entries = EnumEntryLists.create(values());
}
