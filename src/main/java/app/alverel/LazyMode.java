/*
 * Three constants, with a private Kotlin EnumEntries list built once from values().
 */
package app.alverel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    private static final EnumEntries modeEntries = EnumEntriesKt.enumEntries(values());
}
