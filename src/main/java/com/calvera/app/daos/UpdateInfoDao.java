package com.calvera.app.daos;

import app.xml.XmlPathReader;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * UpdateInfo class obtains information about all updated documents in
 * additional toot "Info".
 */
public class UpdateInfoDao extends AbstractDao implements Serializable {

    private static final long serialVersionUID = 3088699710193383166L;

    private List<UpdateInfoItemDao> _infos;

    /**
     * UpdateInfo constructor.
     *
     * @param reader XmlPathReader.
     * @throws XmlPullParserException
     * @throws IOException
     */
    public UpdateInfoDao(XmlPathReader reader)
            throws XmlPullParserException, IOException {
        XmlPullParser parser = reader.getParser();
        _infos = new ArrayList<UpdateInfoItemDao>();
        // Starts at the event after the current one, so the current event is never handled by this
        // loop.
        int event = parser.next();
        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_TAG:
                    reader.startTag();
                    String tag = parser.getName();
                    // Matches on the tag name alone, so an "info" element at any depth becomes an
                    // item. The item consumes events up to its own end tag, and that end tag is
                    // not passed to reader.endTag here again.
                    if ("info".equals(tag)) {
                        _infos.add(new UpdateInfoItemDao(reader));
                    }
                    break;
                case XmlPullParser.END_TAG:
                    reader.endTag();
                    // Events other than start and end tags are ignored.
                    break;
            }
            event = parser.next();
        }
    }

    /**
     * Returns information about updated documents.
     *
     * @return Information about updated documents.
     */
    public List<UpdateInfoItemDao> getInfos() {
        return _infos;
    }

    /**
     * UpdateInfoItem class obtains information about document in
     * additional toot "Info".
     */
    public static class UpdateInfoItemDao implements Serializable {

        private static final long serialVersionUID = -4957538028025753803L;
        private String _base;

        private String _docNumber;
        private String _newDocNumber;
        private String _state;
        private String _type;
        private String _edDate;
        private String _redDate;
        private String _header;
        private String _title;
        private DocItemDao.DocTypeInList _dtil;

        /**
         * Creates instance of UpdateInfoItem class and stores
         * information in its fields.
         *
         * @param reader XmlPathReader.
         * @throws XmlPullParserException
         * @throws IOException
         */
        public UpdateInfoItemDao(XmlPathReader reader) throws XmlPullParserException, IOException {
            XmlPullParser parser = reader.getParser();
            // Attributes come from the current start tag, so the parser must be on the item's
            // START_TAG. Unknown attributes are skipped.
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                String attr = parser.getAttributeName(i);
                if ("base".equals(attr)) {
                    _base = parser.getAttributeValue(i);
                } else if ("n".equals(attr)) {
                    _docNumber = parser.getAttributeValue(i);
                } else if ("newn".equals(attr)) {
                    _newDocNumber = parser.getAttributeValue(i);
                } else if ("state".equals(attr)) {
                    _state = parser.getAttributeValue(i);
                } else if ("type".equals(attr)) {
                    _type = parser.getAttributeValue(i);
                } else if ("edDate".equals(attr)) {
                    _edDate = parser.getAttributeValue(i);
                } else if ("reddate".equals(attr)) {
                    _redDate = parser.getAttributeValue(i);
                } else if ("dtil".equals(attr)) {
                    // valueOf throws IllegalArgumentException unless the value exactly names a
                    // DocTypeInList constant.
                    _dtil = DocItemDao.DocTypeInList.valueOf(parser.getAttributeValue(i));
                }

            }

            // The first end tag carrying this name ends the item.
            String name = parser.getName();
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        reader.startTag();
                        break;
                    case XmlPullParser.END_TAG:
                        reader.endTag();
                        // Returns with the parser on that end tag. The caller's next() then moves
                        // past it.
                        if (name.equals(parser.getName()))
                            return;
                        break;
                    case XmlPullParser.TEXT:
                        if (!reader.isAtRoot()) {
                            // These are suffix checks, so text of an element ending in "title",
                            // such as "subtitle", is stored as the title. A later match overwrites
                            // an earlier one.
                            if (reader.getPath().endsWith("header")) {
                                _header = parser.getText();
                            } else if (reader.getPath().endsWith("title")) {
                                _title = parser.getText();
                            }
                        }
                        break;
                }
                event = parser.next();
            }
        }

        /**
         * Returns InfoBase name.
         *
         * @return InfoBase name.
         */
        public String getBase() {
            return _base;
        }

        /**
         * Returns document id.
         *
         * @return Document id.
         */
        public String getDocNumber() {
            return _docNumber;
        }

        /**
         * Returns updated document id.
         *
         * @return Updated document id.
         */
        public String getNewDocNumber(){
            return _newDocNumber;
        }

        /**
         * Returns document state.
         *
         * @return Document state.
         */
        public String getState(){
            return _state;
        }

        /**
         * Returns update type.
         *
         * @return Update type.
         */
        public String getType() {
            return _type;
        }

        /**
         * Returns update header.
         *
         * @return Update header.
         */
        public String getHeader() {
            return _header;
        }

        /**
         * Returns text presentation of updated content.
         *
         * @return Text presentation of updated content.
         */
        public String getTitle() {
            return _title;
        }

        /**
         * Returns edition date.
         * 
         * @return Edition date.
         */
        public String getEdDate() {
            return _edDate;
        }

        /**
         * Returns redaction date.
         * 
         * @return Redaction date.
         */
        public String getRedDate() {
            return _redDate;
        }

        /**
         * Returns document type in list.
         *
         * @return Document type in list.
         */
        public DocItemDao.DocTypeInList getDtil() {
            return _dtil;
        }
    }
}
