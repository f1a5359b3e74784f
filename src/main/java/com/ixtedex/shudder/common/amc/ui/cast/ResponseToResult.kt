/*
 * Function that turns a Retrofit response into an observable source through
 * EntitlementRepository.wrapResponse.
 */
package com.ixtedex.shudder.common.amc.ui.cast

import io.reactivex.ObservableSource
import app.repository.EntitlementRepository
import retrofit2.Response

internal object ResponseToResult : (Response<*>) -> ObservableSource<*> {
    override fun invoke(response: Response<*>): ObservableSource<*> = EntitlementRepository.wrapResponse(response)
}
