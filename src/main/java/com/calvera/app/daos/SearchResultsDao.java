/*
 * Holds a search result set parsed from XML. Root attributes give two advice flags and a preset
 * value, doc elements are routed into the LISTPANE or GUIDPANE list by their path, and text
 * elements fill the see-also list and the cache id. The panes are read back by index through the
 * Pane enum, and isEmpty and hasFirstListItem summarise them.
 */
package com.calvera.app.daos;

import android.text.TextUtils;

import app.xml.XmlPathReader;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class represents a list of documents that resulted from some search
 * query.
 */
public class SearchResultsDao extends AbstractDao implements Serializable {

	private static final long serialVersionUID = 3523814107959767626L;

	/**
	 * Selects which of the two item lists getPaneSize and getPaneItem work on.
	 */
	public static enum Pane {
		LISTPANE, GUIDPANE;
	}

	private String _keyphrase;
	private List<SearchResultsItemDao> _listPane = null;
	private List<SearchResultsItemDao> _guidPane = null;

	private ArrayList<String> _seeAlsoItems = null;

	private String _cacheid;

	private boolean _adviseSearchInARB;

	private boolean _adviseSearchByText;

	private String _presetARB = null;

	/********************************************************************************************************************************
	 * constructors & initializers
	 *******************************************************************************************************************************/

	public SearchResultsDao(String title) {
		super();
		_keyphrase = title;
		// Lists start empty rather than null so the getters and isEmpty also work on a result
		// built without XML.
		_listPane = new ArrayList<SearchResultsItemDao>();
		_guidPane = new ArrayList<SearchResultsItemDao>();
		_seeAlsoItems = new ArrayList<String>();
	}

	public SearchResultsDao(String title, XmlPathReader path)
			throws XmlPullParserException, IOException {
		this(title);
		XmlPullParser parser = path.getParser();
		int event = parser.getEventType();

		// Each flag is true only when its attribute is exactly "1"; a missing attribute or any
		// other value leaves it false.
		final int count = parser.getAttributeCount();
		for (int i = 0; i < count; i++) {
			final String name = parser.getAttributeName(i);

			if ("adviseSearchInARB".equals(name)) {
				_adviseSearchInARB = TextUtils.equals(
						parser.getAttributeValue(i), "1");
			} else if ("presetARB".equals(name)) {
				_presetARB = parser.getAttributeValue(i);
			} else if ("adviseSearchByText".equals(name)) {
				_adviseSearchByText = TextUtils.equals(
						parser.getAttributeValue(i), "1");
			}
		}
		while (event != XmlPullParser.END_DOCUMENT) {
			switch (event) {
			case XmlPullParser.START_TAG:
				path.startTag();
				if ("doc".equals(parser.getName())) {
					// A path containing listpane is tested first, so a doc whose path names both
					// goes to the list pane; a doc under neither is dropped.
					if (path.getPath().contains("listpane")) {
						_listPane.add(new SearchResultsItemDao(path));
					} else if (path.getPath().contains("guidpane")) {
						_guidPane.add(new SearchResultsItemDao(path));
					}
				}
				break;
			case XmlPullParser.END_TAG:
				path.endTag();
				break;
			case XmlPullParser.TEXT:
				// Text at the root is skipped; see-also entries accumulate in order, while a
				// repeated cacheid keeps the last value.
				if (!path.isAtRoot()) {
					if (path.getPath().endsWith("seealso/item"))
						_seeAlsoItems.add(parser.getText());
					else if (path.getPath().endsWith("documents/cacheid"))
						_cacheid = parser.getText();
				}
				break;
			}
			event = parser.next();
		}
	}

	/********************************************************************************************************************************
	 * public
	 *******************************************************************************************************************************/
	public String getCacheid() {
		return _cacheid;
	}

	public int getPaneSize(Pane pane) {
		switch (pane) {
		case GUIDPANE:
			return _guidPane.size();
		case LISTPANE:
			return _listPane.size();
		default:
			throw new IllegalArgumentException("Unsupported pane");
		}
	}

	public SearchResultsItemDao getPaneItem(Pane pane, int position) {
		switch (pane) {
		case GUIDPANE:
			// position must lie between 0 and getPaneSize(pane) - 1, otherwise List.get throws
			// IndexOutOfBoundsException.
			return _guidPane.get(position);
		case LISTPANE:
			return _listPane.get(position);
		default:
			throw new IllegalArgumentException("Unsupported pane");
		}
	}

	public String getKeyphrase() {
		return _keyphrase;
	}

	public String getPresetARB() {
		return _presetARB;
	}

	public List<String> getSeeAlsoItems() {
		return _seeAlsoItems;
	}

	public boolean hasFirstListItem() {
		// True only when the list pane has at least one item and its first item carries a
		// non-empty act; the other pane is not consulted.
		if (getPaneSize(Pane.LISTPANE) > 0) {
			return getPaneItem(Pane.LISTPANE, 0).hasAct();
		} else {
			return false;
		}
	}

	public boolean isEmpty() {
		// See-also entries are not counted, so a result holding only see-also items still reports
		// empty.
		return _listPane.isEmpty() && _guidPane.isEmpty();
	}

	/********************************************************************************************************************************
	 * mutators
	 *******************************************************************************************************************************/

	public void setKeyphrase(String keyphrase) {
		_keyphrase = keyphrase;
	}

	public boolean isAdviseSearchByText() {
		return _adviseSearchByText;
	}

	public boolean isAdviseSearchInARB() {
		return _adviseSearchInARB;
	}

}
