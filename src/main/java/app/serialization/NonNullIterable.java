/*
 * Wraps an iterable that must not be null and forwards iteration, equality, hashing and toString
 * to it.
 */
package app.serialization;

import java.util.Iterator;

public final class NonNullIterable<T> implements Iterable<T> {

    private final Iterable<T> iterable;

    private NonNullIterable(Iterable<T> iterable) {
        this.iterable = iterable;
    }

    /**
     * Returns an {@code NonNullIterable} constructed from the given iterable
     **/
    public static <T> NonNullIterable<T> of(Iterable<T> iterable) {
        // The constructor is private and of rejects null, so the wrapped iterable is never null.
        if (iterable == null) {
            throw new NullPointerException("The iterable parameter cannot be null");
        }
        return new NonNullIterable<>(iterable);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NonNullIterable<?> that = (NonNullIterable<?>) o;

        // Two wrappers are equal when their wrapped iterables are equal; a wrapper never equals
        // the bare iterable it wraps.
        return iterable != null ? iterable.equals(that.iterable) : that.iterable == null;
    }

    @Override public int hashCode() {
        return iterable != null ? iterable.hashCode() : 0;
    }

    @Override public String toString() {
        return iterable.toString();
    }


    @Override public Iterator<T> iterator() {
        return iterable.iterator();
    }
}
