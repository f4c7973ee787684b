/*
 * Checks how Ref.parse sorts hrefs: document links, links within or between news articles, links
 * for another app, and links it cannot follow.
 */
package com.calvera.news.html.a

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RefTest {
    @Test
    fun hrefsTellWhereTheLinkGoes() {
        val doc = "http://android.online.example/cgi/online.cgi?req=doc&base=LAW&n=470020&dst=100010"
        assertEquals(Ref.Doc("LAW", "470020", "100010", doc), Ref.parse(doc))
        // An online.cgi document link without n is Unavailable.
        assertEquals(Ref.Unavailable("http://h/cgi/online.cgi?req=doc&base=LAW"), Ref.parse("http://h/cgi/online.cgi?req=doc&base=LAW"))
        assertEquals(Ref.Anchor(anchor = "changes"), Ref.parse("#changes"))
        assertEquals(Ref.Anchor("101", "changes"), Ref.parse("https://www.calvera.example/news/101/#changes"))
        assertEquals(Ref.Article(102), Ref.parse("https://www.calvera.example/news/102/"))
        assertEquals(Ref.External.AppType.EMAIL_COMPOSER, (Ref.parse("mailto:help@calvera.example") as Ref.External).appType)
        // An upper-case .PDF still picks the attachment viewer.
        assertEquals(Ref.External.AppType.ATTACHMENT_VIEWER, (Ref.parse("https://h/files/form.PDF") as Ref.External).appType)
        assertEquals(Ref.External.AppType.BROWSER, (Ref.parse("https://h/page") as Ref.External).appType)
        // A tel: link has no target here and is Unavailable.
        assertEquals(Ref.Unavailable("tel:123"), Ref.parse("tel:123"))
    }
}
