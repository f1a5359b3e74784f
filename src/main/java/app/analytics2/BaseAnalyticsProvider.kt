/*
 * Base for providers: it holds the key and event converters and passes setEnabled on to the
 * interface's default.
 */
package app.analytics2

abstract class BaseAnalyticsProvider protected constructor(
    val parameterKeyConverter: Analytics.ParameterKeyConverter,
    val eventKeyConverter: Analytics.EventKeyConverter
) : Analytics.AnalyticsProvider {

    override fun setEnabled(enabled: Boolean) = super.setEnabled(enabled)

}
