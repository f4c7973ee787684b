/*
 * Turns an HTML fragment into styled Android text, one ItemDivSpanned per kind of div. The
 * constructor parses the whole fragment right away with an XML pull parser. Text and entity text
 * go into the current div. Each span's class becomes a StyleRun on a stack when the span opens,
 * and its styles are applied when it closes. Later divs of an already-seen kind (other than QUOTE)
 * keep appending to the first div of that kind, so callers look divs up by kind with findFirstDiv,
 * findDivs or hasDiv. The static helpers make and replace the title div markup.
 */
package com.calvera.app.html;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import app.xml.XmlPathReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Stack;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class HtmlSpanParser {
    private XmlPathReader reader;
    private ArrayList<ItemDivSpanned> divs = new ArrayList<ItemDivSpanned>();
    private Stack<StyleRun> spanStack = new Stack<StyleRun>();
    /**
     * Receives text until the first div opens. This starting buffer is never added to divs, so
     * lookups do not return it.
     */
    private ItemDivSpanned current = new ItemDivSpanned(ItemDivSpanned.DIV.NONE);

    public HtmlSpanParser(String data) throws XmlPullParserException, IOException {
        // The fragment is wrapped in an html element so that it has a single root, which the XML
        // parser needs.
        this(new XmlPathReader("<html>" + data + "</html>"));
    }

    public HtmlSpanParser(XmlPathReader reader)
            throws XmlPullParserException, IOException {
        this.reader = reader;
        parseDocument();
    }

    /**
     * Returns null both for null or empty input and when parsing fails. The failure is only
     * printed, so callers must check for null.
     */
    public static HtmlSpanParser create(String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                return new HtmlSpanParser(data);
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String wrapTitle(String title) {
        return String.format("%s%s%s%s%s", "<div class=\"TH\">",
                "<span class=\"blk\"><span>", title, "</span></span>", "</div>");
    }

    /**
     * Removes at most one newline, and only from whichever div received text last.
     */
    private void trimTrailingNewline() {
        if (current.length() > 0 && current.charAt(current.length() - 1) == '\n') {
            current.delete(current.length() - 1, current.length());
        }
    }

    private void parseDocument() throws XmlPullParserException, IOException {
        final XmlPullParser parser = reader.getParser();
        int initialDepth = parser.getDepth();
        int ev = parser.getEventType();

        // Holds the class of the most recently started div, and it is not reset when that div
        // closes.
        String divClass = "";

        while (ev != XmlPullParser.END_DOCUMENT) {
            switch (ev) {
                case XmlPullParser.START_TAG:
                    reader.startTag();
                    if ("div".equals(parser.getName())) {
                        divClass = parser.getAttributeValue(null, "class");
                        ItemDivSpanned.DIV div = ItemDivSpanned.DIV.fromCode(
                                divClass);
                        // QUOTE divs always start a new entry. Any other kind that was already
                        // seen, NONE included, resumes its first entry, and its data attribute is
                        // overwritten with this div's value, which may be null.
                        if (hasDiv(div) && div != ItemDivSpanned.DIV.QUOTE) {
                            current = findFirstDiv(
                                    div); // Continue the first div of this type
                        } else {
                            current = new ItemDivSpanned(div);
                            divs.add(current);
                        }
                        String data = parser.getAttributeValue(null, "data");
                        current.setData(data);
                    } else if ("span".equals(parser.getName())) {
                        String clazz = parser.getAttributeValue(null, "class");
                        // Records the text position where the span starts, so that its styles can
                        // cover everything appended until its end tag.
                        spanStack.push(StyleParser.parse(current.length(), clazz));
                    }
                    break;

                case XmlPullParser.END_TAG:
                    // Spans pop in reverse order of opening, so each run covers from its recorded
                    // start to the current end of the text, nested text included.
                    if ("span".equals(parser.getName()) && spanStack.size() > 0) {
                        StyleRun run = spanStack.pop();
                        for (Object span : run.getStyles()) {
                            int start = run.getPosition();
                            if (span instanceof PlainStyleSpan) {
                                if ("NS".equals(divClass)) {
                                    applySpan(start, new ForegroundColorSpan(0xde1a0dab));
                                    applySpan(start, new StyleSpan(Typeface.BOLD));
                                } else {
                                    applySpan(start, new StyleSpan(Typeface.NORMAL));
                                }
                                // The newline is inserted at the run's start, which puts a line
                                // break before each plain-styled span except one at the very
                                // beginning or one inside a TR div.
                                if (start > 0 && !"TR".equals(divClass)) {
                                    current.insert(start, "\n");
                                }
                            } else {
                                applySpan(start, span);
                            }
                        }
                    }
                    reader.endTag();
                    // Parsing stops once an end tag returns to the depth at which parsing began.
                    // Reaching the end of the document without that ends in the exception below.
                    if (parser.getDepth() - initialDepth <= 0) {
                        trimTrailingNewline();
                        return;
                    }
                    break;

                case XmlPullParser.TEXT:
                case XmlPullParser.ENTITY_REF:
                    // nextToken reports entity references as separate events, and getText gives
                    // their replacement text or null when it is unknown, so a null check guards
                    // the append.
                    String text = parser.getText();
                    if (text != null) {
                        current.append(text);
                    }
                    break;
            }

            ev = parser.nextToken();
        }

        throw new XmlPullParserException("No closing tag");
    }

    public static String replaceTitle(String html, String newTitle) {
        // Lazily matches from the title div's opening tag to the first following </div>, which is
        // the title's own end for markup made by wrapTitle. newTitle is used as a replacement
        // string, so a $ or \ inside it is treated as replacement syntax.
        final String pattern = String.format("\\%s((.|\\n)*?)\\%s",
                "<div class=\"TH\">", "</div>");
        return html.replaceFirst(pattern, newTitle);
    }

    private void applySpan(int start, Object span) {
        current.setSpan(span, start, current.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Returns null when no div of that kind has been parsed.
     */
    public ItemDivSpanned findFirstDiv(ItemDivSpanned.DIV div) {
        for (ItemDivSpanned i : divs) {
            if (i.getDiv() == div) {
                return i;
            }
        }
        return null;
    }

    public ArrayList<ItemDivSpanned> findDivs(ItemDivSpanned.DIV div) {
        ArrayList<ItemDivSpanned> all = new ArrayList<>();
        for (ItemDivSpanned i : divs) {
            if (i.getDiv() == div) {
                all.add(i);
            }
        }
        return all;
    }

    public boolean hasDiv(ItemDivSpanned.DIV div) {
        for (ItemDivSpanned i : divs) {
            if (i.getDiv() == div) {
                return true;
            }
        }
        return false;
    }
}
