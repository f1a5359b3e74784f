/*
 * Maps each Analytic.Parameter to the property key string attached to analytics events, alongside
 * MParticleEventKeyConverter for event names. Most keys come from MParticleKeys, but several are
 * inline literals here, so searching MParticleKeys will not find them. A parameter without a
 * branch logs a warning and falls back to its own name.
 */
package com.bellevik.core.analytic.mparticle

import com.bellevik.core.analytic.Analytic
import timber.log.Timber

class MParticlePropertyKeyConverter : Analytic.ParameterKeyConverter {

    override fun convert(item: Analytic.Parameter): String {

        return when (item) {

            Analytic.Parameter.SKU_NAME -> MParticleKeys.PLAN_TYPE
            Analytic.Parameter.SEARCH_QUERY -> MParticleKeys.SEARCH_TERM
            Analytic.Parameter.PAGE -> MParticleKeys.PAGE
            // Inline literals such as "Sub Page", "Season name" and "Title ID" exist only in this
            // file. Editing one here changes the reported key directly.
            Analytic.Parameter.SUB_PAGE -> "Sub Page"
            Analytic.Parameter.TITLE -> MParticleKeys.TITLE
            Analytic.Parameter.MEDIA_TITLE -> MParticleKeys.MEDIA_TITLE
            Analytic.Parameter.MEDIA_TYPE -> MParticleKeys.MEDIA_TYPE
            Analytic.Parameter.BUTTON_PLACEMENT -> MParticleKeys.BUTTON_PLACEMENT
            Analytic.Parameter.COLLECTION_TITLE -> MParticleKeys.COLLECTION_TITLE
            Analytic.Parameter.DESCRIPTION_TYPE -> MParticleKeys.DESCRIPTION_TYPE
            Analytic.Parameter.CAROUSEL_TYPE -> MParticleKeys.CAROUSEL_TYPE
            Analytic.Parameter.SEASON -> MParticleKeys.SEASON
            Analytic.Parameter.EPISODE -> MParticleKeys.EPISODE
            Analytic.Parameter.SEASON_NAME -> "Season name"
            Analytic.Parameter.SERIES_TITLE -> MParticleKeys.SERIES_TITLE
            Analytic.Parameter.RATING -> MParticleKeys.RATING
            Analytic.Parameter.TYPE -> "Type"
            Analytic.Parameter.CHANNEL -> "Channel"
            Analytic.Parameter.TITLE_ID -> "Title ID"
            Analytic.Parameter.SUBSCRIPTION_STATUS -> MParticleKeys.SUBSCRIPTION_STATUS
            // Both parameters map to "Membership Plan", so the key alone does not show which of
            // them supplied the value.
            Analytic.Parameter.MEMBERSHIP_PLAN, Analytic.Parameter.PRODUCT_ID -> MParticleKeys.MEMBERSHIP_PLAN
            Analytic.Parameter.SOURCE_PAGE -> "Source Page"
            Analytic.Parameter.MASTER_TITLE -> "Master Title"
            Analytic.Parameter.USER_EMAIL -> MParticleKeys.USER_EMAIL
            Analytic.Parameter.USER_ID -> MParticleKeys.USER_ID
            Analytic.Parameter.USER_NAME -> MParticleKeys.USERNAME
            Analytic.Parameter.USER_COUNTRY -> MParticleKeys.ACCOUNT_COUNTRY
            // These keys are lower-case, unlike the title-case keys above.
            Analytic.Parameter.NETWORK -> "network"
            Analytic.Parameter.PLATFORM -> "platform"
            else -> {
                // Any parameter without a branch is sent under its own name. For example, a
                // parameter named FOO yields the key "FOO".
                Timber.w("Analytic: MParticlePropertyKeyConverter -> convert -> conversion for parameter $item is not available.")
                item.name
            }
        }
    }
}
