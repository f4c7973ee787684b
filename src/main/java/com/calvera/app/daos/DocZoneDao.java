/*
 * Holds one zone read from the attributes of the current XML start tag: a page number and an
 * inclusive start-to-end range. The constructor only reads attributes and does not move the
 * parser. Equality and hashing use the same three values. Hashing goes through the
 * "start-end,page" key string, so equal zones get equal hashes.
 */
package com.calvera.app.daos;

import java.io.Serializable;

import org.xmlpull.v1.XmlPullParser;

import app.xml.XmlPathReader;

public class DocZoneDao extends AbstractDao implements Serializable{
    private static final long serialVersionUID = 5110127297144809041L;
    private int _page;
    private int _start;
    private int _end;
    
    /**
     * A missing attribute leaves its field at 0, and a non-numeric value makes Integer.valueOf
     * throw NumberFormatException.
     */
    public DocZoneDao(XmlPathReader in) {
    	XmlPullParser parser = in.getParser();	
        for(int i=0; i < parser.getAttributeCount(); i++){
        	String name = parser.getAttributeName(i);
        	if("n".equals(name)){
        		_page = Integer.valueOf(parser.getAttributeValue(i));
        	}else if("start".equals(name)){
        		_start = Integer.valueOf(parser.getAttributeValue(i));
        	}else if("end".equals(name)){
        		_end = Integer.valueOf(parser.getAttributeValue(i));
        	}
        }
    }
    
    @Override
    public boolean equals(Object zone){
    	if(zone instanceof DocZoneDao){
    		DocZoneDao docZone = (DocZoneDao)zone;
    		if(docZone._page == _page && docZone._start == _start && docZone._end == _end){
    			return true;
    		}
    	}
    	return false;
    }

    @Override
    public int hashCode() {
        return getKey().hashCode();
    }

    /**
     * Both ends are inclusive: with start 3 and end 7, both 3 and 7 are contained.
     */
    public boolean contains(int item) {
        return _start <= item && item <= _end;
    }

    public int getEnd() {
    	return _end;
    }

    public int getLength() {
        return Math.abs(_end - _start);
    }

    public int getPage() {
    	return _page;
    }

    public int getStart() {
    	return _start;
    }

    public String toRangeString() {
        return new StringBuffer().append(_start).append('-').append(_end).toString();
    }

    /**
     * For start 3, end 7 and page 2 the key is "3-7,2".
     */
    public String getKey() {
        return new StringBuilder().append(toRangeString()).append(',').append(_page).toString();
    }
}
