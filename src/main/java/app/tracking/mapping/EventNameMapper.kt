/*
 * Converts each parameter key to the string from its name property.
 */
package app.tracking.mapping

import app.analytics2.Analytics

class EventNameMapper: Analytics.ParameterKeyConverter {
    override fun convert(item: Analytics.ParamKey) = item.name
}
