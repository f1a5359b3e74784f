/*
 * Sends analytics events to the New Relic Android agent. The nested Builder holds the token and
 * two key converters, and a configuration block may replace the converters before build constructs
 * the provider and starts the agent in one step. reportEvent sends screen events through the event
 * key converter into NewRelic.startInteraction. It turns UPDATE_USER into a user id plus a Base64
 * username attribute, and ignores every other event type.
 */
package com.bellevik.core.analytic.newrelic

import android.app.Application
import android.util.Base64

import com.bellevik.core.analytic.Analytic
import com.bellevik.core.analytic.Analytic.Event
import com.bellevik.core.analytic.Analytic.Parameter
import com.bellevik.core.analytic.BaseProvider
import com.bellevik.core.analytic.common.DefaultParameterConverterImpl
import com.newrelic.agent.android.NewRelic

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import timber.log.Timber

class NewRelicProvider(
    val token: String,
    parameterKeyConverter: Analytic.ParameterKeyConverter,
    eventKeyConverter: Analytic.EventKeyConverter
) : BaseProvider(parameterKeyConverter, eventKeyConverter) {
    class Builder(val token: String) {
        /**
         * Both converters are var, so the block passed to build can swap them before the provider
         * reads them.
         */
        var parameterKeyConverter: DefaultParameterConverterImpl = DefaultParameterConverterImpl()
        var eventKeyConverter: NewRelicEventKeyConverter = NewRelicEventKeyConverter()

        /**
         * Delegates with an empty block, keeping the default converters.
         */
        fun build(application: Application): NewRelicProvider = build(application) {

        }

        fun build(
            application: Application,
            block: Builder.() -> Unit
        ): NewRelicProvider {
            // apply runs the block with this builder as receiver, so assignments made inside it
            // are the values passed to the constructor below.
            this.apply(block)
            return NewRelicProvider(
                this.token,
                this.parameterKeyConverter,
                this.eventKeyConverter
            ).also {
                // The agent starts right after construction, so a provider from this builder is
                // ready to report. Calling the constructor directly skips this call.
                it.initializeSDK(application)
            }
        }
    }

    override fun initializeSDK(application: Application) {
        NewRelic.withApplicationToken(token)
            .start(application)
    }

    override fun reportEvent(event: Event.Type, parameters: Map<Parameter, Any?>) {
        // The screen check runs first, so the UPDATE_USER branch is reached only for non-screen
        // events.
        if (Event.Type.Helper.isScreenEvent(event)) {
            handleScreenEvent(event)
        } else if (event == Event.Type.UPDATE_USER) {
            // With as?, a missing key, a null value or a non-String value all become null, so
            // setUserId only ever receives a String.
            val userId = parameters[Parameter.USER_ID] as? String
            if (userId != null) {
                NewRelic.setUserId(userId)
            } else {
                Timber.w("Analytic: NewRelicProvider -> report event -> event ${Event.Type.UPDATE_USER} doesn't contain parameter ${Parameter.USER_ID}")
            }
            val userName = parameters[Parameter.USER_NAME] as? String
            // The username is UTF-8 encoded and then Base64-encoded with NO_WRAP, giving a single
            // line with no newline. For example, "ab" becomes bytes 0x61 0x62 and then "YWI=".
            val userNameBytes: ByteArray? = try {
                userName?.toByteArray(charset = Charset.forName("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
               Timber.e(e, "error when encoding username for new relic")
                null
            }
            // A missing username leaves the attribute unset, whether or not a user id was set
            // above.
            if (userNameBytes != null) {
                NewRelic.setAttribute("username", Base64.encodeToString(userNameBytes, Base64.NO_WRAP))
            }

        }


    }

    private fun handleScreenEvent(event: Event.Type) {
        // This overload turns the type into its label through the event key converter before
        // starting the interaction.
        this.handleScreenEvent(eventKeyConverter.convert(event))
    }

    private fun handleScreenEvent(name: String) {
        NewRelic.startInteraction(name)
    }
}
