/*
 * Wraps a CastController as a function that hands each received CastContext, with that controller,
 * to CastController.handleCastContext.
 */
package com.ixtedex.shudder.common.amc.ui.cast

import com.google.android.gms.cast.framework.CastContext

internal class CastContextInitializer(
        private val controller: CastController
) : (CastContext) -> Unit
    {
  override fun invoke(castContext: CastContext) {
    CastController.handleCastContext(controller, castContext)
  }
}
