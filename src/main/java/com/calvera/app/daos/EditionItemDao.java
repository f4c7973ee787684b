/*
 * Holds one edition entry parsed from XML. The string attributes of the current start tag are
 * copied first. The parser then moves through the element up to its matching end tag and keeps the
 * element's text. The static codeToTypeName maps an integer code to a type string.
 */
package com.calvera.app.daos;

import android.text.TextUtils;

import java.io.IOException;
import java.io.Serializable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.xml.XmlPathReader;

public class EditionItemDao extends AbstractDao implements Serializable{
	private static final long serialVersionUID = -7012117949873888205L;

	/**
	 * Codes 1, 2, 4 and 5 map to their own strings. Code 3 and every other value share the "-1"
	 * branch, because default only catches unmatched values wherever it sits in the switch.
	 */
	public static String codeToTypeName(int type) {
        switch (type) {
            case 1:
                return "d1";
            case 2:
                return "v";
            case 3:
            default:
                return "-1";
            case 4:
                return "d";
            case 5:
                return "n";
        }
    }
	
	private String _edDate;
	private String _nb;
	private String _nd;
	private String _number;
	private String _redDate;
	private String _status;
	private String _text;
	private String _type;
	
	public EditionItemDao(XmlPathReader in) throws XmlPullParserException, IOException {
		XmlPullParser parser = in.getParser();
        for(int i=0; i < parser.getAttributeCount(); i++){
        	String name = parser.getAttributeName(i);
        	if("number".equals(name)){
        		_number = parser.getAttributeValue(i);
        	}else if("nb".equals(name)){
        		_nb = parser.getAttributeValue(i);
        	}else if("nd".equals(name)){
        		_nd = parser.getAttributeValue(i);
        	}else if("status".equals(name)){
        		_status = parser.getAttributeValue(i);
        	}else if("edDate".equals(name)){
        		_edDate = parser.getAttributeValue(i);
        	}else if("type".equals(name)){
        		_type = parser.getAttributeValue(i);
        	}else if("reddate".equals(name)){
        		_redDate = parser.getAttributeValue(i);
        	}
        }
        
        int event = parser.getEventType();
        // This is the name of the tag the parser stands on at entry; the loop stops at the first
        // end tag with this name.
        String tag = parser.getName();
        while (event != XmlPullParser.END_DOCUMENT) {
			switch (event) {
			case XmlPullParser.START_TAG:
				break;
			case XmlPullParser.TEXT:
				// Each text event overwrites the previous one, so only the last text chunk seen is
				// kept.
				_text = parser.getText();
				break;
			case XmlPullParser.END_TAG:
				in.endTag();
				if(tag.equals(parser.getName())) {
					return;
				}
				break;
			default:
				// ignore tag
				break;
			}
			event = parser.next();
		}        
	}

    public String getEditionDate() {
        // A null or empty date both come back as "...", so callers always get a non-null string.
        return TextUtils.isEmpty(_edDate) ? "..." : _edDate;
    }

    public String getNb() {
    	return _nb;
    }

    public String getNd() {
    	return _nd;
    }

    public String getRedDate() {
    	return _redDate;
    }

    public String getStatus() {
    	return _status;
    }
    
    public int getStatusCode() {
        // Throws NumberFormatException when the status attribute was absent or is not a number.
        return Integer.parseInt(getStatus());
    }

    public String getType() {
    	return _type;
    }
}
