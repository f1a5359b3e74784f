/*
 * Records a description being expanded, with its type, title and media title.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class ExpandDescriptionEvent (descriptionType : String, title : String, mediaTitle : String) :
    BaseEvent(
        Analytic.Event.Type.EXPAND_DESCRIPTION,
        mapOf(
            Analytic.Parameter.DESCRIPTION_TYPE to descriptionType,
            Analytic.Parameter.TITLE to title,
            Analytic.Parameter.MEDIA_TITLE to mediaTitle
        )
    )
