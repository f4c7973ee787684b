/*
 * Builds balloon data from one XML element read through XmlPathReader. The type and mode
 * attributes come from the start tag, and the texts come from ilineTextFull and ilineOther
 * children. Texts are stored raw with a pending flag, so getFullText and getOtherText return
 * unprocessed text until preprocessTexts has run them through ZonePreprocessor. preprocessTexts
 * then clears the flag.
 */
package com.calvera.app.daos;

import android.text.TextUtils;

import app.xml.XmlPathReader;

import com.calvera.app.html.ZonePreprocessor;

import java.io.IOException;
import java.io.Serializable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BalloonDao extends AbstractDao implements Serializable {

    private static final long serialVersionUID = -7956990753480305682L;

    private int _type;
    private int _mode;
    private String _extraText;
    private String _fullText;
    private String _otherText;
    private int _pendingPreprocessFlags;

    /**
     * The parser must be on the balloon's START_TAG: its name and attributes are read before
     * moving. A non-numeric type or mode throws NumberFormatException.
     */
    public BalloonDao(XmlPathReader reader) throws XmlPullParserException, IOException {
        XmlPullParser xpp = reader.getParser();

        for (int i = 0; i < xpp.getAttributeCount(); ++i) {
            String attrname = xpp.getAttributeName(i);
            if ("type".equals(attrname)) {
                _type = Integer.valueOf(xpp.getAttributeValue(i));
            } else if ("mode".equals(attrname)) {
                _mode = Integer.valueOf(xpp.getAttributeValue(i));
            }
        }

        int event = xpp.getEventType();
        // The name of the starting element; parsing stops at the first end tag carrying this same
        // name, leaving the parser on that tag.
        String tag = xpp.getName();
        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_TAG:
                    reader.startTag();
                    break;
                case XmlPullParser.END_TAG:
                    reader.endTag();
                    if (tag.equals(xpp.getName())) {
                        return;
                    }

                    break;
                case XmlPullParser.TEXT:
                case XmlPullParser.CDSECT:
                    // peekTag is the innermost open element, so text directly under the balloon or
                    // under any other child is ignored. A later text event under the same child
                    // overwrites the earlier one.
                    if (!reader.isAtRoot()) {
                        if (reader.peekTag().equals("ilineTextFull")) {
                            _fullText = xpp.getText();
                            // A non-zero value marks that at least one text still needs
                            // preprocessing.
                            _pendingPreprocessFlags = 1;
                        } else if (reader.peekTag().equals("ilineOther")) {
                            _otherText = xpp.getText();
                            _pendingPreprocessFlags = 1;
                        }
                    }

                    break;
            }

            event = xpp.next();
        }
    }

    /**
     * Leaves texts null, type and mode 0, and nothing pending. Texts set through setters are only
     * preprocessed if the flag was already set.
     */
    public BalloonDao() {
    }

    public String getExtraText() {
        return _extraText;
    }

    public String getFullText() {
        return _fullText;
    }

    public String getOtherText() {
        return _otherText;
    }

    public int getPendingPreprocessFlags() {
        return _pendingPreprocessFlags;
    }

    public int getType() {
        return _type;
    }

    public boolean hasExtraText() {
        return !TextUtils.isEmpty(_extraText);
    }

    public boolean hasText() {
        return !TextUtils.isEmpty(_fullText) || !TextUtils.isEmpty(_otherText);
    }

    /**
     * Does nothing when the flag is 0, so repeated calls never preprocess twice. The value 3 is
     * passed as ZonePreprocessor's flags, and the field returns to 0 afterwards.
     */
    public void preprocessTexts() {
        if (_pendingPreprocessFlags != 0) {
            _pendingPreprocessFlags = 3;

            if (_fullText != null) {
                _fullText = ZonePreprocessor.preprocess(_fullText, _pendingPreprocessFlags);
            }

            if (_otherText != null) {
                _otherText = ZonePreprocessor.preprocess(_otherText, _pendingPreprocessFlags);
            }

            _pendingPreprocessFlags = 0;
        }
    }

    public void setExtraText(String _extraText) {
        this._extraText = _extraText;
    }

    public void setFullText(String _fullText) {
        this._fullText = _fullText;
    }

    public void setMode(int _mode) {
        this._mode = _mode;
    }

    public void setType(int _type) {
        this._type = _type;
    }

}
