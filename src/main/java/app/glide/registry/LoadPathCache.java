/*
 * Caches values of type t_2 for each triple of data, resource and transcode classes, in a map
 * guarded by its own lock. Lookups reuse one pooled key object when it is free instead of
 * allocating a new key each time. put stores a null path as the shared EMPTY_LOAD_PATH, so callers
 * can use isEmptyPath to tell a cached empty result from a miss, for which get returns null.
 */
package app.glide.registry;

import app.transcode.IdentityTranscoder;

import com.bumptech.glide.load.engine.i_2;
import com.bumptech.glide.load.engine.t_2;
import com.bumptech.glide.util.j_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
    private static final t_2 EMPTY_LOAD_PATH =
            new t_2(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new i_2(Object.class, Object.class, Object.class,
                                    Collections.emptyList(), new IdentityTranscoder(), null)),
                    null);

    private final androidx.collection.a_2 cache = new androidx.collection.a_2();
    private final AtomicReference<j_2> keyPool = new AtomicReference<>();

    private j_2 obtainKey(Class dataClass, Class resourceClass,
            Class transcodeClass) {
        // getAndSet(null) hands the pooled key to one thread at a time; a concurrent caller makes
        // its own.
        j_2 key = keyPool.getAndSet(null);
        if (key == null) {
            key = new j_2();
        }
        key.a(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public  t_2 get(Class dataClass,
            Class resourceClass, Class transcodeClass) {
        t_2 result;
        j_2 key = obtainKey(dataClass, resourceClass, transcodeClass);
        synchronized (cache) {
            result = (t_2) cache.get(key);
        }


        // The key goes back to the pool only after the lookup has finished.
        keyPool.set(key);
        return result;
    }

    public boolean isEmptyPath(t_2 loadPath) {
        return EMPTY_LOAD_PATH.equals(loadPath);
    }

    public void put(Class dataClass,
            Class resourceClass, Class transcodeClass, t_2 path) {
        synchronized (cache) {
            // A new key object is stored rather than the pooled one, which is handed out again for
            // later lookups.
            cache.put(new j_2(dataClass, resourceClass, transcodeClass),
                    path == null ? EMPTY_LOAD_PATH : path);
        }
    }
}
