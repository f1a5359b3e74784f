/*
 * Maps the app's analytics parameter keys to the key strings used for Facebook event parameters. A
 * key with no mapping falls back to its enum name and is logged, so conversion never throws. The
 * class is open, so a subclass can override convert to change or extend the mapping.
 */
package analytics.facebook

import app.analytics2.Analytics
import logging.Logger2

open class FacebookPropertyKeyConverter : Analytics.ParameterKeyConverter {

        override fun convert(item: Analytics.ParamKey): String = when (item) {
            // Some results are plain labels such as Franchise Name rather than fb_ prefixed names;
            // both kinds are returned unchanged.
            Analytics.ParamKey.FRANCHISE_NAME -> "Franchise Name"
            Analytics.ParamKey.EPISODE_NAME -> "Video Title"
            Analytics.ParamKey.SEASON_NAME -> "Season Name"
            Analytics.ParamKey.EPISODE_ID -> "Video Id"
            Analytics.ParamKey.SEARCH_QUERY -> "fb_search_string"
            Analytics.ParamKey.SKU_NAME -> "fb_content_id"
            Analytics.ParamKey.PRODUCT_ID -> "Product Title"
            Analytics.ParamKey.PRICE -> "fb_product_price_amount"
            // Two app keys give one result here, so an event holding both CONTENT_TYPE and TYPE
            // yields fb_content_type twice.
            Analytics.ParamKey.CONTENT_TYPE, Analytics.ParamKey.TYPE -> "fb_content_type"
            Analytics.ParamKey.DESCRIPTION -> "fb_description"
            Analytics.ParamKey.TITLE -> "fb_iap_product_title"
            Analytics.ParamKey.SUBS_PERIOD -> "fb_iap_subs_period"
            Analytics.ParamKey.TRANSACTION_ID -> "fb_iap_transaction_id"
            Analytics.ParamKey.TRANSACTION_DATE -> "fb_transaction_date"
            Analytics.ParamKey.CURRENCY -> "fb_currency"
            Analytics.ParamKey.RECEIPT_DATA -> "Receipt Data"
            Analytics.ParamKey.RECEIPT_SIGNATURE -> "Signature"
            Analytics.ParamKey.TRIAL_PERIOD -> "fb_free_trial_period"

            // The two trial flags are keys of their own, apart from TRIAL_PERIOD, which maps to
            // fb_free_trial_period.
            Analytics.ParamKey.IS_START_TRIAL -> "fb_iap_is_start_trial"
            Analytics.ParamKey.HAS_FREE_TRIAL -> "fb_iap_has_free_trial"
            else -> item.name.also { Logger2.log("Analytic: FacebookPropertyKeyConverter -> convert -> conversion for property $item is not available.") }
        }
    }
