/*
 * Builds a lookup from label destination to paragraph number by walking an XML pull parser to the
 * end of the document. Every "label" start tag adds one entry from its "dst" and "para"
 * attributes. Every start and end tag is also forwarded to the reader's onStartTag/onEndTag hooks.
 * getParaByDst then answers from that map.
 */
package com.calvera.app.daos;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.calvera.app.xml.XmlDocumentReader;

public class LabelsDao extends AbstractDao implements Serializable {

    private static final long serialVersionUID = 8622197207498407184L;

    /**
     * A key is null when a label lacks "dst", and a value is null when it lacks "para". A repeated
     * dst keeps the last label's para.
     */
    private HashMap<String, Integer> dstToPara;

    public LabelsDao(XmlDocumentReader xmlReader) throws XmlPullParserException, IOException {
        dstToPara = new HashMap<String, Integer>();
        XmlPullParser xml = xmlReader.getParser();
        int eventType = xml.getEventType();
        // The walk starts from the parser's current event, not the document start, and consumes
        // the rest of the stream.
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    xmlReader.onStartTag();
                    if ("label".equals(xml.getName())) {
                        Integer para = null;
                        String dst = null;
                        for (int i = 0; i < xml.getAttributeCount(); i++) {
                            if ("dst".equals(xml.getAttributeName(i))) {
                                dst = xml.getAttributeValue(i);
                            } else if ("para".equals(xml.getAttributeName(i))) {
                                try {
                                    para = Integer.parseInt(xml.getAttributeValue(i));
                                } catch (NumberFormatException e) {
                                    // A non-numeric para such as "x" is stored as 0 rather than
                                    // skipped.
                                    para = 0;
                                }
                            }
                        }
                        dstToPara.put(dst, para);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    xmlReader.onEndTag();
                    break;

            }
            eventType = xml.next();
        }
    }

    /**
     * Returns null both for an unknown dst and for a label that had no para attribute.
     */
    public Integer getParaByDst(String aDst){
        return dstToPara.get(aDst);
    }
}
