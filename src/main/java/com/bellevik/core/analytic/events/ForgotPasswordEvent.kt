/*
 * Records a forgot-password event, with the user's email as its only parameter.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class ForgotPasswordEvent(
    email:String
): BaseEvent(
            Analytic.Event.Type.FORGOT_PASSWORD,
            mapOf(
                Analytic.Parameter.USER_EMAIL to email
            )
        )
