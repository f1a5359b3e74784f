/*
 * A Map whose writing methods change the loaded delegate and then rewrite the whole file through
 * flushToDisk, while reads go straight to the delegate. The writing methods are synchronized on
 * this map and the reads are not.
 */
package com.common.android.lib.collect;

import android.support.annotation.NonNull;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class FileBackedMap<K, V> extends FileBackedDataStructure<Map<K, V>> implements Map<K, V> {

    public FileBackedMap(GsonFileWriter fileWriter, Map<K, V> delegate) {
        super(fileWriter, delegate);
    }

    @Override public synchronized void clear() {

        // Checked before clearing, so clearing an already empty map causes no file write.
        boolean commitWrites = !isEmpty();
        getDelegate().clear();

        if (commitWrites) {
            flushToDisk();
        }
    }

    @Override public boolean containsKey(Object key) {

        return getDelegate().containsKey(key);
    }

    @Override public boolean containsValue(Object value) {

        return getDelegate().containsValue(value);
    }

    /**
     * Changes made through the returned entry, key or value views reach the delegate but are never
     * flushed.
     */
    @NonNull @Override public Set<Entry<K, V>> entrySet() {

        return getDelegate().entrySet();
    }

    @Override public V get(Object key) {

        return getDelegate().get(key);
    }

    @Override public boolean isEmpty() {

        return getDelegate().isEmpty();
    }

    @NonNull @Override public Set<K> keySet() {

        return getDelegate().keySet();
    }

    @Override
    public synchronized V put(K key, V value) {

        V oldValue = getDelegate().put(key, value);

        // This is a reference comparison. Putting the same instance again skips the write, but an
        // equal and distinct value still writes. A new key mapped to null also skips the write,
        // because oldValue is then null as well.
        if (value != oldValue) {
            flushToDisk();
        }

        return oldValue;
    }

    @Override
    public synchronized void putAll(Map<? extends K, ? extends V> map) {

        getDelegate().putAll(map);
        flushToDisk();
    }

    @Override
    public synchronized V remove(Object key) {

        V value = getDelegate().remove(key);

        // A null result means nothing was removed, or the key mapped to null. In either case the
        // file is left as it is.
        if (value != null) {
            flushToDisk();
        }

        return value;
    }

    @Override public int size() {

        return getDelegate().size();
    }

    @NonNull @Override public Collection<V> values() {

        return getDelegate().values();
    }
}
