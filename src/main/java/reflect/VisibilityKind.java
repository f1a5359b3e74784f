/*
 * Four visibility levels, declared from PUBLIC to PRIVATE, which entries also keeps as Kotlin
 * EnumEntries.
 */
package reflect;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VisibilityKind {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
