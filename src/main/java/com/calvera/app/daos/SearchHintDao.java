/*
 * Represents one search suggestion, built either from a plain title or from an XML element whose
 * attributes supply subtitle, base, doc and ref and whose text supplies the title. Equality,
 * hashing and display all go through toString, which shows the title only when the link fields are
 * incomplete.
 */
package com.calvera.app.daos;

import android.text.TextUtils;

import app.xml.XmlPathReader;

import java.io.IOException;
import java.io.Serializable;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SearchHintDao extends AbstractDao implements Serializable {
	
	private String _title;
	private String _subtitle;
	private String _base;
	private String _doc;
	private boolean isRecent;
	private String _ref;

	@Override
	public boolean equals(Object another) {
		// Compares the lower-cased display strings using Locale.US, so "Tax" and "tax" are equal;
		// every hint with base, doc and ref all set displays as "" and so equals every other such
		// hint.
		return toString().toLowerCase(Locale.US)
				.equals(another.toString().toLowerCase(Locale.US));
	}

	@Override
	public int hashCode() {
		return toString().toLowerCase(Locale.US).hashCode();
	}

	public SearchHintDao(String title, boolean isRecent) {
		_title = title;
		_subtitle = "";
		_base = "";
		_doc = "";
		_ref = "";
		this.isRecent = isRecent;
	}

	public String getBase() {
		return _base;
	}

	public String getDoc() {
		return _doc;
	}

	public String getRef() {
		return _ref;
	}

	public String getSubtitle() {
		return _subtitle;
	}

	public String getTitle() {
		return _title;
	}
	
	public boolean isRecent(){
		return isRecent;
	}

	public boolean hasAllFields() {
		return !TextUtils.isEmpty(_base) && !TextUtils.isEmpty(_doc)
				&& !TextUtils.isEmpty(_ref);
	}

	/**
	 * This overrided method returns the attribute that should be displayed in
	 * view.
	 */
	@Override
	public String toString() {
		return hasAllFields() ? "" : _title;
	}

	/**
	 * Expects the parser on the hint's start tag; unknown attributes are ignored and absent ones
	 * stay null, which hasAllFields treats as empty.
	 */
	public SearchHintDao(XmlPathReader path) throws XmlPullParserException,
			IOException {
		XmlPullParser parser = path.getParser();

		final int count = parser.getAttributeCount();
		for (int i = 0; i < count; i++) {
			final String attribute = parser.getAttributeName(i);

			if ("comment".equals(attribute)) {
				_subtitle = parser.getAttributeValue(i);
			} else if ("base".equals(attribute)) {
				_base = parser.getAttributeValue(i);
			} else if ("doc".equals(attribute)) {
				_doc = parser.getAttributeValue(i);
			} else if ("ref".equals(attribute)) {
				_ref = parser.getAttributeValue(i);
			}
		}

		String label = parser.getName();
		// Starts from the current start tag and returns right after the closing tag with the same
		// name, so the caller resumes after the element; with several text events the last becomes
		// the title.
		for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser
				.next()) {
			switch (eventType) {
			case XmlPullParser.START_TAG:
				path.startTag();
				break;
			case XmlPullParser.TEXT:
				_title = parser.getText();
				break;
			case XmlPullParser.END_TAG:
				path.endTag();
				if (label.equals(parser.getName()))
					return;
				break;
			default:
				break;
			}
		}
	}
}
