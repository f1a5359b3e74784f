/*
 * Immutable holder for one possibly-null value, exposed through ValueSource and serializable.
 */
package app.alverel;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValueBox implements ValueSource, Serializable {
    @Nullable
    private final Object value;

    public ValueBox(@Nullable Object value) {
        this.value = value;
    }

    @Override
    @Nullable
    public Object getValue() {
        return this.value;
    }

    @Override
    @NotNull
    public String toString() {
        // String.valueOf gives "null" for a null value instead of throwing.
        return String.valueOf(this.getValue());
    }
}
