/*
 * Parses a list of syntax contexts from XML. Each context element becomes a ContextDao carrying
 * its word attribute, the integers from its s and f attributes, and the text of its cand children
 * as an ordered candidate list. Contexts are read back by index.
 */
package com.calvera.app.daos;

import app.xml.XmlPathReader;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SyntaxDao extends AbstractDao implements Serializable {

	private static final long serialVersionUID = 4852985752970202555L;

	/**
	 * An inner, non-static class, so each instance keeps a reference to its enclosing SyntaxDao,
	 * which is serialized along with it.
	 */
	public class ContextDao implements Serializable {
		
		private static final long serialVersionUID = -7002146853555628375L;
		
		private String _word;
		private int _first;
		private int _last;
		private ArrayList<String> _candidates = new ArrayList<String>();

		public ContextDao(XmlPathReader path) throws XmlPullParserException,
				IOException {

			XmlPullParser parser = path.getParser();
			int event = parser.getEventType();
			String label = parser.getName();

			// s and f must be integers or parseInt throws NumberFormatException; if absent they
			// stay 0 and word stays null.
			final int count = parser.getAttributeCount();
			for (int i = 0; i < count; i++) {
				final String attribute = parser.getAttributeName(i);

				if ("word".equals(attribute))
					_word = parser.getAttributeValue(i);
				else if ("s".equals(attribute))
					_first = Integer.parseInt(parser.getAttributeValue(i));
				else if ("f".equals(attribute))
					_last = Integer.parseInt(parser.getAttributeValue(i));
			}

			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_TAG:
					path.startTag();
					break;
				case XmlPullParser.END_TAG:
					path.endTag();
					// The first end tag with the context's own name returns, leaving the caller on
					// that tag.
					if (label.equals(parser.getName()))
						return;
				
					break;
				case XmlPullParser.TEXT:
					if (!path.isAtRoot()) {
						if (path.getPath().endsWith("cand"))
							_candidates.add(parser.getText());
					}
					break;
				}
				event = parser.next();
			}
		}

		public String getCandidate(int position) {
			return _candidates.get(position);
		}

		public int getLast() {
			return _last;
		}

		public int getFirst() {
			return _first;
		}

		public String getWord() {
			return _word;
		}

		public int getCandidateCount() {
			return _candidates.size();
		}

	}

	private ArrayList<ContextDao> _contexts = new ArrayList<ContextDao>();

	public ContextDao getContext(int index) {
		return _contexts.get(index);
	}

	public int getContextCount() {
		return _contexts.size();
	}

	public SyntaxDao(XmlPathReader path) throws XmlPullParserException,
			IOException {

		XmlPullParser parser = path.getParser();
		// Advances before the loop, so the event the parser stands on when called is never handed
		// to path.startTag here.
		int event = parser.next();
		while (event != XmlPullParser.END_DOCUMENT) {
			switch (event) {
			case XmlPullParser.START_TAG:
				path.startTag();
				// The ContextDao consumes everything up to its end tag before this loop resumes.
				if (path.getPath().endsWith("context"))
					_contexts.add(new ContextDao(path));

				break;
			case XmlPullParser.END_TAG:
				path.endTag();
				break;
			}
			event = parser.next();
		}
	}
}
