/*
 * Static helper that builds a Kotlin Pair from two values, either of which may be null.
 */
package app.alverel;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PairFactory {
    @NotNull
    public static final <A, B> Pair<A, B> pairOf(@Nullable A first, @Nullable B second) {
        return new Pair<>(first, second);
    }
}
