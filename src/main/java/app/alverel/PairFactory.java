package app.alverel;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PairFactory {
    @NotNull
    public static final Pair pairOf(@Nullable Object first, @Nullable Object second) {
        return new Pair(first, second);
    }
}
