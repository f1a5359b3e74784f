package com.ixtedex.shudder.common.amc.ui.cast

import api.result.ApiResult
import app.repository.EntitlementRepository
import retrofit2.Response

internal object ResponseToResult : (Response<*>) -> ApiResult {
    /**
     * Hands any Retrofit response to EntitlementRepository.wrapResponse for wrapping.
     */
    override fun invoke(response: Response<*>): ApiResult = EntitlementRepository.wrapResponse(response)
}
