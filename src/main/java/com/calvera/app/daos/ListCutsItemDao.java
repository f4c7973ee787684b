/*
 * Holds one listcuts item: a base string and ten integer values read from the item tag's
 * attributes. Eight of these values have getters that multiply them by a coefficient from remote
 * configuration. Parsing runs from the current start tag to the end tag with the same name.
 */
package com.calvera.app.daos;

import com.calvera.app.util.RemoteConfigUtils;

import java.io.IOException;
import java.io.Serializable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.xml.XmlPathReader;

public class ListCutsItemDao extends AbstractDao implements Serializable {
    private static final long serialVersionUID = -5791307319108955162L;

    private String _base;
    private int _bpT;
    private int _bpTT;
    private int _bpTR;
    private int _kpT;
    private int _kpTT;
    private int _kpTR;
    private int _mRef;
    private int _cit;
    private int _snip;
    private int _mul;


    public ListCutsItemDao(XmlPathReader in) throws XmlPullParserException, IOException {
        XmlPullParser parser = in.getParser();

        int event = parser.getEventType();
        String tag = parser.getName();

        while(event != XmlPullParser.END_DOCUMENT){
            switch(event){
                case XmlPullParser.START_TAG:
                    in.startTag();
                    // Attributes are looked up by name with no namespace. If any numeric attribute
                    // is missing, Integer.valueOf receives null and throws NumberFormatException.
                    if(in.getPath().endsWith("item")){
                        _base   = parser.getAttributeValue(null, "base");
                        _bpT    = Integer.valueOf(parser.getAttributeValue(null, "bpT"));
                        _bpTT   = Integer.valueOf(parser.getAttributeValue(null, "bpTT"));
                        _bpTR   = Integer.valueOf(parser.getAttributeValue(null, "bpTR"));
                        _kpT    = Integer.valueOf(parser.getAttributeValue(null, "kpT"));
                        _kpTT   = Integer.valueOf(parser.getAttributeValue(null, "kpTT"));
                        _kpTR   = Integer.valueOf(parser.getAttributeValue(null, "kpTR"));
                        _mRef   = Integer.valueOf(parser.getAttributeValue(null, "mRef"));
                        _cit    = Integer.valueOf(parser.getAttributeValue(null, "cit"));
                        _snip   = Integer.valueOf(parser.getAttributeValue(null, "snip"));
                        _mul   = Integer.valueOf(parser.getAttributeValue(null, "mul"));
                    }
                    break;
                case XmlPullParser.END_TAG:
                    in.endTag();
                    // Returns at the end tag named like the starting tag and leaves the parser on
                    // that end tag.
                    if(parser.getName().equals(tag))return;
                    break;
            }
            event = parser.next();
        }
    }

    private int getScreenScale() {
        // The coefficient is fetched on every getter call, and the cast to int keeps only the low
        // 32 bits of the long.
        return (int) RemoteConfigUtils.INSTANCE.getRemoteLong(RemoteConfigUtils.INSTANCE.getListcutsCoefKey());
    }

    public String getBase() {
        return _base;
    }

    public int getScaledBpT() {
        // For example, bpT 4 with a coefficient of 3 gives 12. The multiplication is done in int,
        // so very large products wrap around.
        return  _bpT * getScreenScale();
    }

    public int getScaledBpTR() {
        return  _bpTR * getScreenScale();
    }

    public int getScaledBpTT() {
        return  _bpTT * getScreenScale();
    }

    public int getScaledCit() {
        return _cit * getScreenScale();
    }

    public int getScaledKpT() {
        return  _kpT * getScreenScale();
    }

    public int getScaledKpTR() {
        return  _kpTR * getScreenScale();
    }

    public int getScaledKpTT() {
        return  _kpTT * getScreenScale();
    }

    public int getScaledSnip() {
        return _snip * getScreenScale();
    }
}
