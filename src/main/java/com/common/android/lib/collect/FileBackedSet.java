/*
 * A Set that rewrites its whole delegate to the JSON file after any call that changes it. Each
 * delegate method's boolean result decides whether the write is needed, and reads pass straight
 * through. The mutating methods are synchronized on this set and the reads are not.
 */
package com.common.android.lib.collect;

import android.support.annotation.NonNull;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public class FileBackedSet<T> extends FileBackedDataStructure<Set<T>> implements Set<T> {

    public FileBackedSet(GsonFileWriter fileWriter, Set<T> delegate) {

        super(fileWriter, delegate);
    }

    @Override
    public synchronized boolean add(T object) {

        // Adding an element that is already present returns false and skips the disk write.
        boolean added = getDelegate().add(object);

        if (added) {
            flushToDisk();
        }

        return added;
    }

    @Override
    public synchronized boolean addAll(Collection<? extends T> collection) {

        boolean added = getDelegate().addAll(collection);

        if (added) {
            flushToDisk();
        }

        return added;
    }

    @Override
    public synchronized void clear() {

        // Emptiness must be read before clearing, since afterwards the set is always empty.
        // Clearing an empty set writes nothing.
        boolean commitWrites = !isEmpty();

        getDelegate().clear();

        if (commitWrites) {
            flushToDisk();
        }
    }

    @Override public boolean contains(Object object) {

        return getDelegate().contains(object);
    }

    @Override public boolean containsAll(Collection<?> collection) {

        return getDelegate().containsAll(collection);
    }

    @Override public boolean isEmpty() {

        return getDelegate().isEmpty();
    }

    @NonNull @Override public Iterator<T> iterator() {

        // Removals through this iterator change the delegate without a flush, so the file keeps
        // the old contents until the next write through this set.
        return getDelegate().iterator();
    }

    @Override
    public synchronized boolean remove(Object object) {

        boolean removed = getDelegate().remove(object);

        if (removed) {
            flushToDisk();
        }

        return removed;
    }

    @Override
    public synchronized boolean removeAll(Collection<?> collection) {

        boolean removed = getDelegate().removeAll(collection);

        if (removed) {
            flushToDisk();
        }

        return removed;
    }

    @Override
    public synchronized boolean retainAll(Collection<?> collection) {

        // retainAll reports true only when elements were dropped. For example, retaining {a} from
        // {a, b} removes b and flushes, while retaining {a, b} from {a, b} writes nothing.
        boolean retained = getDelegate().retainAll(collection);

        if (retained) {
            flushToDisk();
        }

        return retained;
    }

    @Override public int size() {

        return getDelegate().size();
    }

    @NonNull @Override public Object[] toArray() {

        return getDelegate().toArray();
    }

    @NonNull @Override public <T1> T1[] toArray(T1[] a) {

        return getDelegate().toArray(a);
    }
}
