/*
 * Records an activation-code event that has no parameters.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class GetActivationCodeEvent :                     BaseEvent(Analytic.Event.Type.GET_ACTIVATION_CODE_EVENT)
