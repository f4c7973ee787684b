/*
 * Checks how link parsing splits a link into base, document number and anchor. It covers anchor
 * tags rewritten by zone preprocessing, plain URLs of the app's own server, and foreign URLs,
 * which keep only their href.
 */
package com.calvera.app.html

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinkParserTest {

    /**
     * Runs the tag through zone preprocessing with 1 as its second argument and returns the first
     * href value in the result. The !! fails the test when no href is produced.
     */
    private fun href(zone: String) = Regex("href=\"([^\"]*)\"").find(ZonePreprocessor.preprocess(zone, 1))!!.groupValues[1]

    @Test
    fun zoneLinkWithoutHrefParsesToItsDocumentAndAnchor() {
        // The base, n and dst attributes alone are enough for preprocessing to build a link that
        // parses back to all three.
        val link = LinkParser.parseLink(href("<p><a base=\"LAW\" n=\"1002\" dst=\"20\">art. 2</a></p>"))
        assertEquals("LAW", link.nb)
        assertEquals("1002", link.nd)
        assertEquals("20", link.dst)
    }

    @Test
    fun zoneLinkWithHrefKeepsItsQueryAndTakesDstAsDstpar() {
        // The href's own base and n give nb and nd, and the tag's dst attribute becomes the
        // anchor.
        val link = LinkParser.parseLink(href("<a dst=\"631\" href=\"cgi/online.cgi?req=doc&base=LAW&n=1001\">x</a>"))
        assertEquals("LAW", link.nb)
        assertEquals("1001", link.nd)
        assertEquals("631", link.dst)
        // dst after the href is still inside the tag once the href's prefix is made absolute
        assertEquals("631", LinkParser.parseLink(href("<a href=\"cgi/online.cgi?req=doc&base=LAW&n=1001\" dst=\"631\">x</a>")).dst)
    }

    @Test
    fun parameterWithoutValueBeforeTheFirstNameIsSkipped() {
        // The valueless "print" parameter comes before base, yet base and n are still read.
        val link = LinkParser.parseLink("http://android.legalref.example/cgi/online.cgi?print&base=LAW&n=1001")
        assertEquals("LAW", link.nb)
        assertEquals("1001", link.nd)
    }

    @Test
    fun foreignUrlKeepsOnlyTheHref() {
        // The host isn't the app's server, so none of the query's fields are read.
        val link = LinkParser.parseLink("https://example.org/a?base=LAW&n=1")
        assertNull(link.nb)
        assertEquals("https://example.org/a?base=LAW&n=1", link.href)
    }
}
