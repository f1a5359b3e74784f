/*
 * Wraps a DefaultAnalyticsTracker built by initialize and forwards tracking calls to it, filtering
 * some events on the way. reportEvent drops a CANCEL_SEARCH or OPEN_TITLE_PAGE that directly
 * follows a TAP_ON_SEARCH_ITEM. It also remembers the latest user, notification-settings and
 * push-token events sent to Braze, and registerProvider replays them when a Braze provider
 * arrives. initialize must run before any other call, because every override reads the lateinit
 * dispatcher.
 */
package analytics

import app.analytics2.Analytics.AnalyticsEvent
import app.analytics2.Analytics.AnalyticsEvent.EventType
import app.analytics2.Analytics.AnalyticsProvider
import app.analytics2.Analytics.AnalyticsProvider.ProviderType
import app.analytics2.Analytics.AnalyticsTracker
import app.analytics2.Analytics.StreamingService
import app.analytics2.DefaultAnalyticsTracker

object AnalyticsRouter : AnalyticsTracker {

    /**
     * Set only by initialize; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var dispatcher: AnalyticsTracker

    // Latest Braze user events, replayed once the Braze provider is registered
    private val brazeEvents = mutableMapOf<EventType, AnalyticsEvent>()
    /**
     * Updated after every reportEvent, even a skipped one, so for the sequence TAP_ON_SEARCH_ITEM,
     * CANCEL_SEARCH, CANCEL_SEARCH only the second cancel is forwarded.
     */
    private var lastEvent: AnalyticsEvent? = null

    // Skipped when the previous event was a tap on a search item
    private fun forwardEventAfterCancelSearch(
        event: AnalyticsEvent,
        prevEvent: AnalyticsEvent?,
        providerTypes: Collection<ProviderType>,
        streamingServices: Collection<StreamingService>
    ) {
        if (prevEvent?.type != EventType.TAP_ON_SEARCH_ITEM) {
            dispatcher.reportEvent(event, providerTypes, streamingServices)
        }
    }

    // Skipped when the previous event was a tap on a search item
    private fun forwardEventAfterOpenTitle(
        event: AnalyticsEvent,
        prevEvent: AnalyticsEvent?,
        providerTypes: Collection<ProviderType>,
        streamingServices: Collection<StreamingService>
    ) {
        if (prevEvent?.type != EventType.TAP_ON_SEARCH_ITEM) {
            dispatcher.reportEvent(event, providerTypes, streamingServices)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        dispatcher.setEnabled(enabled)
    }

    override fun reportEvent(
        event: AnalyticsEvent,
        to: Collection<ProviderType>,
        services: Collection<StreamingService>
    ) {
        when (event.type) {
            EventType.CANCEL_SEARCH -> {
                forwardEventAfterCancelSearch(event, lastEvent, to, services)
            }
            EventType.OPEN_TITLE_PAGE -> {
                forwardEventAfterOpenTitle(event, lastEvent, to, services)
            }
            else -> {
                dispatcher.reportEvent(event, to, services)
            }
        }

        // Only events addressed to Braze are kept, at most one per type, so a later UPDATE_USER
        // replaces an earlier one and the map never holds more than three events.
        if (to.contains(ProviderType.BRAZE)) {
            when (event.type) {
                EventType.UPDATE_USER,
                EventType.NOTIFICATION_SETTINGS,
                EventType.PUSH_NOTIFICATION_TOKEN_UPDATE -> {
                    brazeEvents[event.type] = event
                }
                else -> {}
            }
        }

        lastEvent = event
    }

    override fun registerProvider(type: ProviderType, provider: AnalyticsProvider) {
        dispatcher.registerProvider(type, provider)

        if (type == ProviderType.BRAZE) {
            replayBrazeEvents()
        }
    }

    override fun getProvider(type: ProviderType): AnalyticsProvider? {
        return dispatcher.getProvider(type)
    }

    fun initialize(service: StreamingService, providers: Map<ProviderType, AnalyticsProvider>) {
        dispatcher = DefaultAnalyticsTracker(service).apply {
            providers.forEach { (type, provider) ->
                addProvider(type, provider)
            }
        }
    }

    /**
     * Replays go back through reportEvent, so they are dispatched again, written back into the map
     * and left as lastEvent; they are sent in the order each type was first stored.
     */
    fun replayBrazeEvents() {
        brazeEvents.values.forEach { event ->
            reportEvent(event, setOf(ProviderType.BRAZE))
        }
    }
}
