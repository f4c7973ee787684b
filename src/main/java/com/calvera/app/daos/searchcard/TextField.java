/*
 * A search-card text field whose query string is an optional '!' when autocomplete is off, then a
 * distance code, a comma and the text.
 */
package com.calvera.app.daos.searchcard;

import android.text.TextUtils;

import app.xml.XmlPathReader;

import java.io.Serializable;

public class TextField extends Field implements Serializable {

	private static final long serialVersionUID = -8976971753303939968L;

	/**
	 * Constructor.
	 * @param reader XmlPathReader.
	 */
	public TextField(XmlPathReader reader) {
		super(reader);
	}

	public enum Distance {
		NEAR, COLLOCATION, PARAGRAPH, DOCUMENT, WORDS 
	}

	private boolean _autocomplete = true;

	private Distance _distance = Distance.NEAR;
	private String _text;
	private int _wordCount;

	@Override
	public String toQueryString() {
		// Null or empty text yields null, in line with isEmpty.
		if (!TextUtils.isEmpty(_text)) {
			StringBuffer value = new StringBuffer();
			if (!_autocomplete) {
				value.append('!');
			}

			// Distance maps to b, w, p or d, or to t followed by the word count. For example,
			// autocomplete off, WORDS with count 3 and text foo gives !t3,foo.
			switch (_distance) {
			case NEAR:
				value.append('b');
				break;
			case COLLOCATION:
				value.append('w');
				break;
			case PARAGRAPH:
				value.append('p');
				break;
			case DOCUMENT:
				value.append('d');
				break;
			case WORDS:
				value.append('t').append(_wordCount);
				break;
			}
			
			value.append(',').append(_text);

			return value.toString();
		}
		
		return null;
	}

	@Override
	public boolean isEmpty() {
		return TextUtils.isEmpty(_text);
	}

	/**
	 * Text.
	 * @return Text.
	 */
	public String getText() {
		return _text;
	}

	/**
	 * Text.
	 * @param text Text.
	 */
	public void setText(String text) {
		this._text = text;
	}
}
