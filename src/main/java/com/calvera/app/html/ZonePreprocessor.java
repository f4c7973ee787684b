/*
 * Rewrites anchor and q elements in an HTML fragment so they point at the online.cgi endpoint, but
 * only when the lowest bit of the flags is set. preprocess copies the text into one StringBuilder
 * and hands it first to rewriteLinks, then to convertQuoteTags. Both passes edit that builder in
 * place, using index arithmetic over plain substring searches rather than an HTML parser. Because
 * convertQuoteTags runs second, rewriteLinks never revisits the anchors it creates. Malformed
 * markup makes either pass throw, and preprocess logs the exception and returns the text as edited
 * so far.
 */
package com.calvera.app.html;

import android.util.Log;

import java.net.URLEncoder;

public class ZonePreprocessor {
    public static String preprocess(String zoneText, int flags) {
        StringBuilder builder = new StringBuilder(zoneText);

        // Only bit 0 is tested: flags 3 runs both passes, while flags 2 returns the text
        // unchanged.
        if ((flags & 1) == 1) {
            try {
                rewriteLinks(builder);
                convertQuoteTags(builder);
            } catch (RuntimeException re) {
                // Edits made before the failure stay in the builder, so the returned text can be
                // partly rewritten.
                Log.e("LegalRef-App", "ZonePreprocessor", re);
            }
        }

        return builder.toString();
    }

    /**
     * Handles every '<a ' start tag in order. An anchor with no href inside its tag is replaced
     * whole by a new anchor whose href carries the URL-encoded attributes and body. An anchor that
     * has an href gets that href made absolute and gets its dst value appended.
     */
    private static void rewriteLinks(StringBuilder content) {
        int i = 0;

        for (; ; ) {
            i = content.indexOf("<a ", i);

            if (i < 0) {
                break;
            }

            // The tag is taken to end at the first '>' after its start, and the element at the
            // first '</a>' after that.
            int nextClosingTag = content.indexOf(">", i); // TODO: учитывать кавычки
            int linkEndIndex = content.indexOf("</a>", nextClosingTag);

            // Either search failing aborts the whole pass; preprocess catches the exception.
            if (nextClosingTag < 0 || linkEndIndex < 0) {
                throw new IllegalArgumentException("Invalid HTML: missed close bracket or end tag");
            }

            int hrefIndex = content.indexOf("href=\"", i);
            StringBuilder newLink = new StringBuilder();

            // An href found only after the '>' belongs to a later tag, so this anchor counts as
            // having none. For example, <a dst="5">Art 1</a> gets an href whose query is the
            // form-encoded text dst%3D%225%22+body%3D%22Art+1%22.
            if (hrefIndex < 0 || hrefIndex >= nextClosingTag) {
                String linkBody = content.substring(nextClosingTag + 1, linkEndIndex);
                String linkParams = URLEncoder.encode(content.substring(i + 3, nextClosingTag).trim() + " body=\"" + linkBody + "\"");
                newLink.append("<a href=\"");
                newLink.append("http://android.legalref.example/cgi/online.cgi?");
                newLink.append(linkParams);
                newLink.append("\"");
                newLink.append(content.substring(i + 3, nextClosingTag).trim());
                newLink.append(">");
                newLink.append(linkBody);
                newLink.append("</a>");
                // Replaces everything from '<a ' through the end of the four-character '</a>'.
                content.replace(i, linkEndIndex + 4, newLink.toString());
            } else {
                int onlineAddrIndex = content.indexOf("online.cgi?", hrefIndex);

                if (onlineAddrIndex > 0 && onlineAddrIndex < nextClosingTag) { // пример: <a dstpar="632" dst="631" href="cgi/online.cgi"/>
                    // Swaps the span from the start of the href value through 'online.cgi?' for
                    // the absolute base, keeping the query that follows.
                    content.replace(hrefIndex + "href=\"".length(), onlineAddrIndex + "online.cgi?".length(), "http://android.legalref.example/cgi/online.cgi?");
                    // The replacement changes the tag's length, so the tag end is searched again
                    // before the dst check uses it.
                    nextClosingTag = content.indexOf(">", i);
                }

                int dstIndex = content.indexOf("dst=\"", i);

                // dst must appear before the tag's '>' so that a later tag's dst is not taken.
                // Example: with dst="631" and an href value ending in req=doc, the href's closing
                // quote becomes &dstpar=631 followed by the quote, giving req=doc&dstpar=631.
                if (dstIndex > 0 && dstIndex < nextClosingTag) {
                    String dstParamValue = content.substring(dstIndex + "dst=\"".length(), content.indexOf("\"", dstIndex + "dst=\"".length()));
                    int hrefClosingTagIndex = content.indexOf("\"", hrefIndex + "href=\"".length());
                    content.replace(hrefClosingTagIndex, hrefClosingTagIndex + 1, "&dstpar=" + dstParamValue + "\"");
                    // The inserted text moved the end tag, so its position is found again to use
                    // as the resume point.
                    linkEndIndex = content.indexOf("</a>", i);
                }
            }

            // Resuming past a rewritten element stops the loop from matching the '<a ' it just
            // wrote, which would repeat forever. For an anchor kept in place, scanning resumes at
            // its '</a>'.
            i = newLink.length() == 0 ? linkEndIndex : i + newLink.length();
        }
    }

    /**
     * Replaces every element starting with '<q' by an anchor. An element with id="trr" in its
     * attributes becomes a script link calling OnHiddenTextClick. Any other gets the same encoded
     * online.cgi href that rewriteLinks gives an anchor without an href.
     */
    private static void convertQuoteTags(StringBuilder content) {
        int i = 0;

        for (; ; ) {
            i = content.indexOf("<q", i);

            if (i < 0) {
                break;
            }

            int nextClosingTag = content.indexOf(">", i); // TODO: учитывать кавычки
            // Unlike rewriteLinks, the end tag is searched from the start of the element, not from
            // its '>'.
            int linkEndIndex = content.indexOf("</q>", i);

            if (nextClosingTag < 0 || linkEndIndex < 0) {
                throw new IllegalArgumentException("Invalid HTML: missed close bracket or end tag");
            }

            String linkBody = content.substring(nextClosingTag + 1, linkEndIndex);
            // The attribute text starts three characters after '<', past '<q' and one separator
            // character.
            String linkParams = content.substring(i + 3, nextClosingTag).trim();
            StringBuilder newTag = new StringBuilder();

            // This is a plain substring check, so it needs exactly id="trr" with double quotes.
            if (linkParams.contains("id=\"trr\"")) {
                newTag.append("<a href=\"javascript:void(0)\" onclick=\"");
                newTag.append("javascript:OnHiddenTextClick(this);");
                newTag.append("\" ");
                newTag.append(linkParams);
                newTag.append(">");
                newTag.append(linkBody);
                newTag.append("</a>");
            } else {
                String encodedLinkParams = URLEncoder.encode(linkParams + " body=\"" + linkBody + "\"");
                newTag.append("<a href=\"");
                newTag.append("http://android.legalref.example/cgi/online.cgi?");
                newTag.append(encodedLinkParams);
                newTag.append("\" ");
                newTag.append(content.substring(i + 3, nextClosingTag).trim());
                newTag.append(">");
                newTag.append(linkBody);
                newTag.append("</a>");
            }

            // Replaces everything from '<q' through the end of the four-character '</q>'.
            content.replace(i, linkEndIndex + 4, newTag.toString());
            // Continuing after the new anchor means the copied body is not scanned again.
            i = i + newTag.length();
        }
    }
}
