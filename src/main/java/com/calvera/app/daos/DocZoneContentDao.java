/*
 * Holds the HTML of one document zone together with its dud value, access info and the
 * preprocessing still owed. The static parse methods read from the zone's start tag through its
 * matching end tag. They preprocess text with the given flags and record the complementary flags
 * as pending. preprocess() later applies all remaining work at once.
 */
package com.calvera.app.daos;

import com.calvera.app.html.ZonePreprocessor;
import app.xml.XmlPathReader;

import java.io.IOException;
import java.io.Serializable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DocZoneContentDao extends AbstractDao implements Serializable {
	private static final long serialVersionUID = 7434341729589050800L;

    public DocZoneContentDao(long dud, DocAccessInfoDao docAccessInfo,
                              String htmlContent, int pendingPreprocessFlags) {
        this._dud = dud;
        this._accessInfo = docAccessInfo;
        this._htmlContent = htmlContent;
        this._pendingPreprocessFlags = pendingPreprocessFlags;
    }

    /**
     * Reads the dud attribute of the current start tag, defaulting to -1 when it is absent, then
     * parses as parse does. A non-numeric dud throws NumberFormatException.
     */
    public static DocZoneContentDao parseWithDud(XmlPathReader pathReader, int pendingPreprocessFlags)
            throws XmlPullParserException, IOException {
        XmlPullParser parser = pathReader.getParser();
        long dud = -1;
        for (int i = 0; i < parser.getAttributeCount(); ++i) {
            final String attrName = parser.getAttributeName(i);
            if ("dud".equals(attrName)) {
                dud = Long.valueOf(parser.getAttributeValue(i));
            }
        }

        return parse(pathReader, dud, pendingPreprocessFlags);
    }

    public static DocZoneContentDao parse(XmlPathReader pathReader,
                                          long dud, int pendingPreprocessFlags)
            throws XmlPullParserException, IOException {
        final XmlPullParser parser = pathReader.getParser();
        String htmlContent = null;
        String zoneTag = parser.getName();
        DocAccessInfoDao docAccessInfo = null;

        int eventType = parser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    pathReader.startTag();
                    String tagName = parser.getName();
                    if ("docAccessInfo".equals(tagName)) {
                        docAccessInfo = new DocAccessInfoDao(pathReader);
                    }
                    break;
                case XmlPullParser.TEXT:
                case XmlPullParser.CDSECT:
                    // Each text or CDATA event replaces htmlContent, so only the last chunk read
                    // before the end tag is kept.
                    htmlContent = parser.getText();
                    if (pendingPreprocessFlags != 0) {
                        htmlContent = ZonePreprocessor.preprocess(htmlContent, pendingPreprocessFlags);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    pathReader.endTag();
                    // XOR with 3 records the flags not yet applied: passing 0 gives 3 pending, 3
                    // gives 0, and 1 gives 2.
                    if (zoneTag.equals(parser.getName())) {
                        // all zone content has been read; the tasks not applied yet stay pending
                        return new DocZoneContentDao(dud, docAccessInfo, htmlContent, pendingPreprocessFlags ^ 3);
                    }
                    break;
            }
            eventType = parser.next();
        }

        // Reached only if the stream ends before the zone's end tag; the result is built the same
        // way.
        return new DocZoneContentDao(dud, docAccessInfo, htmlContent, pendingPreprocessFlags ^ 3);
    }

    /**
     * Applies both tasks (3) whichever bits are pending, then clears them, so repeated calls do
     * nothing more.
     */
    public void preprocess() {
        if (_pendingPreprocessFlags != 0) {
            _pendingPreprocessFlags = 3;
            _htmlContent = ZonePreprocessor.preprocess(_htmlContent, 3);
            _pendingPreprocessFlags = 0;
        }
    }

    public DocAccessInfoDao getAccessInfo() {
        // ALWAYS stands in when the zone had no docAccessInfo element.
        return (_accessInfo != null)? _accessInfo : DocAccessInfoDao.ALWAYS;
    }

    public String getHtmlContent() {
        return _htmlContent;
    }

    public long getDud() {
        return _dud;
    }

    public int getPendingPreprocessFlags() {
        return _pendingPreprocessFlags;
    }

    private DocAccessInfoDao _accessInfo;
    private String _htmlContent;
    private long _dud;
    private int _pendingPreprocessFlags;
}
