/*
 * Holds the field naming strategy of the given Gson instance, captured at construction, alongside
 * an empty concurrent map.
 */
package app.serialization;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class FieldNamingCache {

    private final FieldNamingStrategy fieldNamingStrategy;
    private final ConcurrentMap cache = new ConcurrentHashMap();

    public FieldNamingCache(Gson gson) {
        this.fieldNamingStrategy = getFieldNamingStrategy(gson);
    }

    private FieldNamingStrategy getFieldNamingStrategy(Gson gson) {
        return gson.fieldNamingStrategy();
    }
}
