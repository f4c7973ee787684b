/*
 * OkHttp interceptor that changes only form-encoded POST requests; all other requests pass through
 * unchanged. For a matching request it adds a stat parameter and reads all stored envelopes from
 * the database. If no envelopes are stored, it sends the modified request. If statistics are
 * disabled, it deletes them and sends the request. Otherwise it builds an envelope body and sends
 * it through executeRequest.
 */
package com.calvera.stat.publisher

import android.util.Log
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class ConsEventsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // This is null when there is no body or no content type, so the check below compares it
        // with true.
        val isFormData = original.body?.contentType()?.subtype?.equals("x-www-form-urlencoded", ignoreCase = true)
        if (original.method == "POST" && isFormData == true) {
            val requestWithStat = appendStatParam(original)
            // runBlocking holds the OkHttp worker thread until the DAO read finishes.
            val unsentEvents = runBlocking {
                ConsEvents.database.dao().getAll()
            }
            if (unsentEvents.isEmpty()) {
                return chain.proceed(requestWithStat)
            }
            if (!ConsEvents.isEnabled()) {
                runBlocking {
                    ConsEvents.database.dao().deleteAll();
                }
                return chain.proceed(requestWithStat);
            }
            val envelopeBody = buildEnvelopeBody(unsentEvents)
            // The callback touches the database only for a non-null, successful response. The !!
            // makes a null result from executeRequest throw NullPointerException.
            return executeRequest(chain, requestWithStat, envelopeBody) { response ->
                if (response != null && response.isSuccessful) {
                    runBlocking {
                        ConsEvents.database.dao().insertAll(*unsentEvents)
                        Log.v("ConsEvents", "ConsEvents success")
                    }
                }
            }!!
        }
        return chain.proceed(original)
    }

}
