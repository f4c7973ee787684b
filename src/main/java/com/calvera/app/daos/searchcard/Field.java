package com.calvera.app.daos.searchcard;

import app.xml.XmlPathReader;

import java.io.Serializable;

import org.xmlpull.v1.XmlPullParser;

public abstract class Field implements Serializable 	{

	private static final long serialVersionUID = -4206065296487855309L;

	private String _number;

	private String _pseudo;

	/**
	 * Reads "num" and "pseudo" from the parser's current start tag. Missing attributes leave the
	 * fields null.
	 */
	public Field(XmlPathReader reader) {
		XmlPullParser parser = reader.getParser();
		for (int i = 0; i < parser.getAttributeCount(); i++) {
			String attrName = parser.getAttributeName(i);
			if ("num".equals(attrName)) {
					_number = parser.getAttributeValue(i);
			} else if ("pseudo".equals(attrName)) {
					_pseudo = parser.getAttributeValue(i);
			}
		}
	}

	/**
	 * Returns query number.
	 * 
	 * @return Query number.
	 */
	public String getNumber() {
		return _number;
	}

	/**
	 * Returns field pseudo, that is, the unique name.
	 * 
	 * @return Field pseudo.
	 */
	public String getPseudo() {
		return _pseudo;
	}
	
	/**
	 * Builds a field without XML. RubricField passes a null pseudo here.
	 */
	public Field(String pseudo, String number) {
		this._pseudo = pseudo;
		this._number = number;
	}
	/**
	 * Returns query string for request.
	 * @return Query string of Field.
	 */
	public abstract String toQueryString();
	/**
	 * Is field empty.
	 * @return true if Field is empty.
	 */
	public abstract boolean isEmpty();
}
