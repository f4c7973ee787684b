/*
 * Represents a reading position as an element id string. Ids of the form "p<n>" denote paragraph
 * n, and "segm<n>" a segment. The int constructor builds the "p" form, and the paragraph accessors
 * parse it back by regex, so a position made from 12 gets id "p12" and paragraph 12. NONE and its
 * alias EMPTY carry a null id.
 */
package com.calvera.app.doc.viewer;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AccuratePosition implements Serializable {

    private static final long serialVersionUID = -5136012099381223361L;

    public static final AccuratePosition START = new AccuratePosition(0);

    /**
     * No position: no element id, paragraph -1.
     */
    public static final AccuratePosition NONE = new AccuratePosition((String) null);

    /**
     * EMPTY is the same instance as NONE, so reference comparisons against either one match.
     */
    public static final AccuratePosition EMPTY = NONE;

    private String _elementId;

    public String getElementId() {
        return _elementId;
    }

    public AccuratePosition(String elementId) {
        _elementId = elementId;
    }

    public AccuratePosition(int parNum) {
        _elementId = "p" + parNum;
    }

    /**
     * matches() requires the whole id to be "p" plus digits, so "p12a" or "segm3" reach the
     * exception. A digit run too large for int makes parseInt throw NumberFormatException.
     */
    public int getParNum2() {
        if (_elementId != null) {
            Matcher m = Pattern.compile("p(\\d+)").matcher(_elementId);
            if (m.matches()) {
                return Integer.parseInt(m.group(1));
            }
        }
        // Don't call this method without isPar() check
        throw new IllegalStateException("getParNum() called without isPar() check! elemendId is " + _elementId);
    }

    /**
     * The paragraph number of a "p<n>" id, else -1.
     */
    public int getParagraph() {
        return isPar2() ? getParNum2() : -1;
    }

    /**
     * isValid, hasParNum and getParNum simply delegate to isPar2/getParNum2.
     */
    public boolean isValid() {
        return isPar2();
    }

    public boolean hasParNum() {
        return isPar2();
    }

    public int getParNum() {
        return getParNum2();
    }

    /**
     * Unlike isPar2, this accepts any non-empty id, including segment ids.
     */
    public boolean isDefined() {
        return _elementId != null && !_elementId.isEmpty();
    }

    public boolean isSegment() {
        return _elementId != null && Pattern.compile("segm(\\d+)").matcher(_elementId).matches();
    }

    public boolean isPar2() {
        return _elementId != null && Pattern.compile("p(\\d+)").matcher(_elementId).matches();
    }

}
