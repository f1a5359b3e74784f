/*
 * Keeps the providers in a map keyed by type and routes events to them for one service. Every read
 * and write of the map takes a lock on the map itself, so registering, reporting and opt-out calls
 * from different threads do not interleave.
 */
package com.bellevik.core.analytic

import timber.log.Timber

abstract class BaseAnalyticManager(var service: Analytic.Service) : Analytic.Manager {

    /**
     * LinkedHashMap keeps insertion order, so broadcasts reach providers in the order their types
     * were first added. Re-adding a type replaces the provider but keeps its place.
     */
    protected open var providers: MutableMap<Analytic.Provider.Type, Analytic.Provider> = LinkedHashMap()

    /**
     * Registers [provider] under [providerType]
     */
    fun add(providerType: Analytic.Provider.Type, provider: Analytic.Provider) {
        synchronized(providers) { providers[providerType] = provider }
    }

    override fun optOutUserInformationSharing(isNeedToOptOutUserInformation: Boolean) {
        synchronized(providers) {
            providers.forEach { (_, provider) ->
                provider.optOutUserInformationSharing(isNeedToOptOutUserInformation)
            }
        }
    }

    override fun reportEvent(
        event: Analytic.Event,
        to: Collection<Analytic.Provider.Type>,
        services: Collection<Analytic.Service>
    ) {
        synchronized(providers) {
            // For example, with service = SHUDDER and services = {ACORN}, the event is only logged
            // as a warning and no provider sees it.
            if (services.isEmpty() || services.contains(service)) {
                if (to.isNotEmpty()) {
                    // A requested type with no registered provider is logged as an error and
                    // skipped, and the other requested types still receive the event.
                    to.forEach { providerType ->
                        providers[providerType]?.let { provider ->
                            provider.reportEvent(event.type, event.parameters)
                        } ?: Timber.e("${Analytic.TAG}Sending ${event.type} to $providerType is not possible. Can't find relevant provider object.")
                    }
                } else {
                    providers.forEach { (_, provider) ->
                        provider.reportEvent(event.type, event.parameters)
                    }
                }
            } else {
                Timber.w("${Analytic.TAG}event $event was not delivered to service $service")
            }
        }
    }

    override fun getProvider(type: Analytic.Provider.Type) = synchronized(providers) { providers[type] }

    /**
     * Has the same effect as add.
     */
    override fun setProvider(type: Analytic.Provider.Type, provider: Analytic.Provider) {
        synchronized(providers) {
            providers[type] = provider
        }
    }
}
