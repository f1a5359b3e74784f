/*
 * Reports a cancelled search, carrying the query as its only parameter under SEARCH_QUERY.
 */
package app.analytics.events

import app.analytics2.Analytics
import app.alverel.PairFactory

class CancelSearchEvent(searchQuery : String): AnalyticsEvent(Analytics.AnalyticsEvent.EventType.CANCEL_SEARCH, mapOf(
    PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.SEARCH_QUERY, searchQuery)))
