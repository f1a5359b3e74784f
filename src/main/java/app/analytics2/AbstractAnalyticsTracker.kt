/*
 * Keeps a registry of analytics providers keyed by provider type and sends each reported event to
 * some or all of them for one streaming service. Every read and write takes a lock on the map that
 * getProviders returns, so a subclass that overrides getProviders also changes which object is
 * locked. reportEvent first checks the service filter, then the provider filter.
 */
package app.analytics2

import logging.Logger2

abstract class AbstractAnalyticsTracker(private val service: Analytics.StreamingService) : Analytics.AnalyticsTracker {

    /**
     * LinkedHashMap keeps insertion order, so a broadcast reaches providers in the order they were
     * registered. Each type holds at most one provider, and registering it again replaces the old
     * one in its first position.
     */
    private val providers = LinkedHashMap<Analytics.AnalyticsProvider.ProviderType, Analytics.AnalyticsProvider>()

    override fun setEnabled(enabled: Boolean) {
        synchronized(getProviders()) {
            for ((_, value) in getProviders()) {
                value.setEnabled(enabled)
            }
        }
    }

    override fun reportEvent(
        event: Analytics.AnalyticsEvent,
        to: Collection<Analytics.AnalyticsProvider.ProviderType>,
        services: Collection<Analytics.StreamingService>
    ) {

        synchronized(getProviders()) {

            // An empty services list means every service. Example: a tracker built for ACORN and
            // given services=[SHUDDER] logs a warning and returns, and no provider sees the event.
            if (services.isNotEmpty() && !services.contains(service)) {
                Logger2.warn("Analytic: event $event was not delivered to service $service")
                return
            }

            // Named types that have no provider are logged as errors and skipped. The remaining
            // named providers still receive the event.
            if (to.isNotEmpty()) {
                for (provider in to) {
                    val analyticsProvider = getProviders()[provider]

                    if (analyticsProvider != null) {
                        analyticsProvider.trackEvent(event.type, event.parameters)
                    } else {
                        Logger2.error("Analytic: Sending ${event.type} to $provider is not possible. Can't find relevant provider object.")
                    }

                }
            } else {
                // An empty to list sends the event to every registered provider.
                for ((_, value) in getProviders()) {
                    value.trackEvent(event.type, event.parameters)
                }
            }
        }
    }

    override fun registerProvider(type: Analytics.AnalyticsProvider.ProviderType, provider: Analytics.AnalyticsProvider) {
        synchronized(getProviders()) {
            getProviders()[type] = provider
        }
    }

    override fun getProvider(type: Analytics.AnalyticsProvider.ProviderType): Analytics.AnalyticsProvider? {
        return synchronized(getProviders()) { getProviders()[type] }
    }

    protected open fun getProviders(): MutableMap<Analytics.AnalyticsProvider.ProviderType, Analytics.AnalyticsProvider> {
        return providers
    }

    /**
     * Does the same as registerProvider, under the same lock.
     */
    fun addProvider(providerType: Analytics.AnalyticsProvider.ProviderType, provider: Analytics.AnalyticsProvider) {
        synchronized(getProviders()) {
            getProviders()[providerType] = provider
        }
    }

}
