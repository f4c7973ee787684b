/*
 * Dictionary list parsed from XML. Each d element becomes a DictItemDao holding its n, d and t
 * attributes as value, short text and full text, kept in document order. The pos attribute of an
 * info element is stored as the index of the most relevant item. Parsing continues to
 * END_DOCUMENT.
 */
package com.calvera.app.daos;

import app.xml.XmlPathReader;

import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DictDao extends AbstractDao implements Serializable {

    private static final long serialVersionUID = -4622220655495630776L;

    public static class DictItemDao implements Serializable {
        private static final long serialVersionUID = 8674363046230707705L;

        private String _value;
        private String _text;
        private String _fullText;

        /**
         * Reads only the attributes of the current tag and leaves the parser where it is, so the
         * outer loop goes on normally.
         */
        public DictItemDao(XmlPathReader reader) {
            XmlPullParser xpp = reader.getParser();

            for (int i = 0; i < xpp.getAttributeCount(); ++i) {
                String attrname = xpp.getAttributeName(i);
                if ("n".equals(attrname)) {
                    _value = xpp.getAttributeValue(i);
                } else if ("d".equals(attrname)) {
                    _text = xpp.getAttributeValue(i);
                } else if ("t".equals(attrname)) {
                    _fullText = xpp.getAttributeValue(i);
                }
            }
        }

        /**
         * The value stays null for items built in code.
         */
        public DictItemDao(String text, String fullText) {
            _text = text;
            _fullText = fullText;
        }

        public String getFullText() {
            return _fullText;
        }

        public String getText() {
            return _text;
        }

        public String getValue() {
            return _value;
        }

    }

    private LinkedList<DictItemDao> _items = new LinkedList<DictItemDao>();
    /**
     * Taken from pos as written, with no check against the item count; it stays 0 without an info
     * element, and a non-numeric pos throws NumberFormatException.
     */
    private int _mostRelevantIndex;

    public DictDao(XmlPathReader reader) throws XmlPullParserException, IOException {
        XmlPullParser xpp = reader.getParser();

        int event = xpp.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_TAG:
                    reader.startTag();
                    String tag = xpp.getName();
                    if ("d".equals(tag)) {
                        _items.add(new DictItemDao(reader));
                    } else if ("info".equals(tag)) {
                        for (int i = 0; i < xpp.getAttributeCount(); ++i) {
                            String attrname = xpp.getAttributeName(i);
                            if ("pos".equals(attrname)) {
                                _mostRelevantIndex = Integer.valueOf(xpp.getAttributeValue(i));
                            }
                        }
                    }
                    break;
                case XmlPullParser.END_TAG:
                    reader.endTag();
                    break;
            }

            event = xpp.nextToken();
        }
    }

    /**
     * Returns the list itself, so changes made by the caller change this object.
     */
    public LinkedList<DictItemDao> getItems() {
        return _items;
    }

    public int getMostRelevantIndex() {
        return _mostRelevantIndex;
    }

}
