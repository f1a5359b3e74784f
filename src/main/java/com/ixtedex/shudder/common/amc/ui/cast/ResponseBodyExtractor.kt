/*
 * Function that casts a Retrofit response's body to BrightcoveResponse, giving null when the body
 * is null.
 */
package com.ixtedex.shudder.common.amc.ui.cast

import com.peldavan.common.entitlementapi.model.BrightcoveResponse
import retrofit2.Response

internal object ResponseBodyExtractor : (Response<*>) -> BrightcoveResponse? {
    override fun invoke(response: Response<*>): BrightcoveResponse? = response.body() as BrightcoveResponse?
}
