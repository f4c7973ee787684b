/*
 * Builds a see-also item from the XML element that the reader's parser is currently on. It copies
 * the bold attribute, then walks parser events and keeps the text it meets, until the end tag
 * named like the starting element closes it.
 */
package com.calvera.app.daos;

import java.io.IOException;
import java.io.Serializable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import xmlparsing.XmlNodeReader;

public class SeeAlsoItemDao extends AbstractDao implements Serializable {

    private String _bold;
    private String _text;

    public SeeAlsoItemDao(XmlNodeReader xmlNodeReader)
            throws XmlPullParserException, IOException {

        XmlPullParser parser = xmlNodeReader.getParser();

        // Attributes must be read before the loop, because next() moves the parser off the start
        // tag and its attributes.
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if ("bold".equals(parser.getAttributeName(i))) {
                _bold = parser.getAttributeValue(i);
            }
        }

        int eventType = parser.getEventType();
        String parentTag = parser.getName();

        while (eventType != XmlPullParser.END_DOCUMENT) {

            switch (eventType) {
                case XmlPullParser.TEXT:

                    // Each TEXT event overwrites the last one, so only the final text chunk before
                    // the closing tag is kept.
                    _text = parser.getText();

                    break;
                case XmlPullParser.END_TAG:

                    xmlNodeReader.onEndTag();

                    // The reader is told of every end tag, including the closing one. The
                    // constructor returns at the first end tag whose name matches the starting
                    // element. If END_DOCUMENT comes first, the fields hold whatever was
                    // collected.
                    if (parentTag.equals(parser.getName())) {
                        return;
                    }

                    break;

            }

            eventType = parser.next();
        }
    }

    public String getBold() {
        return _bold;
    }

    public String getText() {
        return _text;
    }
}
