package com.calvera.app.html;

import android.text.TextUtils;

import com.calvera.app.daos.DocInfoDao;
import com.calvera.app.daos.DocZoneContentDao;
import com.calvera.app.daos.DocZoneDao;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Helpers for jumping to a target paragraph: DST ids, pNNN page ids and the pointer marker.
 */
public class RefLinkUtils {
    /**
     * Used with matches(), so the whole id must fit: "p12" gives 12, while "p12a" or "xp12" gives
     * -1.
     */
    private static final Pattern pagePattern = Pattern.compile("p(\\d+)");

    /**
     * Update {@link DocInfoDao} with data from
     * {@link com.calvera.app.storage.dstmap.DstMapItem}
     *
     * @param docinfo data to be updated, not <code>null</code>
     * @param dstId   the original DST id, not <code>null</code>
     * @param dstRef  target paragraph and paragraph number to jump on
     * @return updated <code>docinfo</code>
     */
    public static DocInfoDao setDstInfo(DocInfoDao docinfo, String dstId,
                                        com.calvera.app.storage.dstmap.DstMapItem dstRef) {
        // A null dstRef leaves docinfo unchanged.
        if (dstRef != null) {
            // The DST id must be stripped of segment number part
            docinfo.setDst(stripSegment(dstId));
            docinfo.setRefParNum(
                    String.valueOf(dstRef.getPar()));

        }

        return docinfo;
    }

    /**
     * Add {@literal <refimg>} pointer to the target paragraph.
     *
     * @param currentZoneInfo current document zone metainfo
     * @param currentZone     current document zone content
     * @return zone content with the pointer added, or <code>currentZone</code>
     * unchanged
     */
    public static DocZoneContentDao addRefPointer(DocInfoDao docinfo, DocZoneDao currentZoneInfo,
                                                  DocZoneContentDao currentZone) {

        if (currentZone != null) {
            // The pointer is added only when the current zone is the one holding the target
            // paragraph. A null or non-numeric refParNum makes parseInt throw
            // NumberFormatException, and the zone is then returned unchanged. currentZoneInfo must
            // not be null.
            try {
                DocZoneDao targetZoneInfo = docinfo.findZone(
                        Integer.parseInt(docinfo.getRefParNum()));

                if (!currentZoneInfo.equals(targetZoneInfo)) {
                    return currentZone;
                }
            } catch (NumberFormatException e) {
                return currentZone;
            }

            String pageContent = currentZone.getHtmlContent();

            if (!TextUtils.isEmpty(pageContent)) {
                Document doc = Jsoup.parse(pageContent);
                ArrayList<Element> links = doc
                        .getElementsByAttributeValue("dst", stripSegment(docinfo.getDst()));

                // Only the first matching element with a pNNN id gets the pointer. A new content
                // object is returned at once, and later matches are ignored.
                for (int i = 0; i < links.size(); i++) {
                    Element link = links.get(i);
                    int linkPage = parseElementPage(link);

                    if (linkPage >= 0) {
                        link.prependChild(createPointerElement());
                        doc.outputSettings().prettyPrint(false);
                        String newContent = doc.select("body").first().html();
                        final DocZoneContentDao newZone = new DocZoneContentDao(
                                currentZone.getDud(), currentZone.getAccessInfo(), newContent, 0);

                        return newZone;
                    }
                }
            }
        }

        return currentZone;
    }

    /**
     * Drops the segment part after the first comma: "123,4" gives "123". Null, or an id without a
     * comma, is returned as is.
     */
    public static String stripSegment(String dstId) {
        if (dstId != null && dstId.contains(",")) {
            return dstId.split(",")[0];
        }

        return dstId;
    }

    /**
     * Return page number encoded in {@code pNNN} id attribute.
     */
    public static int parsePageNumber(String rawId) {
        // rawId must not be null.
        Matcher m = pagePattern.matcher(rawId);

        if (m.matches()) {
            return Integer.parseInt(m.group(1));
        }

        return -1;
    }

    /**
     * Return page number encoded in {@code pNNN} id attribute, {@code -1} on
     * error.
     */
    private static int parseElementPage(Element elem) {
        return parsePageNumber(elem.id());
    }

    public static boolean isExtendedId(String id) {
        if (TextUtils.isEmpty(id)) {
            return true;
        }

        try {
            // Ids above 1,000,000,000 count as extended: "1000000001,2" gives true, "999" gives
            // false. Null, empty, non-numeric and out-of-int-range ids also count as extended.
            return Integer.parseInt(stripSegment(id)) >= 1000000000 + 1;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private static Element createPointerElement() {
        Element pointer = Jsoup.parse("<div id=\"refimg\" class=\"pointer\">&#160;</div>")
                .select("div").first();
        pointer.remove();
        return pointer;
    }
}
