package com.calvera.app.doc.viewer

import android.content.Intent
import android.content.pm.ShortcutManager
import android.view.View
import android.webkit.WebView
import com.calvera.app.R
import com.calvera.app.daos.FavDocItemDao
import com.calvera.app.daos.RecentDocDao
import com.calvera.app.retrofit.loader.LoaderCallback
import com.calvera.app.html.LinkParser
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.DocServerFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
    @Before
    fun startApp() {
        DocServerFixture.startApp()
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

    private fun web(activity: DocViewerActivity) = shadowOf(activity.findViewById<WebView>(R.id.docview_webview)!!)

    @Test
    fun bookmarkButtonSavesThePlaceThatThePageReports() {
        val activity = open("LAW", "1001")
        activity.findViewById<View>(R.id.bookmark_button)!!.performClick()
        assertTrue(web(activity).lastEvaluatedJavascript.startsWith("GetCurrentBookmark("))
        web(activity).lastEvaluatedJavascriptCallback
            .onReceiveValue("{\"name\":\"Article 1\",\"dst\":\"10\",\"labels\":\"\",\"offset\":0,\"par\":\"p1\"}")
        var saved: FavDocItemDao? = null
        waitFor {
            ContentLoader.getInstance().loadFavDocItem(activity.docInfoLiveData.value, object : LoaderCallback<FavDocItemDao>() {
                override fun onResult(result: FavDocItemDao) { saved = result }
                override fun onError(t: Throwable) {}
            })
            saved?.bookmarks?.any { (it as com.calvera.app.daos.FavBookmarkDao).key2 == "p1" } == true
        }
    }

    @Test
    fun contentsItemMovesTheDocumentToItsParagraph() {
        val activity = open("LAW", "1001")
        activity.findViewById<View>(R.id.table_of_contents_button)!!.performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("table_of_contents") != null }
        val item = activity.docInfoLiveData.value!!.getContent(1)
        activity.selectItem(item)
        waitFor { web(activity).lastEvaluatedJavascript.contains("'p${item.labelAsInt}'") }
    }

    @Test
    fun shareAsPdfHandsTheExportedFileToTheChooser() {
        val activity = open("LAW", "1001")
        activity.onMenuItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.action_share_pdf))
        var chooser: Intent? = null
        waitFor { chooser = shadowOf(activity).nextStartedActivity; chooser != null }
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun shortcutIsPinnedUnderBaseAndNumber() {
        val activity = open("LAW", "1001")
        activity.onMenuItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.action_shortcut))
        val pinned = activity.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts
        assertEquals(listOf("LAW_1001"), pinned.map { it.id })
    }

    @Test
    fun textSearchMovesToTheFirstFoundFragment() {
        val activity = open("LAW", "1001")
        // the page's script reports its first zone attached, as kitkat.js's RequestAttachZone does
        val page = web(activity).getJavascriptInterface("android")
        page.javaClass.getMethod("onZoneAttached", Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(page, 0)
        activity.search("legal persons")
        waitFor { web(activity).lastEvaluatedJavascript?.startsWith("GetVisibleParagraphs(") == true }
        web(activity).lastEvaluatedJavascriptCallback.onReceiveValue("[0,1,2]")
        // the server's first found fragment is selected: the viewer lays the document out again around its zone
        waitFor { web(activity).lastEvaluatedJavascript?.startsWith("respawnZonesWithStub(") == true }
    }

    @Test
    fun compareShowsBothEditionsSideBySide() {
        val intent = Intent(RuntimeEnvironment.getApplication(), com.calvera.app.doc.viewer.compare.CompareActivity::class.java)
            .putExtra(com.calvera.app.doc.viewer.compare.CompareIntent.leftDocBaseKey(), "LAW")
            .putExtra(com.calvera.app.doc.viewer.compare.CompareIntent.leftDocNumKey(), "1001")
            .putExtra(com.calvera.app.doc.viewer.compare.CompareIntent.rightDocBaseKey(), "LAW")
            .putExtra(com.calvera.app.doc.viewer.compare.CompareIntent.rightDocNumKey(), "1002")
        val activity = Robolectric.buildActivity(com.calvera.app.doc.viewer.compare.CompareActivity::class.java, intent).setup().get()
        fun pane(id: Int) = activity.supportFragmentManager.findFragmentById(id)!!.requireView()
            .findViewById<WebView>(R.id.docview_webview)!!.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
        waitFor { pane(R.id.compare_left_fragment) != null && pane(R.id.compare_right_fragment) != null }
        assertTrue(pane(R.id.compare_left_fragment)!!.contains("Article 1."))
    }
}
