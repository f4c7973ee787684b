/*
 * OkHttp interceptor that fails, before sending, any request whose full URL contains the
 * configured endpoint, and passes every other request on unchanged.
 */
package com.calvera.app.retrofit.api

import com.calvera.app.core.AppConfig
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class EfaInterceptor : Interceptor {
    /**
     * Read once when the interceptor is built.
     */
    private val efaEndpoint = AppConfig.getEfaEndpoint()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.toString().contains(efaEndpoint)) {
            // Because it is an IOException, OkHttp reports it as an ordinary call failure.
            throw EfaException(request.url.toString())
        }

        return chain.proceed(request)
    }
}
