/*
 * Reports that a description was expanded, recording its type, a title and the media title as
 * three parameters.
 */
package app.analytics.events

import app.analytics2.Analytics
import app.alverel.PairFactory

/**
 * title goes under ParamKey.TITLE, which the Facebook property converter maps to
 * fb_iap_product_title.
 */
class ExpandDescriptionEvent(descriptionType : String, title : String, mediaTitle : String):
    AnalyticsEvent(
        Analytics.AnalyticsEvent.EventType.EXPAND_DESCRIPTION,
        mapOf( PairFactory.pairOf<Analytics.ParamKey, String?>(
            Analytics.ParamKey.DESCRIPTION_TYPE, descriptionType
        ),
            PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.TITLE, title),
            PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.MEDIA_TITLE, mediaTitle)
        ))
