/*
 * Access details for a document, parsed from XML: the act, access and base attributes plus the
 * text of an order child. ALWAYS is a shared constant with act "ALWAYS" and access 0, which
 * isAlways and isFullAccess both recognize. Parsing ends at the element's own end tag.
 */
package com.calvera.app.daos;

import app.xml.XmlPathReader;

import java.io.IOException;
import java.io.Serializable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DocAccessInfoDao extends AbstractDao implements Serializable {

    /**
     * A single instance shared by every user, so setSource on it affects all of them.
     */
    public static final DocAccessInfoDao ALWAYS = new DocAccessInfoDao("ALWAYS", 0, null);

    private static final long serialVersionUID = -2391762533415884067L;

    private String _act;
    private int _access;
    private String _base;
    private String _order;

    public DocAccessInfoDao(XmlPathReader reader) throws XmlPullParserException, IOException {
        XmlPullParser xpp = reader.getParser();

        int event = xpp.getEventType();
        String tag = xpp.getName();

        for (int i = 0; i < xpp.getAttributeCount(); ++i) {
            String attrname = xpp.getAttributeName(i);
            if ("act".equals(attrname)) {
                _act = xpp.getAttributeValue(i);
            } else if ("access".equals(attrname)) {
                // A non-numeric value throws NumberFormatException; a missing attribute leaves 0,
                // which isFullAccess reads as full access.
                _access = Integer.parseInt(xpp.getAttributeValue(i));
            } else if ("base".equals(attrname)) {
                _base = xpp.getAttributeValue(i);
            }
        }

        // Depth of this element; an END_TAG deeper than this closes a child element.
        int depth = xpp.getDepth();
        String child = null;

        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_TAG:
                    child = xpp.getName();
                    break;

                case XmlPullParser.END_TAG:
                    // Closing a child clears child, so text after that end tag is not attributed
                    // to it.
                    if (xpp.getDepth() > depth) {
                        child = null;
                        break;
                    }
                    // Child start tags are never passed to reader.startTag, so only end tags at
                    // this element's depth or shallower reach reader.endTag, which keeps the
                    // reader's stack balanced.
                    reader.endTag();
                    if (tag.equals(xpp.getName())) {
                        return;
                    }
                    // falls through to the text check

                case XmlPullParser.TEXT:
                    // Matches text inside a child element named "order". The check also runs after
                    // an END_TAG that does not close the element.
                    if ("order".equals(child)) {
                        _order = xpp.getText();
                    }
                    break;
            }

            event = xpp.next();
        }
    }

    /**
     * Used only for the ALWAYS constant; base stays null.
     */
    private DocAccessInfoDao(String act, int access, String order) {
        _act = act;
        _access = access;
        _order = order;
    }

    public int getAccess() {
        return _access;
    }

    public boolean isAlways() {
        // Keyed on act, so a parsed element with act="ALWAYS" also counts.
        return "ALWAYS".equals(_act);
    }

    public boolean isFullAccess() {
        return getAccess() == 0;
    }
}
