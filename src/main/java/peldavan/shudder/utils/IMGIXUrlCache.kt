/*
 * Memoizes string values per key in a process-wide map, calling the fallback only on a miss and
 * storing its result; clearCache empties it.
 */
package peldavan.shudder.utils

object IMGIXUrlCache {
  var cacheItems = HashMap<String, String>()

  fun getOrSaveItem(key: String, createItemFallback: Fallback): String =
    cacheItems[key] ?: run {
      val item = createItemFallback(key)
      cacheItems[key] = item
      item
    }

  fun clearCache() {
    cacheItems.clear()
  }

  fun interface Fallback {
    operator fun invoke(key: String): String
  }
}
