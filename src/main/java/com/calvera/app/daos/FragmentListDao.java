/*
 * Parses a list of fragments from XML: the container's "total" attribute plus one FragmentDao per
 * "fragment" child. Each child reads its own attributes and text up to its closing tag. Both
 * levels keep XmlPathReader's path in step by pairing startTag and endTag calls. Each returns at
 * the end tag matching the name it started on. A second constructor builds the same object from an
 * existing list, and FragmentDao can also be built directly.
 */
package com.calvera.app.daos;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.xml.XmlPathReader;

public class FragmentListDao extends AbstractDao implements Serializable {
    private static final long serialVersionUID = -200534307721890246L;

    private List<FragmentDao> _fragments;
    private int _fragmentsTotal;

    public FragmentListDao(XmlPathReader in) throws XmlPullParserException, IOException {
        _fragments = new ArrayList<>();

        XmlPullParser parser = in.getParser();

        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            if ("total".equals(name)) {
                // The declared total is stored as given and need not equal the number of fragment
                // children; a missing attribute leaves it 0.
                _fragmentsTotal = Integer.parseInt(parser.getAttributeValue(i));
            }
        }

        int event = parser.getEventType();
        String tag = parser.getName();

        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_TAG:
                    if ("fragment".equals(parser.getName())) {
                        // There is no startTag call here because FragmentDao's loop first sees
                        // this same start tag, registers it itself and pops it at its own closing
                        // tag.
                        _fragments.add(new FragmentDao(in));
                    } else {
                        in.startTag();
                    }
                    break;
                case XmlPullParser.END_TAG:
                    in.endTag();
                    if (tag.equals(parser.getName())) {
                        return;
                    }
                    break;
            }
            // nextToken also reports comments, whitespace and other tokens, and the switch ignores
            // everything except start and end tags.
            event = parser.nextToken();
        }
    }

    public FragmentListDao(List<FragmentDao> fragments, int fragmentsTotal) {
        _fragments = new ArrayList<>();
        // Copies the elements into a new list, so later changes to the passed list do not affect
        // this one.
        _fragments.addAll(fragments);
        _fragmentsTotal = fragmentsTotal;
    }

    public List<FragmentDao> getFragments() {
        // A read-only view; any change through it throws UnsupportedOperationException.
        return Collections.unmodifiableList(_fragments);
    }

    public int getFragmentsTotal() {
        return _fragmentsTotal;
    }

    public static class FragmentDao implements Serializable {
        private static final long serialVersionUID = 4972789315423668194L;
        private int _para;
        private int _paraEnd;
        private int _off;
        private String _event;
        private int _number;
        private String _points;

        public FragmentDao(int para, int paraEnd, int off, boolean endOfSeries,
                           String points, int number) {
            this._para = para;
            this._paraEnd = paraEnd;
            this._off = off;
            // When endOfSeries is false the event stays null, so isEndOfSeries returns false.
            if (endOfSeries) this._event = "END_SERIES";
            this._points = points;
            this._number = number;
        }

        public FragmentDao(XmlPathReader in) throws XmlPullParserException, IOException {
            XmlPullParser parser = in.getParser();

            for (int i = 0; i < parser.getAttributeCount(); i++) {
                String name = parser.getAttributeName(i);
                String value = parser.getAttributeValue(i);

                switch (name) {
                    case "para":
                        // A non-numeric para, paraEnd or off value throws NumberFormatException;
                        // only number has a fallback.
                        _para = Integer.parseInt(value);
                        break;
                    case "paraEnd":
                        _paraEnd = Integer.parseInt(value);
                        break;
                    case "off":
                        _off = Integer.parseInt(value);
                        break;
                    case "event":
                        _event = value;
                        break;
                    case "number":
                        try {
                            _number = Integer.parseInt(value);
                        } catch (NumberFormatException e) {
                            // For example, number="x" stores -1 instead of failing the whole
                            // fragment.
                            _number = -1;
                        }
                        break;
                }
            }

            int event = parser.getEventType();
            String tag = parser.getName();

            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        in.startTag();
                        break;
                    case XmlPullParser.TEXT:
                    case XmlPullParser.CDSECT:
                        // Text and CDATA both land here, and a later chunk overwrites an earlier
                        // one, so the last one wins.
                        _points = parser.getText();
                        break;
                    case XmlPullParser.END_TAG:
                        in.endTag();
                        if (tag.equals(parser.getName())) {
                            return;
                        }
                        break;
                }
                event = parser.next();
            }
        }

        public int getNumber() {
            return _number;
        }

        //starting paragraph
        public int getPara() {
            return _para;
        }

        //ending paragraph
        public int getParaEnd() {
            return _paraEnd;
        }

        public String getPoints() {
            return _points;
        }

        public boolean isEndOfSeries() {
            return "END_SERIES".equals(_event);
        }
    }
}
