package com.peldavan.android.common.api

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

class UserAgentInterceptor(private val userAgent: String) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing User-Agent instead of adding a second one; other URLs
        // pass through unchanged.
        val updatedRequest = chain.request().run {
            //Apply User-Agent Header only for login and refresh-access URLs
            val url = url().toString()
            // Substring match on the full URL, so any URL containing these segments, even in its
            // query, also gets the header.
            if (url.contains("v1/login") || url.contains("v1/refresh-access")) {
                Timber.d("+++ User Agent Interceptor - chain.request() - %s", chain.request())
                Timber.d("+++ User Agent Interceptor - User Agent - %s", userAgent)
                //Update with original request and add the user-agent header
                newBuilder()
                    .header("User-Agent", userAgent)
                    .build()
            } else {
                //Use original request
                null
            }
        } ?: chain.request()

        return chain.proceed(updatedRequest)
    }
}
