package com.calvera.app.doc.viewer

import android.webkit.WebView
import com.calvera.app.R
import com.calvera.app.core.CalveRaApp
import com.calvera.app.daos.RecentDocDao
import com.calvera.app.html.LinkParser
import com.calvera.app.retrofit.loader.ContentLoader
import docserver.DocServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DocViewerActivityTest {
    private lateinit var server: DocServer

    @Before
    fun startServer() {
        server = DocServer.start(0, DocServer.defaultDocs())
        CalveRaApp.getInstance().settings.setIvServer(server.url())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun page(activity: DocViewerActivity): String? =
        activity.findViewById<WebView>(R.id.docview_webview)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }

    private fun open(base: String, number: String): DocViewerActivity {
        val intent = DocViewerIntent(RuntimeEnvironment.getApplication()).apply { setDocument(base, number) }
        val activity = Robolectric.buildActivity(DocViewerActivity::class.java, intent).setup().get()
        waitFor { page(activity) != null }
        return activity
    }

    @Test
    fun opensTheDocumentWithItsTitleFirstZoneAndARecentEntry() {
        val activity = open("LAW", "1001")
        assertEquals("Civil Code. Part One", activity.supportActionBar!!.title)
        val html = page(activity)!!
        assertTrue(html.contains("Article 1. Basic principles of civil legislation"))
        assertTrue(html.contains("onload=\"BodyOnLoad("))
        var recents: List<RecentDocDao> = emptyList()
        val subscription = ContentLoader.getInstance().subscribeRecentDocs { recents = it }
        waitFor { recents.any { it.base == "LAW" && it.docNum == "1001" } }
        subscription.dispose()
    }

    @Test
    fun linkInTheDocumentOpensTheLinkedDocumentAtItsAnchor() {
        val activity = open("LAW", "1001")
        activity.onLinkPressed(
            LinkParser.parseLink("http://android.legalref.example/cgi/online.cgi?req=doc&base=LAW&n=1002&dst=20"),
            com.calvera.stat.flurry.DocumentEvents.LinkPressedSource.TEXT
        )
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DocViewerActivity::class.java.name, started.component!!.className)
        assertEquals("1002", DocViewerIntent.getDocNum(started))
        assertEquals("20", DocViewerIntent.getDst(started))
    }
}
