/*
 * Turns analytic parameters into the key names Appsflyer receives, following the same
 * when-with-fallback pattern as the event converter. The keys mix "af_" names with plain labels
 * such as "Transaction ID".
 */
package com.bellevik.core.analytic.appsflyer

import com.bellevik.core.analytic.Analytic
import timber.log.Timber

/**
 * Maps analytic parameters to Appsflyer parameter names.
 */
open class AppsflyerParameterKeyConverter: Analytic.ParameterKeyConverter {

    override fun convert(item: Analytic.Parameter): String {
        return when (item) {
            Analytic.Parameter.PRICE -> "af_price"
            Analytic.Parameter.CURRENCY -> "af_currency"
            // PRODUCT_ID is sent under "af_order_id", not under a product key.
            Analytic.Parameter.PRODUCT_ID -> "af_order_id"
            // SKU_NAME and CONTENT_ID both give "af_content_id", so the two can't be told apart
            // once converted.
            Analytic.Parameter.SKU_NAME -> "af_content_id"
            Analytic.Parameter.SEARCH_QUERY -> "af_search_string"
            Analytic.Parameter.CONTENT_ID -> "af_content_id"
            Analytic.Parameter.USER_ID -> "af_customer_user_id"

            Analytic.Parameter.TITLE -> "af_content"
            Analytic.Parameter.DESCRIPTION -> "af_description"
            Analytic.Parameter.TRANSACTION_ID -> "Transaction ID"
            Analytic.Parameter.TRANSACTION_DATE -> "Transaction Date"
            Analytic.Parameter.SUBS_PERIOD -> "Subscription Period"
            Analytic.Parameter.TRIAL_PERIOD -> "Trial Period"

            Analytic.Parameter.FRANCHISE_NAME -> "Franchise Name"
            Analytic.Parameter.EPISODE_NAME -> "Video Title"
            Analytic.Parameter.FRANCHISE_ID -> "Franchise Id"
            Analytic.Parameter.EPISODE_ID -> "Video Id"
            // SCREEN_NAME shares "af_description" with DESCRIPTION above, so a converted key
            // doesn't show which of the two it came from.
            Analytic.Parameter.SCREEN_NAME -> "af_description"
            Analytic.Parameter.SEASON_NAME -> "Season Name"
            Analytic.Parameter.PAGE -> "Page"

            Analytic.Parameter.USER_NAME -> "Username"
            Analytic.Parameter.USER_EMAIL -> "Email"
            Analytic.Parameter.USER_COUNTRY -> "Country"


            else -> {
                // An unknown parameter logs a warning and falls back to the constant's name, so a
                // parameter named BAR is sent as "BAR".
                Timber.w("Analytic: AppsflyerParameterKeyConverter -> convert -> conversion for parameter ${item} is not available.")
                item.name
            }
        }
    }
}
