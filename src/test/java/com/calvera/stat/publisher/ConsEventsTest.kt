package com.calvera.stat.publisher

import com.calvera.stat.events.OpenDocumentEvent.DocOpenSourceType
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class ConsEventsTest {
    private val bodies = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            bodies += String(exchange.requestBody.readBytes())
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        start()
    }
    // The document server's client adds the interceptor the same way.
    private val client = OkHttpClient.Builder().addNetworkInterceptor(ConsEventsInterceptor()).build()

    @Before
    fun setUp() = ConsEvents.setEnabled(true)

    @After
    fun tearDown() = server.stop(0)

    private fun stored() = runBlocking { ConsEvents.database.dao().getAll() }

    private fun postForm(query: String) {
        client.newCall(Request.Builder().url("http://127.0.0.1:${server.address.port}/cgi/online.cgi?$query")
            .post(FormBody.Builder().add("q", "1").build()).build()).execute().close()
    }

    private fun publishDocument() {
        ConsEvents.docOpenIm("LAW", "1001", "v1", "7", true, DocOpenSourceType.QS, false, true)
        ConsEvents.docCloseIm("LAW", "1001", "d")
        val end = System.currentTimeMillis() + 10_000
        while (stored().size < 2 && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun envelopesGoWithTheNextFormRequestThenAreRemoved() {
        publishDocument()
        postForm("req=card")

        val (form, statistics) = bodies.single().split("&statistics=")
        assertEquals("q=1", form)
        val json = URLDecoder.decode(statistics, "UTF-8")
        assertTrue(json, json.contains("\"type\": \"tDocOpenIm\"") && json.contains("\"type\": \"tDocCloseIm\""))
        assertTrue(json, json.contains("\"base\": \"TEFX\"") && json.contains("\"number\": 1001") && json.contains("\"edition\": \"etV\""))
        assertTrue(json, json.contains("\"label\": {\"value\": 7}"))
        assertEquals(0, stored().size)
    }

    @Test
    fun disabledStatisticsDropStoredEnvelopes() {
        publishDocument()
        ConsEvents.setEnabled(false)
        postForm("req=card")

        assertEquals("q=1", bodies.single())
        assertEquals(0, stored().size)
    }
}
