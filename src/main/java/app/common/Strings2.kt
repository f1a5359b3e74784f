/*
 * Turns a null string into an empty one, and is callable statically from Java.
 */
package app.common

class Strings2 {
    companion object OrEmpty {
        @JvmStatic
        fun orEmpty(text: String?): String {
            return text ?: ""
        }
    }
}
