/*
 * Single-method value source, taken by WeakPresent's or overload as the fallback.
 */
package com.common.android.lib.guava;

public interface Supplier<T>
{
    // ABSTRACT

    T get();
}
