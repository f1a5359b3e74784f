/*
 * Turns a parameter into its analytics key by returning the parameter's name unchanged.
 */
package com.bellevik.core.analytic.common

import com.bellevik.core.analytic.Analytic

class DefaultParameterConverterImpl : Analytic.ParameterKeyConverter {
    override fun convert(item: Analytic.Parameter): String = item.name
}
