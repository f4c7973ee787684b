/*
 * Checks that moving a DocumentView to a paragraph makes it ask its controller for the document
 * zone holding that paragraph. The document XML is fetched once from a DocServer and wrapped in a
 * DocInfoDao. It is then handed to a view inflated from the docview fragment layout inside a
 * Robolectric activity. A DocViewerCallbacks object records each loadZone call, so the test can
 * compare the requests with what docInfo.findZone reports.
 */
package com.calvera.app.doc.viewer.kitkat

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.xml.XmlPathReader
import com.calvera.app.R
import com.calvera.app.daos.DocInfoDao
import com.calvera.app.daos.DocZoneDao
import com.calvera.app.doc.viewer.AccuratePosition
import com.calvera.app.doc.viewer.DocViewerCallbacks
import com.calvera.app.doc.viewer.DocumentPage
import com.calvera.app.doc.viewer.ZoneLoadingSpec
import com.calvera.app.html.Link
import com.calvera.stat.flurry.DocumentEvents
import docserver.DocServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class DocumentViewTest {

    @Test
    fun movingToAParagraphAsksForTheZoneThatHoldsIt() {
        val server = DocServer.start(0, DocServer.defaultDocs())
        val xml = URL(server.url() + "/cgi/online.cgi?req=doc&base=LAW&n=1001").readText()
        // The server is stopped as soon as the XML text is read, so everything after this works
        // only on the parsed document.
        server.stop()
        val docInfo = DocInfoDao(XmlPathReader(xml))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = LayoutInflater.from(activity).inflate(R.layout.docview_fragment, null) as DocumentView
        // Collects every zone the view requests, in call order, so the assertion can also check
        // that exactly one request was made.
        val asked = ArrayList<DocZoneDao>()
        view.setController(object : DocViewerCallbacks {
            override fun loadZone(docZone: DocZoneDao, accuratePosition: AccuratePosition?, zoneLoadingSpec: ZoneLoadingSpec) {
                asked.add(docZone)
            }
            // The callbacks other than loadZone stay empty because the test asserts nothing about
            // them.
            override fun setNightMode(nightMode: Boolean) {}
            override fun onPageReady() {}
            override fun onScaleChanged(scale: Float) {}
            override fun onZoneLoaded() {}
            override fun onPageChanged(page: DocumentPage) {}
            override fun onScrollStart() {}
            override fun onScrollEnd() {}
            override fun onLinkPressed(link: Link, parentClass: DocumentEvents.LinkPressedSource) {}
            override fun onRetry() {}
            override fun onZoneFailed() {}
        })
        view.setDocInfo(docInfo)
        view.moveTo(AccuratePosition(12), null, false)
        // Exactly one request is expected, equal to the zone findZone(12) returns; the second
        // check confirms that this zone really contains paragraph 12, so the test does not rest on
        // findZone alone.
        assertEquals(listOf(docInfo.findZone(12)), asked)
        assertEquals(true, asked[0].contains(12))
    }
}
