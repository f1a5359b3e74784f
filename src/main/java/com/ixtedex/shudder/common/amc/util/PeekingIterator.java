package com.ixtedex.shudder.common.amc.util;

import java.util.Iterator;

/**
 * An iterator that supports a one-element lookahead while iterating.
 *
 * @param <E> the type of elements returned by the iterator
 */
public interface PeekingIterator<E> extends Iterator<E> {

    /**
     * Returns the next element in the iteration, without advancing the iteration.
     */
    E peek();

    /**
     * Returns the same element a preceding peek returned, then advances.
     */
    @Override
    E next();

    @Override
    void remove();
}
