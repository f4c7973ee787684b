/*
 * Builds a list result from an XML pull stream, walking events until END_DOCUMENT while the
 * XmlPathReader tracks the current element path. A query start tag gives its refdst attribute, and
 * each listpane/doc element is handed to SearchResultsItemDao to make one entry. Text under
 * documents/total, documents/cacheid and the query children div, icon, name, title and subtitle
 * fills the matching fields. After construction, merge can append entries from another instance.
 */
package com.calvera.app.daos;

import app.xml.XmlPathReader;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Search results Dao.
 * 
 */
public class TreeListEntriesDao extends AbstractDao implements Serializable {

	private static final long serialVersionUID = 119857962887580909L;

	/**
	 * Search results items.
	 */
	private List<SearchResultsItemDao> _entries = null;

	/** Total entries count. */
	private int _total;

    private String _cacheid;
    private String _div;
    private String _icon;
    private String _name;
    private String _refCode;
    private String _title;
    private String _subtitle;
    private String _refDst;

    /**
	 * Constructor.
	 * 
	 * @param reader
	 *            XmlPathReader.
	 * @throws XmlPullParserException
	 *             Thrown by XmlPullParser.
	 * @throws IOException
	 *             Thrown by XmlPullParser.
	 */
	public TreeListEntriesDao(XmlPathReader reader) throws XmlPullParserException, IOException {
        // The list is created before parsing, so getCount and merge work when the stream has no
        // doc elements; getCount is then 0.
        _entries = new ArrayList<SearchResultsItemDao>();
        XmlPullParser parser = reader.getParser();
        // Parsing starts from the current event instead of calling next first, so the event the
        // parser is already on is handled too.
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_TAG:
                    // The path is pushed before the endsWith checks, so they see the tag just
                    // opened; the endTag call below pops it again.
                    reader.startTag();
                    if (reader.getPath().endsWith("query")) {
                        _refDst = parser.getAttributeValue(null, "refdst");
                    } else if (reader.getPath().endsWith("listpane/doc")) {
                        _entries.add(new SearchResultsItemDao(reader));
                    }
                    break;

                case XmlPullParser.TEXT:
                    // Text seen while the reader is at the root is ignored.
                    if (!reader.isAtRoot()) {
                        if (reader.getPath().endsWith("documents/total")) {
                            // A non-numeric total makes Integer.valueOf throw
                            // NumberFormatException, which aborts construction.
                            _total = Integer.valueOf(parser.getText()).intValue();
                        } else if (reader.getPath().endsWith("documents/cacheid")) {
                            _cacheid = parser.getText();
                        } else if (reader.getPath().endsWith("query/div")){
                            _div = parser.getText();
                        } else if (reader.getPath().endsWith("query/icon")){
                            _icon = parser.getText();
                        } else if (reader.getPath().endsWith(("query/name"))){
                            _name = parser.getText();
                        } else if (reader.getPath().endsWith("query/title")){
                            _title = parser.getText();
                        } else if (reader.getPath().endsWith("query/subtitle")){
                            _subtitle = parser.getText();
                        }
                    }
                    break;

                case XmlPullParser.END_TAG:
                    reader.endTag();
                    break;
                default:
                    break;

            }
            event = parser.next();
        }
    }

    /**
     * Appends entries of another result.
     * @param response
     */
    public void merge(TreeListEntriesDao response) {
        // Only the entry list grows; this instance keeps its own total, cacheid and query values.
        _entries.addAll(response._entries);
    }

    /**
	 * Returns Search results items list size.
	 * 
	 * @return Search results items list size.
	 */
	public int getCount() {
		return _entries.size();
	}

    public SearchResultsItemDao getEntry(int index) {
        // An index outside 0 to getCount() minus 1 throws IndexOutOfBoundsException from the list.
        return _entries.get(index);
    }

    /**
	 * Returns total entries count.
	 * 
	 * @return Total entries count.
	 */
	public int getTotal() {
		return _total;
	}

    /**
     * Returns the first entry's hasAct result, or false when the list is empty, so callers need no
     * count check first.
     */
    public boolean isFirstItemFlagged() {
        int itemsCount = getCount();
        if (itemsCount > 0) {
            SearchResultsItemDao first = getEntry(0);
            return first.hasAct();
        } else {
            return false;
        }
    }
}
