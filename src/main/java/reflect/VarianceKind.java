/*
 * Three variance kinds, which entries keeps as Kotlin EnumEntries in declaration order.
 */
package reflect;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VarianceKind {
    INVARIANT,
    IN,
    OUT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
