/*
 * Maps each generic Analytic.Parameter to the property key text Amplitude receives. Most cases
 * return an AmplitudeKeys constant, but some return inline literals, so editing AmplitudeKeys does
 * not change those. A parameter with no case is not rejected: a Timber warning is logged and the
 * parameter's own name is returned.
 */
package com.bellevik.core.analytic.amplitude

import com.bellevik.core.analytic.Analytic
import timber.log.Timber

class AmplitudeParameterKeyConverter : Analytic.ParameterKeyConverter {

    /**
     * Example: SEARCH_QUERY becomes AmplitudeKeys.SEARCH_TERM, which is "Search Term". A parameter
     * missing from this list falls to the else branch and is sent under its own name.
     */
    override fun convert(item: Analytic.Parameter): String {
        return when (item) {
            Analytic.Parameter.SKU_NAME -> AmplitudeKeys.PLAN_TYPE
            Analytic.Parameter.SEARCH_QUERY -> AmplitudeKeys.SEARCH_TERM
            Analytic.Parameter.PAGE -> AmplitudeKeys.PAGE
            Analytic.Parameter.SUB_PAGE -> "Sub Page"
            Analytic.Parameter.TITLE -> AmplitudeKeys.TITLE
            Analytic.Parameter.MEDIA_TITLE -> AmplitudeKeys.MEDIA_TITLE
            Analytic.Parameter.MEDIA_TYPE -> AmplitudeKeys.MEDIA_TYPE
            Analytic.Parameter.BUTTON_PLACEMENT -> AmplitudeKeys.BUTTON_PLACEMENT
            Analytic.Parameter.COLLECTION_TITLE -> AmplitudeKeys.COLLECTION_TITLE
            Analytic.Parameter.DESCRIPTION_TYPE -> AmplitudeKeys.DESCRIPTION_TYPE
            Analytic.Parameter.CAROUSEL_TYPE -> AmplitudeKeys.CAROUSEL_TYPE
            Analytic.Parameter.SEASON -> AmplitudeKeys.SEASON
            Analytic.Parameter.EPISODE -> AmplitudeKeys.EPISODE
            Analytic.Parameter.SEASON_NAME -> "Season name"
            Analytic.Parameter.SERIES_TITLE -> AmplitudeKeys.SERIES_TITLE
            Analytic.Parameter.RATING -> AmplitudeKeys.RATING
            Analytic.Parameter.TYPE -> "Type"
            Analytic.Parameter.CHANNEL -> "Channel"
            Analytic.Parameter.TITLE_ID -> "Title ID"
            Analytic.Parameter.SUBSCRIPTION_STATUS -> AmplitudeKeys.SUBSCRIPTION_STATUS
            Analytic.Parameter.MEMBERSHIP_PLAN -> AmplitudeKeys.MEMBERSHIP_PLAN
            Analytic.Parameter.SOURCE_PAGE -> "Source Page"
            Analytic.Parameter.MASTER_TITLE -> "Master Title"
            Analytic.Parameter.USER_EMAIL -> "User Email"
            Analytic.Parameter.USER_ID -> "User ID"
            else -> {
                // The warning names AmplitudeEventKeyConverter even though it comes from this
                // class, so search for that text when tracing the log.
                Timber.w("Analytic: AmplitudeEventKeyConverter -> convert -> conversion for parameter $item is not available.")
                item.name
            }
        }
    }
}
