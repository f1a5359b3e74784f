/*
 * Translates analytics parameter keys into the attribute names AppsFlyer receives, and the
 * provider applies it to every key of a parameter map before logging a generic event. Unknown keys
 * pass through under their enum name after a warning.
 */
package app.analytics.appsflyer

import app.analytics2.Analytics
import app.analytics2.Analytics.ParamKey
import logging.Logger2

internal class AppsflyerParameterKeyConverter : Analytics.ParameterKeyConverter
{
	override fun convert(parameter: Analytics.ParamKey): String
	{
		return when (parameter)
		{
			ParamKey.USER_EMAIL 		-> "Email"
			ParamKey.USER_ID 			-> "af_customer_user_id"
			ParamKey.USER_NAME 			-> "Username"
			ParamKey.USER_COUNTRY		-> "Country"
			
			// Two keys share this name, as SKU_NAME and CONTENT_ID do below, so a map that holds
			// both ends up with one value for it after conversion.
			ParamKey.DESCRIPTION,
			ParamKey.SCREEN_NAME 		-> "af_description"
			ParamKey.PRICE 				-> "af_price"
			ParamKey.CURRENCY 			-> "af_currency"
			ParamKey.PRODUCT_ID 		-> "af_order_id"
			ParamKey.TRANSACTION_ID 	-> "Transaction ID"
			ParamKey.TRANSACTION_DATE 	-> "Transaction Date"
			ParamKey.SUBS_PERIOD 		-> "Subscription Period"
			ParamKey.TRIAL_PERIOD 		-> "Trial Period"
			ParamKey.SEARCH_QUERY 		-> "af_search_string"
			ParamKey.FRANCHISE_NAME 	-> "Franchise Name"
			ParamKey.FRANCHISE_ID 		-> "Franchise Id"
			ParamKey.EPISODE_NAME 		-> "Video Title"
			ParamKey.EPISODE_ID 		-> "Video Id"
			ParamKey.SEASON_NAME 		-> "Season Name"
			ParamKey.PAGE 				-> "Page"
			ParamKey.TITLE 				-> "af_content"
			ParamKey.SKU_NAME,
			ParamKey.CONTENT_ID					-> "af_content_id"
			
			else ->
			{
				Logger2.warn("Analytic: AppsflyerParameterKeyConverter -> convert -> conversion for parameter $parameter is not available.")
				parameter.name
			}
		}
	}
	
}
