package com.calvera.stat.publisher

import android.util.Log
import com.calvera.stat.consevents.EnvelopeOuterClass
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

// Создание запросов со статистикой.

private fun createEnvelopeBag(envelopes: Array<StoredEnvelope>) : FormBody? {
    // Any failure, including stored bytes that do not parse as an Envelope, yields null instead of
    // throwing.
    return try {
        // The timestamp marks when the bag is built, not when the envelopes were recorded.
        val envelopeBag = EnvelopeOuterClass.EnvelopeBag.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .addAllEnvelopes(envelopes.map { it.parseEnvelope() })
                .build()

        val formBuilder = FormBody.Builder()

        formBuilder.add("statistics", envelopeBag.toJson())
        formBuilder.build()
    } catch (ex: Exception) {
        Log.w("ConsEvents", "EnvelopeBag serialization failed", ex)
        null
    }
}

/**
 * Создает тело запроса со статистикой.
 *
 * @param storedEnvelopes конверты для публикации.
 * Возвращает null, если сериализовать их не удалось
 */
fun buildEnvelopeBody(storedEnvelopes: Array<StoredEnvelope>) : FormBody? {
    return createEnvelopeBag(storedEnvelopes)
}

/**
 * Rewrites splus url
 */
private fun rewriteSplusUrl(req: Request): Request {
    val urlStr = req.url.query
    // Only queries containing "mode=splus" are changed, and only while statistics are enabled; any
    // other request is returned unchanged.
    return if (urlStr != null && urlStr.contains("mode=splus") && StatSettings.getEnabled()) {
        val urlBuilder = req.url.newBuilder()
        // addQueryParameter appends, so an existing stat parameter is kept alongside the new one.
        urlBuilder.addQueryParameter("stat", "home")

        val url = urlBuilder.build()
        val requestBuilder = req.newBuilder()
        requestBuilder.url(url)
        requestBuilder.build()
    } else req
}

/**
 * Устанавливает параметр `stat=home` для запросов в режиме splus,
 * если статистика включена
 */
fun appendStatParam(req: Request): Request {
    return rewriteSplusUrl(req)
}

private fun performCall(chain: Interceptor.Chain, req: Request, formBody: FormBody?,
                        completion: (Response?) -> Unit) : Response?
{
    var response: Response? = null

    try {
        // The new body is the original body bytes followed by the statistics form fields.
        val buffer = Buffer()
        if (req.body != null) {
            req.body!!.writeTo(buffer)

            // исходные параметры и параметры статистики разделяются символом '&'
            if (buffer.size > 0 && formBody != null) {
                buffer.writeByte(0x26)
            }
        }
        formBody?.writeTo(buffer)

        // The original content type wins; the form content type is used only when the request has
        // no body.
        val contentType = req.body?.contentType() ?: formBody?.contentType()
        val postBody = RequestBody.create(contentType, buffer.readByteString())

        val newReq = req.newBuilder()
        // The request always goes out as POST, whatever its original method.
        newReq.post(postBody)
        // As a network interceptor it runs after the headers are set, so the length is set again.
        newReq.header("Content-Length", postBody.contentLength().toString())

        response = chain.proceed(newReq.build())

    } finally {
        // Runs even when building or proceeding throws, so completion then sees null while the
        // exception still propagates.
        completion(response)
    }

    return response
}

/**
 * @param completion обработчик отправленных запросов. Будет вызван всегда (в том числе
 * в случае ошибки, тогда response будет null) ровно 1 раз
 */
fun executeRequest(chain: Interceptor.Chain, req: Request, formBody: FormBody?,
                   completion: (Response?) -> Unit) : Response?
{
    return performCall(chain, req, formBody, completion)
}
