/*
 * Parses one group element from an XML pull stream into a named list entry that holds its document
 * items, and answers whether a given base and document number appear in it. The XML constructor
 * starts on the group's start tag and hands each items/item element to DocItemDao. It takes id and
 * name from text nodes and returns on the matching end tag, so the caller's loop continues from
 * there. Equality compares items, id and name, while the hash uses only the id.
 */
package com.calvera.app.daos;

import android.text.TextUtils;

import app.doclist.ListItem;
import com.calvera.app.list.DocCollection;
import app.xml.XmlPathReader;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DocGroupDao extends AbstractDao implements Serializable, ListItem, DocCollection {
	private static final long serialVersionUID = -1416283549011355963L;
	
	private String _id;
	protected String _name;
	private List<ListItem> _docItems;
	
	protected boolean _isSection;
	
	/**
	 * Leaves _docItems, _id and _name null, so getDocItems returns null and containsDoc returns
	 * false.
	 */
	public DocGroupDao(){
		
	}
	
	public DocGroupDao(XmlPathReader pathReader) throws XmlPullParserException, IOException {
		super();

		_isSection = false;
		
		XmlPullParser parser = pathReader.getParser();
		
		int eventType = parser.getEventType();
		
		// The opening tag's name is kept so the loop can stop at the first end tag of that name,
		// leaving the parser on it for the caller.
		String tag = parser.getName();
		
		_docItems = new ArrayList<ListItem>();

		while(eventType != XmlPullParser.END_DOCUMENT){
			switch(eventType){
				case XmlPullParser.START_TAG:
					pathReader.startTag();
					if (pathReader.getPath().endsWith("items/item")) {
						// DocItemDao reads up to its own end tag, so the item's text never reaches
						// the id and name branches below.
						_docItems.add(new DocItemDao(pathReader));
					}
					break;
				case XmlPullParser.TEXT:
					// Only text below the root is used; a path ending in id or name sets that
					// field, and a later match overwrites an earlier one.
					if (!pathReader.isAtRoot()){
						if (pathReader.getPath().endsWith("id")){
							_id = parser.getText();
						} else if (pathReader.getPath().endsWith("name")){
							_name = parser.getText();
						} else if (pathReader.getPath().endsWith("otherTitle")){
                            parser.getText().replaceAll("\\. \\. \\.", "...");
						}
					}
					break;
				case XmlPullParser.END_TAG:
					pathReader.endTag();
					if (parser.getName().equals(tag))
						return;
					break;
			}
			eventType = parser.next();
		}

	}

	@Override
	public int getViewType() {
		return -1;
	}

	@Override
	public String getKey() {
		return _name;
	}

	@Override
	public boolean isSection() {
		return _isSection;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DocGroupDao other = (DocGroupDao) obj;
		if (_docItems == null) {
			if (other._docItems != null)
				return false;
		} else if (!_docItems.equals(other._docItems))
			return false;
		if (_id == null) {
			if (other._id != null)
				return false;
		} else if (!_id.equals(other._id))
			return false;
        if (_name == null) {
            if (other._name != null)
                return false;
        } else if (!_name.equals(other._name))
            return false;
		return true;
	}

	/**
	 * Hashes only _id. Since equals also requires equal ids, equal groups share a hash, and a null
	 * id gives 0.
	 */
	@Override
	public int hashCode() {
		if (_id == null)
				return 0;
		return _id.hashCode();
	}

    @Override
    public String getTitle(){
        return null;
    }

    /**
     * Searches depth first and returns true on the first DocItemDao whose getBase and getDocNum
     * match, recursing into nested groups. It returns false if either argument is null. Because
     * getBase may report LAW for an item stored as NBU, a query for LAW can match such an item.
     */
    public boolean containsDoc(String base, String nd) {
        if (base != null && nd != null) {
            if (_docItems != null) {
                for(ListItem item : _docItems) {
                    if (item instanceof DocItemDao) {
                        DocItemDao docItem = (DocItemDao)item;
                        if (TextUtils.equals(base, docItem.getBase()) && TextUtils.equals(nd, docItem.getDocNum())) {
                            return true;
                        }
                    } else if (item instanceof DocGroupDao) {
                        DocGroupDao docGroupItem = (DocGroupDao)item;
                        if (docGroupItem.containsDoc(base, nd)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the live list, the same one getItems returns.
     */
    public List<ListItem> getDocItems() {
        return _docItems;
    }

    public List<ListItem> getItems() {
        return _docItems;
    }
}
