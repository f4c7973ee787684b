/*
 * Parses a diff element into two integer maps. item elements map a from number to a to number, and
 * fragment elements do the same for fragments. Parsing stops at the end tag with the starting
 * element's name.
 */
package com.calvera.app.daos;

import app.xml.XmlPathReader;

import java.io.IOException;
import java.io.Serializable;
import java.util.TreeMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DiffDao extends AbstractDao implements Serializable {

    /**
     * TreeMap keeps keys ascending, and a repeated from key replaces the earlier target.
     */
    private TreeMap<Integer, Integer> _map = new TreeMap<Integer, Integer>();
    private TreeMap<Integer, Integer> _fragments = new TreeMap<Integer, Integer>();

    /**
     * The parser must be on the diff's start tag, whose name ends the loop.
     */
    public DiffDao(XmlPathReader reader) throws XmlPullParserException, IOException {
        XmlPullParser xpp = reader.getParser();

        String tag = xpp.getName();
        int event = xpp.getEventType();
        // values carry over to the next element when an attribute is missing
        int from = 0;
        // from and to are shared by items and fragments. Example: item from=5 to=9 followed by
        // item to=12 stores 5→12, which overwrites 5→9.
        int to = 0;
        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_TAG:
                    reader.startTag();
                    if ("item".equals(xpp.getName())) {
                        for (int i = 0; i < xpp.getAttributeCount(); ++i) {
                            String attrname = xpp.getAttributeName(i);
                            if ("from".equals(attrname)) {
                                // A non-numeric attribute throws NumberFormatException.
                                from = Integer.valueOf(xpp.getAttributeValue(i));
                            } else if ("to".equals(attrname)) {
                                to = Integer.valueOf(xpp.getAttributeValue(i));
                            }
                        }
                        addMapping(from, to);
                    } else if ("fragment".equals(xpp.getName())) {
                        for (int i = 0; i < xpp.getAttributeCount(); ++i) {
                            String attrname = xpp.getAttributeName(i);
                            if ("from".equals(attrname)) {
                                from = Integer.valueOf(xpp.getAttributeValue(i));
                            } else if ("to".equals(attrname)) {
                                to = Integer.valueOf(xpp.getAttributeValue(i));
                            }
                        }
                        addFragment(from, to);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    reader.endTag();
                    if (tag.equals(xpp.getName())) {
                        return;
                    }
                    break;
            }

            event = xpp.nextToken();
        }
    }

    private void addFragment(int from, int to) {
        _fragments.put(from, to);
    }

    private void addMapping(int from, int to) {
        _map.put(from, to);
    }

}
