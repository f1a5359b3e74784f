/*
 * Keeps loader factory registrations in buckets named by string keys, with a separate key list
 * that fixes the order in which buckets are searched. register appends to a bucket and adds its
 * key at the end on first use; prioritize rearranges the key list without touching the buckets.
 * Both queries walk the keys in that order and match entries whose model class is the requested
 * class or a supertype of it, and whose data class is the requested data class or a subtype of it.
 * All public methods share the instance lock.
 */
package app.glide.registry;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contains all registered {@link ModelLoaderFactory ModelLoaderFactories} for a variety of different model
 * classes and provides access to them based on the model class or subclasses of the model class.
 */
public class ModelLoaderRegistry {

    /**
     * Search order for the buckets; each key appears once unless prioritize is given duplicates.
     */
    private final List<String> keys = new ArrayList<>();
    private final Map<String, List<ModelLoaderEntry>> bucketsByKey = new HashMap<>();

    /**
     * Called from register with the lock already held; the lock is reentrant.
     */
    private  synchronized List<ModelLoaderEntry> getOrCreateBucket(String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List<ModelLoaderEntry> bucket = bucketsByKey.get(key);
        if (bucket == null) {
            bucket = new ArrayList<>();
            bucketsByKey.put(key, bucket);
        }
        return bucket;
    }

    public synchronized  void register(
            String key, ModelLoaderFactory factory, Class modelClass, Class dataClass) {
        ModelLoaderEntry entry =
                new ModelLoaderEntry(modelClass, dataClass, factory);
        List<ModelLoaderEntry> bucket = getOrCreateBucket(key);
        bucket.add(entry);
    }

    /**
     * Returns all registered {@link ModelLoaderFactory ModelLoaderFactories} whose entries handle the given model and data classes,
     * in the order of the keys.
     *
     * @param modelClass The model class.
     */
    public synchronized List getModelLoaders(Class modelClass, Class dataClass) {
        List modelLoaders = new ArrayList<>();
        for (String key : keys) {
            List<ModelLoaderEntry> bucket = bucketsByKey.get(key);
            // Keys named by prioritize but never registered have no bucket and are skipped.
            if (bucket == null) {
                continue;
            }
            for (ModelLoaderEntry entry : bucket) {
                if (entry.handles(modelClass, dataClass)) {
                    modelLoaders.add(entry.loader);
                }
            }
        }

        return modelLoaders;
    }

    public synchronized List getDataClasses(Class modelClass, Class dataClass) {
        List dataClasses = new ArrayList<>();
        for (String key : keys) {
            List<ModelLoaderEntry> bucket = bucketsByKey.get(key);
            if (bucket == null) {
                continue;
            }
            for (ModelLoaderEntry entry : bucket) {
                // Unlike getModelLoaders, this returns each data class only once, at its first
                // match.
                if (entry.handles(modelClass, dataClass) && !dataClasses.contains(entry.dataClass)) {
                    Class entryDataClass = entry.dataClass;
                    dataClasses.add(entryDataClass);
                }
            }
        }
        return dataClasses;
    }

    /**
     * Keys [a, b, c] with priorityKeys [c, x] become [c, x, a, b]: the listed keys come first in
     * the given order, then the rest in their old order.
     */
    public synchronized void prioritize(List<String> priorityKeys) {
        List<String> previousKeys = new ArrayList<>(keys);
        keys.clear();

        for (String key : priorityKeys) {
            keys.add(key);
        }

        for (String key : previousKeys) {
            if (!priorityKeys.contains(key)) {
                keys.add(key);
            }
        }
    }

    private static class ModelLoaderEntry {
        private final Class modelClass;
        final Class dataClass;
        final ModelLoaderFactory loader;

        public ModelLoaderEntry(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.loader = factory;
        }

        public boolean handles(Class<?> modelClass, Class<?> dataClass) {
            // An entry for (Object, InputStream) matches a request for (String, InputStream) or
            // (String, Object), but not one for (String, FileInputStream).
            return this.modelClass.isAssignableFrom(modelClass) && dataClass.isAssignableFrom(this.dataClass);
        }
    }
}
