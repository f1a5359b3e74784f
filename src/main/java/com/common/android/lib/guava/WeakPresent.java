/*
 * An Optional that holds its value through a weak reference, so the value can be garbage collected
 * while this object lives. Every method builds a fresh Optional from the current referent and
 * delegates to it, so once the value is collected this object acts as absent.
 */
package com.common.android.lib.guava;

import java.lang.ref.WeakReference;
import java.util.Set;

public class WeakPresent<T> extends Optional<T>{

    // PRIVATE PROPERTY
    private WeakReference<T> weakReference;

    // CONSTRUCTOR

    public WeakPresent(T reference) {
        super();
        weakReference = new WeakReference<T>(reference);
    }
    // PRIVATE METHODS

    private Optional<T> route() {
        // The reference is read again on each call, so a true result from isPresent does not
        // ensure that a later get still finds the value; reading once with orNull both tests and
        // keeps the value.
        return Optional.fromNullable(weakReference.get());
    }

    // PUBLIC METHODS

    @Override
    public boolean isPresent() {
        return route().isPresent();
    }

    @Override
    public T get() {
        return route().get();
    }

    @Override
    public T or(T defaultValue) {
        return route().or(defaultValue);
    }

    @Override
    public Optional<T> or(Optional<? extends T> secondChoice) {
        return route().or(secondChoice);
    }

    @Override
    public T or(Supplier<? extends T> supplier) {
        return route().or(supplier);
    }

    @Override
    public T orNull() {
        return route().orNull();
    }

    @Override
    public Set<T> asSet() {
        return route().asSet();
    }

    @Override
    public boolean equals(Object object) {
        return route().equals(object);
    }

    @Override
    public int hashCode() {
        return route().hashCode();
    }

    @Override
    public String toString() {
        return route().toString();
    }

}
