package app.glide.registry;

import com.bumptech.glide.util.j_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class MultiClassKeyListCache {
    /**
     * Same one-slot key pool as in LoadPathCache, avoiding an allocation per lookup.
     */
    private final AtomicReference<j_2> keyPool = new AtomicReference<>();
    private final androidx.collection.a_2 cache = new androidx.collection.a_2();

    public List get(Class dataClass,
            Class resourceClass, Class transcodeClass) {
        List result;
        j_2 key = keyPool.getAndSet(null);
        if (key == null) {
            key = new j_2(dataClass, resourceClass, transcodeClass);
        } else {
            key.a(dataClass, resourceClass, transcodeClass);
        }
        synchronized (cache) {
            result = (List) cache.get(key);
        }
        // The key is returned to the pool only after the lookup has finished.
        keyPool.set(key);
        return result;
    }

    public void put(Class dataClass,
            Class resourceClass, Class transcodeClass, List registeredResourceClasses) {
        synchronized (cache) {
            // A null list is stored as is, so get returns null both for it and for a miss.
            cache.put(
                    new j_2(dataClass, resourceClass, transcodeClass),
                    registeredResourceClasses);
        }
    }
}
