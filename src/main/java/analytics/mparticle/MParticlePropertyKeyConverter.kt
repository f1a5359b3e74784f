/*
 * Translates each parameter key into the property name sent to mParticle, using one when
 * expression behind convert. Keys with no branch, such as PRICE and CURRENCY, are logged and sent
 * under their enum constant name.
 */
package analytics.mparticle

import app.analytics2.Analytics.ParamKey
import app.analytics2.Analytics.ParameterKeyConverter
import logging.Logger

class MParticlePropertyKeyConverter : ParameterKeyConverter {

    override fun convert(item: ParamKey): String {
        return item.toPropertyName()
    }

    private fun ParamKey.toPropertyName() = when (this) {
        ParamKey.SKU_NAME -> "Plan Type"
        // Two keys share "Membership Plan", so once converted a membership plan and a product id
        // cannot be told apart.
        ParamKey.MEMBERSHIP_PLAN, ParamKey.PRODUCT_ID -> "Membership Plan"
        ParamKey.MASTER_TITLE -> "Master Title"
        ParamKey.SOURCE_PAGE -> "Source Page"
        ParamKey.PAGE -> "Page"
        ParamKey.SUB_PAGE -> "Sub Page"
        ParamKey.TITLE  -> "Title"
        ParamKey.TYPE -> "Type"
        ParamKey.MEDIA_TITLE -> "Media Title"
        ParamKey.MEDIA_TYPE -> "Media Type"
        ParamKey.BUTTON_PLACEMENT -> "Button Placement"
        ParamKey.COLLECTION_TITLE -> "Collection Title"
        ParamKey.DESCRIPTION_TYPE -> "Description Type"
        ParamKey.CAROUSEL_TYPE -> "Carousel Type"
        ParamKey.SUBSCRIPTION_STATUS -> "Subscription Status"
        ParamKey.SEASON -> "Season"
        ParamKey.EPISODE  -> "Episode"
        ParamKey.SEASON_NAME  -> "Season name"
        ParamKey.SERIES_TITLE -> "Series Title"
        ParamKey.RATING -> "Rating"
        ParamKey.CHANNEL -> "Channel"
        ParamKey.TITLE_ID -> "Title ID"
        ParamKey.SEARCH_QUERY -> "Search Term"
        ParamKey.USER_EMAIL -> "User Email"
        ParamKey.USER_ID -> "User ID"
        ParamKey.USER_NAME -> "Username"
        ParamKey.USER_COUNTRY -> "Account Country"
        // These two names start with a lowercase letter, unlike every other mapped name here.
        ParamKey.NETWORK -> "network"
        ParamKey.PLATFORM -> "platform"
        else -> {
            // Logged on each call for an unmapped key; the fallback is the constant's uppercase
            // identifier.
            Logger.log("Analytic: MParticlePropertyKeyConverter -> convert -> conversion for parameter $this is not available.")
            this.name
        }
    }
}
