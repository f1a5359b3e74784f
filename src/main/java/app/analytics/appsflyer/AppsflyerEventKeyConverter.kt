/*
 * Maps each analytics event type to the event name that AppsFlyer receives, and the provider uses
 * it both for logged event names and for screen names. Many screen types share one generic name,
 * others get readable labels or af_ prefixed standard names, and any unlisted type falls back to
 * its own enum name with a warning.
 */
package app.analytics.appsflyer

import app.analytics2.Analytics
import app.analytics2.Analytics.AnalyticsEvent.EventType
import logging.Logger2

internal class AppsflyerEventKeyConverter: Analytics.EventKeyConverter
{
	override fun convert(event: EventType): String
	{
		return when (event)
		{
			//	reported under the generic achievement event
			EventType.FORGOT_PASSWORD_NEXT_SCREEN,
			EventType.FORGOT_PASSWORD_SCREEN,
			EventType.LOGIN_SCREEN,
			EventType.REGISTER_SCREEN,
			EventType.UPDATE_USER_NAME_SCREEN,
			EventType.COLLECTION_DETAILS_SCREEN,
			EventType.BROWSE_SCREEN,
			EventType.BROWSE_ALL_SCREEN,
			EventType.TRAILER_SCREEN,
			EventType.VIDEO_SCREEN,
			EventType.HISTORY_SCREEN,
			EventType.UPGRADE_TO_PREMIUM_SCREEN,
			EventType.VIEW_ITEM ->
					"af_achievement_unlocked"
			
			// When the provider treats a type as a screen, the string returned here becomes the
			// SCREEN_NAME value of a VIEW_ITEM event instead of an event name.
			EventType.GUEST_PREVIEW_SCREEN ->
					"Guest Preview"
			EventType.BILLING_SCREEN ->
					"Billing"
			EventType.BROWSE_SERIES_SCREEN ->
					"Browse Series"
			EventType.BROWSE_MOVIES_SCREEN ->
					"Browse Movies"
			EventType.SETTINGS_SCREEN ->
					"Settings"
			EventType.MY_TV_SCREEN ->
					"My TV"
			EventType.SEARCH_SCREEN ->
					"Search"
			
			EventType.FEATURED_SCREEN ->
					"Featured/Home"
			
			EventType.COLLECTIONS_SCREEN ->
					"Category Detail"
			EventType.DETAILS_SCREEN -> "Content Detail"
			
			EventType.OPENED_FROM_PUSH_NOTIFICATION ->
					"af_opened_from_push_notification"
			
			EventType.SHARE ->
					"af_share"
			
			EventType.COMPLETE_REGISTRATION ->
					"af_complete_registration"
			EventType.START_TRIAL ->
					"af_start_trial"
			
			EventType.CONTENT_VIEW ->
					"af_content_view"
			
			EventType.LOGIN ->
					"af_login"
			
			EventType.SEARCH ->
					"af_search"
			
			EventType.INITIATE_PURCHASE ->
					"af_initiated_checkout"
			EventType.PLATFORM_APP_OPEN -> "app open"
			else ->
			{
				// Unlisted types are still reported: LOGOUT, for example, returns "LOGOUT", so
				// adding a branch above changes the name that reaches AppsFlyer.
				Logger2.warn("Analytic: AppsflyerEventKeyConverter -> convert -> conversion for event $event is not available.")
				event.name
			}
		}
	}
}
