/*
 * Parses a list of search hints from XML. It reads a limit attribute from the current element,
 * then walks the rest of the document, turning each values/smart element into a full hint through
 * the nested parser and the text of each values/item element into a plain title hint marked as not
 * recent. Hints keep document order.
 */
package com.calvera.app.daos;

import app.xml.XmlPathReader;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SearchHintsDao extends AbstractDao implements Serializable {

	private static final long serialVersionUID = -4878417251454384713L;

	private String _filter;

	public String getFilter() {
		return _filter;
	}

	private int _limit;
	private List<SearchHintDao> _hints = new ArrayList<SearchHintDao>();

	/********************************************************************************************************************************
	 * constructors & initializers
	 *******************************************************************************************************************************/

	public SearchHintsDao(XmlPathReader path) throws XmlPullParserException,
			IOException {
		XmlPullParser parser = path.getParser();
		int event = parser.getEventType();

		// The limit is read from the element the parser stands on; if the attribute is absent,
		// parseInt receives null and throws NumberFormatException.
		_limit = Integer.parseInt(parser.getAttributeValue(null, "limit"));

		while (event != XmlPullParser.END_DOCUMENT) {
			switch (event) {
			case XmlPullParser.START_TAG:
				path.startTag();
				if (path.getPath().endsWith("values/smart")) {
					// The nested constructor consumes the element up to its end tag, so its text
					// is not seen again by this loop.
					_hints.add(new SearchHintDao(path));
				}
				break;
			case XmlPullParser.TEXT:
				if (!path.isAtRoot() && path.getPath().endsWith("values/item")) {
					_hints.add(new SearchHintDao(parser.getText(), false));
				}
				break;
			case XmlPullParser.END_TAG:
				path.endTag();
				break;
			}
			event = parser.next();
		}

	}

	/********************************************************************************************************************************
	 * public
	 *******************************************************************************************************************************/

	public List<SearchHintDao> getHints() {
		// Returns the live list, so callers that modify it change this object.
		return _hints;
	}

	public int getLimit() {
		return _limit;
	}

	/********************************************************************************************************************************
	 * mutators
	 *******************************************************************************************************************************/

	public void setFilter(String filter) {
		_filter = filter;
	}
}
