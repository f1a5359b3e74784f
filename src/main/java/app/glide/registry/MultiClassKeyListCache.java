/*
 * Caches lists for each triple of data, resource and transcode classes, keyed by Glide's
 * MultiClassKey in a map guarded by its own lock. get reuses one pooled key when no other thread
 * holds it and returns null on a miss; put always stores a new key, so the pooled one, reset by
 * each lookup, never becomes a map key.
 */
package app.glide.registry;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class MultiClassKeyListCache {
    private final AtomicReference<MultiClassKey> keyPool = new AtomicReference<>();
    private final androidx.collection.ArrayMap cache = new androidx.collection.ArrayMap();

    public List get(Class dataClass,
            Class resourceClass, Class transcodeClass) {
        List result;
        MultiClassKey key = keyPool.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
        } else {
            key.set(dataClass, resourceClass, transcodeClass);
        }
        synchronized (cache) {
            result = (List) cache.get(key);
        }
        keyPool.set(key);
        return result;
    }

    public void put(Class dataClass,
            Class resourceClass, Class transcodeClass, List registeredResourceClasses) {
        synchronized (cache) {
            cache.put(
                    new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    registeredResourceClasses);
        }
    }
}
