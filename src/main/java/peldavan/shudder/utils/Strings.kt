/*
 * Maps a null string to an empty string and returns any other unchanged.
 */
package peldavan.shudder.utils

import kotlin.jvm.JvmStatic

class Strings {

    companion object {
        @JvmStatic
        fun nullToEmpty(value: String?): String {
            return value ?: ""
        }
    }
}
