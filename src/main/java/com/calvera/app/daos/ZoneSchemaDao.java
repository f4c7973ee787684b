/*
 * Parses a comma-separated list of zone numbers from the text inside the element the parser is
 * currently on. The constructor records that element's name and returns at the first end tag with
 * the same name. The no-argument constructor yields an empty list.
 */
package com.calvera.app.daos;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.calvera.app.xml.XmlDocumentReader;

public class ZoneSchemaDao extends AbstractDao implements Serializable {

    private static final long serialVersionUID = 7060942901072788218L;

    private List<Integer> _zones;

    public ZoneSchemaDao(XmlDocumentReader xmlReader) throws XmlPullParserException,
            IOException {
        XmlPullParser xml = xmlReader.getParser();
        int eventType = xml.getEventType();
        // The parser must sit on the element's start tag here, since this name is what ends the
        // loop.
        String abstractTagName = xml.getName();
        String stringWithZones;
        String[] zones;
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.END_TAG:
                    xmlReader.onEndTag();
                    if (abstractTagName.equals(xml.getName()))
                        return;
                    // Other end tags are skipped.
                    break;
                case XmlPullParser.TEXT:
                    stringWithZones = xml.getText();
                    // For example, text "1,5,9" gives [1, 5, 9]. Each TEXT event replaces the
                    // list, so only the last text run survives. Spaces or empty items make
                    // parseInt throw NumberFormatException, which propagates out of the
                    // constructor.
                    zones = stringWithZones.split(",");
                    _zones = new ArrayList<Integer>();
                    for (int i = 0; i < zones.length; i++) {
                        _zones.add(Integer.parseInt(zones[i]));
                    }

            }
            eventType = xml.next();
        }
    }

    public ZoneSchemaDao() {
        _zones = new ArrayList<Integer>();
    }

}
