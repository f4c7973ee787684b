/*
 * Parses a search-bar element from XML into three parts: the selected entry's attributes and
 * title, an optional fragment list, and a list of first entry points built from two
 * comma-separated texts. The constructor walks events from the current start tag to the matching
 * end tag. It keeps XmlPathReader's path in step through startTag and endTag, so path suffixes
 * decide where each text belongs. A nested "fragments" element is handed to FragmentListDao, which
 * consumes it up to its own end tag.
 */
package com.calvera.app.daos;

import android.text.TextUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.xml.XmlPathReader;

public class EntryPointsDao extends AbstractDao implements Serializable{
    private static final long serialVersionUID = -6380538315674421375L;
    private int _count;
	private FragmentListDao _fragments;
	private String _name;
    private String _number;
	private String _title;
	private String _type;
    private ArrayList<EntryPoint> _firstEntryPoints;
    
    public static class EntryPoint implements Serializable {
        private static final long serialVersionUID = -8526447494818621771L;
        private String _pos;
        private int _zone;
        
        public EntryPoint(int zone, String pos) {
            _zone = zone;
            _pos = pos;
        }
    }
	
	public EntryPointsDao(XmlPathReader in) throws XmlPullParserException, IOException {
		XmlPullParser parser = in.getParser();
		int event = parser.getEventType();
        String tag = parser.getName();
        String[] zones = new String[0];
        String[] positions = new String[0];
        // Set by a selected entryElement so that only the text inside that element becomes the
        // title, and cleared once the title is taken.
        boolean userSelectedEntry = false;
        while (event != XmlPullParser.END_DOCUMENT) {
			switch (event) {
			case XmlPullParser.START_TAG:
				in.startTag();
                String tagName = parser.getName();
                if (tagName.equals("entryElement") && in.getPath().endsWith("searchbar/entryElements/entryElement")) {
                    boolean flagTrue = false;
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        if ("selected".equals(parser.getAttributeName(i))) {
                            // Any non-zero number counts as selected; a non-numeric value throws
                            // NumberFormatException out of the constructor.
                            flagTrue = Integer.valueOf(parser.getAttributeValue(i)).intValue() != 0;
                            break;
                        }
                    }
                    if (flagTrue) {
                        for (int i = 0; i < parser.getAttributeCount(); i++) {
                            String attrName = parser.getAttributeName(i);
                            if ("number".equals(attrName)) {
                                _number = parser.getAttributeValue(i);
                            } else if ("count".equals(attrName)) {
                                _count = Integer.valueOf(parser.getAttributeValue(i));
                            } else if ("type".equals(attrName)) {
                                _type = parser.getAttributeValue(i);
                            } else if ("name".equals(attrName)) {
                                _name = parser.getAttributeValue(i);
                            }
                        }
                        userSelectedEntry = true;
                    }
                } else if (tagName.equals("fragments")) {
                    _fragments = new FragmentListDao(in);
                }
				break;
			case XmlPullParser.TEXT:
				if(!in.isAtRoot()){
					if(in.getPath().endsWith("firstEPZones")){
						zones = parser.getText().split(",");
					}else if(in.getPath().endsWith("firstEPPos")){
						positions = parser.getText().split(",");
					} else if (in.getPath().endsWith("entryElement") && userSelectedEntry) {
                        _title = parser.getText();
                        userSelectedEntry = false;
                    }
				}
				break;
			case XmlPullParser.END_TAG:
				in.endTag();
				if(tag.equals(parser.getName())) {
					// The list is built only when the closing tag is reached, so it stays null if
					// the document ends first. Zones and positions are paired by index up to the
					// shorter array, and a zone that is not an integer drops that pair. For
					// example, zones "1,x,3" with positions "a,b" give a single entry, (1, "a").
					_firstEntryPoints = new ArrayList<>();
					for(int i=0; i<zones.length && i<positions.length; i++){
						try{
							_firstEntryPoints.add(new EntryPoint(Integer.parseInt(zones[i]), positions[i]));
						}catch (NumberFormatException e){
						}
					}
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
	
	/**
	 * Returns the declared total attribute of the fragment list, not the number of parsed
	 * fragments, and 0 when no fragments element was seen.
	 */
	public int getFragmentCount(){
		return _fragments != null ? _fragments.getFragmentsTotal() : 0;
	}

    public FragmentListDao getFragments() {
    	return _fragments;
    }

    public String getTitle() {
    	return _title;
    }

    public String getName() {
    	return _name;
    }

    public String getType() {
    	return _type;
    }
    
    /**
     * Unlike getFragmentCount, this checks the parsed list itself: total="10" with no fragment
     * children gives false here but 10 there.
     */
    public boolean hasFragments(){
    	return _fragments != null && _fragments.getFragments().size() > 0;
    }
    
    public boolean hasAllFields() {
        return !TextUtils.isEmpty(_name) && !TextUtils.isEmpty(_title);
    }

    public boolean isTextType() {
    	return TextUtils.equals("text", _type);
    }    
}
