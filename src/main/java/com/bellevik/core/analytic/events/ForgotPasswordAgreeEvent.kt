/*
 * Records a forgot-password agree event, with the user's email as its only parameter.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class ForgotPasswordAgreeEvent(email: String):
    BaseEvent(
        Analytic.Event.Type.FORGOT_PASSWORD_AGREE,
        mapOf(
            Analytic.Parameter.USER_EMAIL to email
        )
    )
