/*
 * Sends VIEW intents carrying web links to DeeplinkDocOpenActivity and checks what it starts. A
 * document path opens the viewer on the actual edition, with DEEPLINK recorded as the open source.
 * Any other path is handed back as a plain VIEW intent with the same link. In both cases the
 * activity finishes after handing over.
 */
package com.calvera.app.doc

import android.content.Intent
import android.net.Uri
import com.calvera.app.doc.viewer.DocViewerActivity
import com.calvera.app.doc.viewer.DocViewerIntent
import com.calvera.stat.events.OpenDocumentEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeeplinkDocOpenActivityTest {

    /**
     * Returns the activity together with the intent it started, so a test can check both the
     * target and that the activity finished.
     */
    private fun open(link: String): Pair<DeeplinkDocOpenActivity, Intent> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val activity = Robolectric.buildActivity(DeeplinkDocOpenActivity::class.java, intent).setup().get()
        return activity to shadowOf(activity).nextStartedActivity
    }

    @Test
    fun documentLinkOpensTheActualEditionInTheViewer() {
        // From the path segment "cons_doc_LAW_1001", the viewer intent gets base "LAW" and number
        // "1001".
        val (activity, started) = open("https://calvera.example/document/cons_doc_LAW_1001/")
        assertEquals(DocViewerActivity::class.java.name, started.component!!.className)
        assertEquals("LAW", DocViewerIntent.getDocBase(started))
        assertEquals("1001", DocViewerIntent.getDocNum(started))
        assertTrue(DocViewerIntent.getOpenActualEdition(started))
        assertEquals(OpenDocumentEvent.DocOpenSourceType.DEEPLINK, DocViewerIntent.getDocOpenSourceType(started))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun otherPathGoesBackToTheBrowser() {
        val (activity, started) = open("https://calvera.example/news/12/")
        // The forwarded intent keeps the VIEW action and the exact link string, so a browser can
        // open it.
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://calvera.example/news/12/", started.dataString)
        assertTrue(activity.isFinishing)
    }
}
