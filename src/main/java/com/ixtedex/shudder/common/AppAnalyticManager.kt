/*
 * Routes analytic events to a delegate manager built in initializeWith, but drops some events
 * depending on the one before. initializeWith must run before any report, provider lookup or
 * opt-out call. Until then the lateinit instance is unset, and any access throws. The single-event
 * reportEvent records each event it receives as lastReportedEvent, whether or not it was
 * forwarded.
 */
package com.ixtedex.shudder.common

import com.bellevik.core.analytic.Analytic
import com.bellevik.core.analytic.Analytic.Event.Type
import com.bellevik.core.analytic.BaseAnalyticManager
import com.bellevik.core.analytic.DefaultAnalyticManager

object AppAnalyticManager : Analytic.Manager {

    /**
     * Creates the delegate and registers each provider under its key. A second call replaces the
     * delegate and discards earlier registrations.
     */
    fun initializeWith(service: Analytic.Service, providers: Map<Analytic.Provider.Type, Analytic.Provider>) {
        val manager: BaseAnalyticManager = DefaultAnalyticManager(service)
        providers.forEach { (t, u) -> manager.add(t, u) }
        instance = manager
    }

    private lateinit var instance: Analytic.Manager

    /**
     * Holds the previous event given to the single-event reportEvent, kept even when that event
     * was suppressed.
     */
    private var lastReportedEvent: Analytic.Event? = null

    override fun reportEvent(events: Collection<Analytic.Event>, to: Collection<Analytic.Provider.Type>,
                             services: Collection<Analytic.Service>) {
        super.reportEvent(events, to, services)
    }

    override fun reportEvent(event: Analytic.Event, to: Collection<Analytic.Provider.Type>, services: Collection<Analytic.Service>) {
        // Example: TAP_ON_SEARCH_ITEM followed by OPEN_TITLE_PAGE forwards the tap and drops the
        // open. Every other type is forwarded unchanged.
        when (event.type) {
            Type.CANCEL_SEARCH -> handleCancelSearch(event, lastReportedEvent, to, services)
            Type.OPEN_TITLE_PAGE -> handleOpenTitlePage(event, lastReportedEvent, to, services)
            else -> instance.reportEvent(event, to, services)
        }

        // This is set after dispatch, so the handlers compare against the prior event. After a
        // tap, a CANCEL_SEARCH is dropped, and a second CANCEL_SEARCH is then forwarded.
        lastReportedEvent = event
    }

    override fun getProvider(type: Analytic.Provider.Type): Analytic.Provider? = instance.getProvider(type)

    override fun optOutUserInformationSharing(isNeedToOptOutUserInformation: Boolean) {
        instance.optOutUserInformationSharing(isNeedToOptOutUserInformation)
    }

    // Not reported when it directly follows a tap on a search item.
    private fun handleCancelSearch(event: Analytic.Event, lastEvent: Analytic.Event?,
                                   to: Collection<Analytic.Provider.Type>, services: Collection<Analytic.Service>) {
        // A null lastEvent on the first event does not equal the tap type, so the event is
        // reported.
        if (lastEvent?.type != Type.TAP_ON_SEARCH_ITEM)
            instance.reportEvent(event, to, services)
    }

    // Not reported when it directly follows a tap on a search item.
    private fun handleOpenTitlePage(event: Analytic.Event, lastEvent: Analytic.Event?,
                                    to: Collection<Analytic.Provider.Type>, services: Collection<Analytic.Service>) {
        if (lastEvent?.type != Type.TAP_ON_SEARCH_ITEM)
            instance.reportEvent(event, to, services)
    }
}
