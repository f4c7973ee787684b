/*
 * Wraps a namespace-aware pull parser and keeps the stack of element names from the root to the
 * current element, so callers can read their position as a slash-joined path. Construction
 * advances to the first start tag and pushes it. After that the caller moves the parser itself and
 * must call startTag on each START_TAG and endTag on each END_TAG to keep the stack in step with
 * the parser.
 */
package app.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.Stack;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlPathReader {
	private XmlPullParser parser;
	private Stack<String> path = new Stack<String>();
	private InputStream stream;
	private String encoding;
	private Reader reader;

	public XmlPathReader(InputStream inputStream, String inputEncoding) throws XmlPullParserException, IOException {
		stream = inputStream;
		encoding = inputEncoding;
		initParser();
	}

	public XmlPathReader(String inputString) throws XmlPullParserException, IOException {
		this(new StringReader(inputString));
	}

	public XmlPathReader(Reader inputReader) throws XmlPullParserException, IOException {
		reader = inputReader;
		initParser();
	}

	private void initParser() throws XmlPullParserException, IOException {
		XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
		parserFactory.setNamespaceAware(true);
		parser = parserFactory.newPullParser();
		// A Reader takes precedence; otherwise the stream is decoded with the given encoding.
		if (reader != null) {
			parser.setInput(reader);
		} else {
			parser.setInput(stream, encoding);
		}

		// Advance to the root element
		int eventType = parser.getEventType();
		boolean startTagFound = false;
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				startTagFound = true;
				break;
			}
			eventType = parser.next();
		}

		// Input with no element at all is rejected.
		if (!startTagFound) {
			throw new IOException("No XML content");
		} else {
			startTag();
		}
	}

	public String getPath() {
		// Example: a stack of root, item, name gives "root/item/name"; an empty stack gives "".
		String result = "";
		for (int i = 0; i < path.size(); i++) {
			if (result.length() > 0) {
				result += "/";
			}
			result += path.elementAt(i);
		}
		return result;
	}

	public XmlPullParser getParser() {
		return this.parser;
	}

	public boolean isAtRoot() {
		return path.size() == 0;
	}

	public String peekTag() {
		// Throws EmptyStackException when the stack is empty.
		return path.peek();
	}

	public void endTag() throws XmlPullParserException {
		if (parser.getEventType() != XmlPullParser.END_TAG) {
			throw new IllegalStateException("Parser is not on END_TAG");
		}

		if (!parser.getName().equals(this.peekTag())) {
			// A mismatched end tag is ignored only when the stack is shallower than the parser
			// depth, meaning its start tag was never pushed; otherwise the stack is out of step
			// and this throws.
			if (path.size() >= parser.getDepth()) {
				throw new IllegalStateException("Unexpected tag: " + parser.getName() + " path: " + getPath());
			}
		} else {
			path.pop();
		}
	}

	public void startTag() throws XmlPullParserException {
		if (parser.getEventType() != XmlPullParser.START_TAG) {
			throw new IllegalStateException("Parser is not on START_TAG");
		}

		boolean pushTag = true;

		// Skip pushing when the current tag is already on top of the path
		if (!isAtRoot()) {
			int parserTagDepth = parser.getDepth();
			String parserTag = parser.getName();

			// Example: with root on the stack and the parser still on root at depth 1, size 1
			// equals depth and the names match, so nothing is pushed; a child at depth 2 is
			// pushed.
			pushTag = path.size() != parserTagDepth || !path.peek().equals(parserTag);
		}
		if (pushTag) {
			path.push(parser.getName());
		}
	}

	public void close() throws IOException {
		if (stream != null) {
			// Closes whichever input was supplied, including the StringReader made by the String
			// constructor.
			stream.close();
		}
		if (reader != null) {
			reader.close();
		}
	}
}
