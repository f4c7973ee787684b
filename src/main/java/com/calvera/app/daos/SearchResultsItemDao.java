/*
 * Reads one search result entry from the children of an XML element, storing the text of its base,
 * order, nd, dst, icon, extraheader, header, act and access children. The getters also turn the
 * icon into a number and the act into two flags.
 */
package com.calvera.app.daos;

import android.text.TextUtils;

import app.xml.XmlPathReader;

import java.io.IOException;
import java.io.Serializable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SearchResultsItemDao extends AbstractDao implements Serializable {

	private static final long serialVersionUID = -3381517357818581100L;

	private String _base;
	private String _nd;
	private String _dst;

	private String _header;
	private String _icon;

	private String _extraHeader;
	private String _order;

	private int _access;

	private String _act;

	/*--------------------------------------------------------------------------------------------------------------------------
	 * constructors & initializers
	 --------------------------------------------------------------------------------------------------------------------------*/

	public SearchResultsItemDao(XmlPathReader path)
			throws XmlPullParserException, IOException {

		XmlPullParser parser = path.getParser();
		int event = parser.getEventType();
		// The element's own name marks where to stop: the first end tag with this name returns,
		// leaving the parser on it for the caller.
		String label = parser.getName();

		for (; event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			switch (event) {
			case XmlPullParser.START_TAG:
				path.startTag();
				break;
			case XmlPullParser.TEXT:
				if (!path.isAtRoot()) {
					// Matching is by path suffix, so extraheader must be tested before header,
					// since a path ending in extraheader also ends in header; non-numeric access
					// text throws NumberFormatException out of the constructor.
					if (path.getPath().endsWith("base"))
						_base = parser.getText();
					else if (path.getPath().endsWith("order"))
						_order = parser.getText();
					else if (path.getPath().endsWith("nd"))
						_nd = parser.getText();
					else if (path.getPath().endsWith("dst"))
						_dst = parser.getText();
					else if (path.getPath().endsWith("icon"))
						_icon = parser.getText();
					else if (path.getPath().endsWith("extraheader"))
						_extraHeader = parser.getText();
					else if (path.getPath().endsWith("header"))
						_header = parser.getText();
					else if (path.getPath().endsWith("act"))
						_act = parser.getText();
					else if (path.getPath().endsWith("access"))
						_access = Integer.parseInt(parser.getText());
				}
				break;
			case XmlPullParser.END_TAG:
				path.endTag();
				if (parser.getName().equals(label))
					return;

				break;
			}
		}
	}

	public String getBase() {
		return _base;
	}

	public String getNd() {
		return _nd;
	}

	public String getDst() {
		return _dst;
	}

	public String getExtraHeader() {
		return _extraHeader;
	}

	public String getHeader() {
		return _header;
	}

	public int getIconId() {
		try {
			// A null or non-numeric icon makes parseInt throw, which yields -1; for example "12"
			// gives 12 and "a" gives -1.
			return Integer.parseInt(_icon);
		} catch (RuntimeException exc) {
			return -1;
		}
	}

	public boolean hasAct() {
		return !TextUtils.isEmpty(_act);
	}

	public boolean isAlways() {
		// Only the exact uppercase "ALWAYS" matches, whereas hasAct is true for any non-empty act.
		return "ALWAYS".equals(_act);
	}
}
