/*
 * Memoizes strings per key in one process-wide map. The fallback runs only on a miss, and its
 * result stays cached until clear empties the map.
 */
package app.common

import java.util.HashMap

object StringCache {
    private var cache = HashMap<String, String>()

    fun clear() {
        cache.clear()
    }

    fun getOrCreate(key: String, createItemFallback: Fallback): String {
        var value = cache[key]
        if (value != null) {
            return value
        }
        value = createItemFallback.create(key)
        cache[key] = value
        return value
    }

    interface Fallback {
        fun create(key: String): String
    }
}
