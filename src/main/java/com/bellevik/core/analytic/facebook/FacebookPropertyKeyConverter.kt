/*
 * Maps analytic parameters to Facebook App Events parameter keys, mixing fb_-prefixed keys with
 * readable labels such as Video Title; any unmapped parameter logs a warning and falls back to its
 * enum name.
 */
package com.bellevik.core.analytic.facebook

import com.bellevik.core.analytic.Analytic
import com.bellevik.core.analytic.Analytic.Parameter.*
import timber.log.Timber

open class FacebookPropertyKeyConverter : Analytic.ParameterKeyConverter {
    override fun convert(item: Analytic.Parameter): String {
        return when (item) {
            EPISODE_NAME -> "Video Title"
            FRANCHISE_NAME -> "Franchise Name"
            SEASON_NAME -> "Season Name"
            EPISODE_ID -> "Video Id"
            // PRODUCT_ID maps to a title-style label, while SKU_NAME takes the fb_content_id key.
            PRODUCT_ID -> "Product Title"
            SKU_NAME -> "fb_content_id"
            PRICE -> "fb_product_price_amount"
            CURRENCY -> "fb_currency"
            RECEIPT_SIGNATURE -> "Signature"
            RECEIPT_DATA -> "Receipt Data"
            TRANSACTION_ID -> "fb_iap_transaction_id"
            TRANSACTION_DATE -> "fb_transaction_date"
            IS_START_TRIAL -> "fb_iap_is_start_trial"
            HAS_FREE_TRIAL -> "fb_iap_has_free_trial"
            SUBS_PERIOD -> "fb_iap_subs_period"
            DESCRIPTION -> "fb_description"
            TITLE -> "fb_iap_product_title"
            // CONTENT_TYPE and TYPE both produce fb_content_type, so parameters built from both
            // share one key.
            CONTENT_TYPE -> "fb_content_type"
            SEARCH_QUERY -> "fb_search_string"
            TRIAL_PERIOD -> "fb_free_trial_period"
            TYPE -> "fb_content_type"
            else -> {
                // For example, USER_ID has no case here, so after the warning it comes back as
                // USER_ID.
                Timber.w("Analytic: FacebookPropertyKeyConverter -> convert -> conversion for property $item is not available.")
                item.name
            }
        }
    }
}
