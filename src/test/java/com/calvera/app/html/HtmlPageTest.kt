/*
 * Builds a page around one paragraph and checks the generated HTML: the body's onload call, the
 * stub divs placed around the content zone, and the reference to the bundled script.
 */
package com.calvera.app.html

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HtmlPageTest {

    @Test
    fun zoneSitsBetweenItsStubsAndThePageOpensAtThePosition() {
        // Four stubs with the zone at index 1: zone0 is a stub before the content, zone2 and zone3
        // are stubs after it, and only the last one has a zero bottom padding.
        val html = HtmlPage.HtmlPageBuilder("<p id=\"p11\">text</p>")
            .setStubPrefix("zone")
            .setStubs(4, 1)
            .setOnLoadFunction("p11")
            .build()
        assertTrue(html.contains("onload=\"BodyOnLoad('p11', false, false);\""))
        assertTrue(html.contains("<div id=\"zone0\" class=\"stub\"></div><div id=\"zone1\"><p id=\"p11\">text</p></div>"))
        assertTrue(html.contains("<div id=\"zone2\" class=\"stub\"></div><div id=\"zone3\" class=\"stub\" style=\"padding-bottom: 0px\"></div>"))
        assertTrue(html.contains("src=\"file:///android_asset/kitkat.js\""))
    }
}
