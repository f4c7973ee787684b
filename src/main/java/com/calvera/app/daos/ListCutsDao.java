/*
 * Parses a "listcuts" XML document into a map from each item's base value to its ListCutsItemDao.
 * getDefault builds the same structure from a fixed one-item document whose base is "UNKNOWN".
 */
package com.calvera.app.daos;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.xml.XmlPathReader;

public class ListCutsDao extends AbstractDao implements Serializable {
    private static final long serialVersionUID = -6779792721126291983L;

    private HashMap<String, ListCutsItemDao> _listCuts = new HashMap<>();


    public static ListCutsDao getDefault() {
        try {
            String xml = "<listcuts>" +
                    "<item " +
                    "base=\"UNKNOWN\" " +
                    "bpT=\"255\" " +
                    "bpTT=\"4\" " +
                    "bpTR=\"50\" " +
                    "kpT=\"255\" " +
                    "kpTT=\"4\" " +
                    "kpTR=\"50\" " +
                    "mRef=\"255\" " +
                    "cit=\"255\" " +
                    "snip=\"255\" " +
                    "mul=\"255\"" +
                    "/>" +
                    "</listcuts>";
            return new ListCutsDao(new XmlPathReader(xml));
        } catch (Exception e) {
            // Any failure in parsing the fixed document is printed and turned into a null result,
            // so callers must handle null.
            e.printStackTrace();
            return null;
        }
    }


    public ListCutsDao(XmlPathReader in) throws XmlPullParserException, IOException {
        XmlPullParser parser = in.getParser();

        int event = parser.getEventType();
        // Unlike the item parser, this loop has no early return and runs to END_DOCUMENT, so it
        // consumes everything after the starting point.
        while(event != XmlPullParser.END_DOCUMENT){
            switch(event){
                case XmlPullParser.START_TAG:
                    in.startTag();
                    if("item".equals(parser.getName())){
                        ListCutsItemDao item = new ListCutsItemDao(in);
                        // Items are keyed by base, so a later item with the same base replaces the
                        // earlier one.
                        _listCuts.put(item.getBase(), item);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    in.endTag();
                    break;
            }
            event = parser.next();
        }
    }

    public HashMap<String, ListCutsItemDao> getListCuts() {
        // Returns the live map, not a copy.
        return _listCuts;
    }
}
