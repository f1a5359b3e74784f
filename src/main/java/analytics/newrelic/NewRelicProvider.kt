/*
 * Sends analytics events to the New Relic agent. Screen events start a New Relic interaction named
 * by the event key converter. The UPDATE_USER event sets the user id and a "username" attribute
 * holding the Base64 of the UTF-8 user name. Every other event is ignored. Builder.build runs the
 * configuration block, constructs the provider and starts the agent with the token before
 * returning it, so building also starts the agent.
 */
package analytics.newrelic

import android.app.Application
import android.util.Base64

import app.analytics2.Analytics.AnalyticsEvent.EventType
import app.analytics2.Analytics.AnalyticsEvent.EventType.Companion.isScreen
import app.analytics2.Analytics.EventKeyConverter
import app.analytics2.Analytics.ParamKey
import app.analytics2.Analytics.ParameterKeyConverter
import app.analytics2.BaseAnalyticsProvider
import logging.Logger2
import app.tracking.mapping.EventNameMapper

import com.newrelic.agent.android.NewRelic

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class NewRelicProvider(
    private val token: String,
    parameterKeyConverter: ParameterKeyConverter,
    eventKeyConverter: EventKeyConverter
) : BaseAnalyticsProvider(parameterKeyConverter, eventKeyConverter) {

    private fun startInteraction(actionName: String) {
        NewRelic.startInteraction(actionName)
    }

    private fun startEventInteraction(event: EventType) {
        // With the Builder's default ScreenNameConverter, HISTORY_SCREEN becomes the interaction
        // name "History Screen", and unlisted events fall back to their enum name.
        val actionName = eventKeyConverter.convert(event)
        startInteraction(actionName)
    }

    override fun trackEvent(event: EventType, parameters: Map<ParamKey, Any?>) {
        if (event.isScreen) {
            startEventInteraction(event)
        } else {
            when (event) {
                EventType.UPDATE_USER -> {
                    // The safe cast turns both a missing value and a non-String value into null,
                    // which is only logged. The user name step below still runs either way.
                    val paramUserId = parameters[ParamKey.USER_ID] as? String
                    if (paramUserId != null) {
                        NewRelic.setUserId(paramUserId)
                    } else {
                        Logger2.warn("Analytic: NewRelicProvider -> report event -> event $event doesn't contain parameter ${ParamKey.USER_ID}")
                    }

                    val rawName = parameters[ParamKey.USER_NAME] as? String
                    // A null or non-String user name leaves name null, so no attribute is set.
                    val name: ByteArray? = rawName?.let {
                        try {
                            it.toByteArray(Charset.forName("UTF-8"))
                        } catch (e: UnsupportedEncodingException) {
                            // When encoding fails, the error is logged and null skips the
                            // attribute rather than sending a partial value.
                            Logger2.error(e, "error when encoding username for new relic")
                            null
                        }
                    }
                    if (name != null) {
                        // NO_WRAP keeps the value on one line. For example, "ab" gives the bytes
                        // 0x61 0x62 and the attribute "YWI=".
                        NewRelic.setAttribute(
                            "username",
                            Base64.encodeToString(name, Base64.NO_WRAP)
                        )
                    }
                }
                else -> {
                }
            }
        }
    }

    fun startNewRelic(application: Application) {
        NewRelic.withApplicationToken(token)
            .start(application)
    }

    class Builder(private val token: String) {
        private var parameterKeyConverter: EventNameMapper = EventNameMapper()
        var eventKeyConverter: ScreenNameConverter = ScreenNameConverter()
        /**
         * The block runs on this builder before the provider is created, so assigning
         * eventKeyConverter inside it changes the converter that is passed on.
         */
        fun build(application: Application, block: Builder.() -> Unit) =
            this.apply(block).run {
                val newRelicProvider = NewRelicProvider(token = token, parameterKeyConverter = parameterKeyConverter, eventKeyConverter = eventKeyConverter )
                newRelicProvider.startNewRelic(application)
                newRelicProvider
            }
    }
}
