/*
 * Builds a Locale from a language tag, accepting underscore forms such as "en_US".
 */
package com.peldavan.android.common.util

import java.util.Locale

import kotlin.jvm.JvmStatic

object LanguageUtils {
    @JvmStatic
    fun getLocaleByTag(bcp47tag: String): Locale {
        return Locale.forLanguageTag(bcp47tag.replace("_", "-"))
    }
}
