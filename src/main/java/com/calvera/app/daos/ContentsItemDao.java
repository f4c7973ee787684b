/*
 * One contents entry parsed from an XML element: the name, level and label attributes plus the
 * first text that follows. Equality and hash use name, level and text, but not label. The
 * accessors turn the label, the level and the leading number of the name into ints.
 */
package com.calvera.app.daos;

import android.text.TextUtils;

import app.xml.XmlPathReader;

import java.io.IOException;
import java.io.Serializable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ContentsItemDao extends AbstractDao implements Serializable {

    private static final long serialVersionUID = -3564737338169035795L;

    private String _name;
    private String _level;
    private String _label;
    private String _text;

    /**
     * The parser must be on the entry's start tag. It then reads forward to the first TEXT or
     * CDSECT event, keeps that text and stops there. The search is not bounded by the element's
     * end tag, and reader.startTag and endTag are never called.
     */
    public ContentsItemDao(XmlPathReader reader) throws XmlPullParserException, IOException {
        XmlPullParser xpp = reader.getParser();

        int event = xpp.getEventType();

        // Attributes are taken from the start tag before the parser moves on.
        for (int i = 0; i < xpp.getAttributeCount(); ++i) {
            String attrname = xpp.getAttributeName(i);
            if ("name".equals(attrname)) {
                _name = xpp.getAttributeValue(i);
            } else if ("level".equals(attrname)) {
                _level = xpp.getAttributeValue(i);
            } else if ("label".equals(attrname)) {
                _label = xpp.getAttributeValue(i);
            }
        }

        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT) {
                _text = xpp.getText();
                break;
            }

            event = xpp.next();
        }
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof ContentsItemDao) {
            ContentsItemDao other = (ContentsItemDao) o;
            // TextUtils.equals treats two nulls as equal, so entries with missing attributes can
            // still match.
            if (TextUtils.equals(this._name, other._name) && TextUtils.equals(this._level, other._level) && TextUtils
                    .equals(this._text, other._text)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns 0 for a missing, empty or non-numeric label; for example "7" gives 7, while "x3"
     * gives 0.
     */
    public int getLabelAsInt() {
        int result = 0;
        try {
            if (!TextUtils.isEmpty(_label)) {
                result = Integer.parseInt(_label);
            }
        } catch (NumberFormatException e) {
            // ignore
        }
        return result;
    }

    public int getLevelAsInt() {
        // There is no fallback here: a null or non-numeric level throws NumberFormatException.
        return Integer.parseInt(_level);
    }

    /**
     * Number before the first '-', e.g. "12-3" gives 12 and "-5" gives 0; a missing name or one
     * without '-' gives 0 too.
     */
    public int getNameNumber() {
        int result = 0;
        try {
            if (_name != null && _name.indexOf('-') >= 0) {
                String nameNumber = _name.substring(0, _name.indexOf('-'));
                result = Integer.parseInt(nameNumber);
            }
        } catch (NumberFormatException e) {
            // ignore
        }
        return result;
    }

    public String getText() {
        return _text;
    }

    @Override
    public int hashCode() {
        // Null fields concatenate as "null"; entries that equals accepts build the same string, so
        // they hash alike.
        return (_name + _level + _text).hashCode();
    }

    @Override
    public String toString() {
        return _text;
    }
}
