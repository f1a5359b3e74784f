/*
 * Offers factories for the present and absent kinds, where of rejects null and fromNullable maps
 * null to absent, along with the abstract accessors. Present returns its reference from every
 * accessor; Absent returns the fallback it is given, throws from get and is empty as a set.
 * Equality looks only at isPresent and get of the other Optional.
 */
package com.common.android.lib.guava;

import java.util.Collections;
import java.util.Set;

/**
 * An immutable object that may hold a non-null reference, in the manner of Guava's Optional, with
 * one more kind: weak(value), which holds its value only weakly (see WeakPresent).
 */
public abstract class Optional<T> {

    /**
     * The package-private constructor limits subclasses to this package.
     */
    Optional() {
    }

    public static <T> Optional<T> absent() {
        return new Absent<T>();
    }

    /**
     * Throws NullPointerException for a null reference; use fromNullable when null must mean
     * absent.
     */
    public static <T> Optional<T> of(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return new Present<T>(reference);
    }

    public static <T> Optional<T> fromNullable(T nullableReference) {
        return nullableReference == null ? Optional.<T>absent() : new Present<T>(nullableReference);
    }

    public static <T> Optional<T> weak(T reference) {
        return new WeakPresent<T>(reference);
    }

    public abstract boolean isPresent();

    public abstract T get();

    public abstract T or(T defaultValue);

    /**
     * Returns this when present, otherwise secondChoice itself.
     */
    public abstract Optional<T> or(Optional<? extends T> secondChoice);

    /**
     * The supplier is called only when the value is absent.
     */
    public abstract T or(Supplier<? extends T> supplier);

    public abstract T orNull();

    /**
     * A one-element set holding the value, or an empty set.
     */
    public abstract Set<T> asSet();

    private static final class Present<T> extends Optional<T> {
        private final T reference;

        Present(T reference) {
            this.reference = reference;
        }

        @Override public boolean isPresent() {
            return true;
        }

        @Override public T get() {
            return reference;
        }

        @Override public T or(T defaultValue) {
            return reference;
        }

        @Override public Optional<T> or(Optional<? extends T> secondChoice) {
            return this;
        }

        @Override public T or(Supplier<? extends T> supplier) {
            return reference;
        }

        @Override public T orNull() {
            return reference;
        }

        @Override public Set<T> asSet() {
            return Collections.singleton(reference);
        }

        /**
         * Compares with any Optional through isPresent and get, so Optional.of("a") equals
         * Optional.fromNullable("a").
         */
        @Override public boolean equals(Object object) {
            return object instanceof Optional && ((Optional<?>) object).isPresent()
                    && reference.equals(((Optional<?>) object).get());
        }

        @Override public int hashCode() {
            return 0x598df91c + reference.hashCode();
        }

        @Override public String toString() {
            return "Optional.of(" + reference + ")";
        }
    }

    private static final class Absent<T> extends Optional<T> {

        @Override public boolean isPresent() {
            return false;
        }

        /**
         * Check isPresent, or use or or orNull, before calling get on a value that may be absent.
         */
        @Override public T get() {
            throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        }

        @Override public T or(T defaultValue) {
            return defaultValue;
        }

        /**
         * Returns the argument as is; the cast is unchecked, and Optional offers no method that
         * stores a T.
         */
        @SuppressWarnings("unchecked")
        @Override public Optional<T> or(Optional<? extends T> secondChoice) {
            return (Optional<T>) secondChoice;
        }

        @Override public T or(Supplier<? extends T> supplier) {
            return supplier.get();
        }

        @Override public T orNull() {
            return null;
        }

        @Override public Set<T> asSet() {
            return Collections.emptySet();
        }

        /**
         * Every absent Optional equals every other, whatever its type parameter.
         */
        @Override public boolean equals(Object object) {
            return object instanceof Optional && !((Optional<?>) object).isPresent();
        }

        @Override public int hashCode() {
            return 0x79a31aac;
        }

        @Override public String toString() {
            return "Optional.absent()";
        }
    }
}
