/*
 * Parses a document list from an XML stream into a title and a list of entries. The name attribute
 * of info becomes the title, and each group element becomes a DocGroupDao. Parsing runs to the end
 * of the document, and a list holding one group is then replaced by that group's items.
 * containsDoc searches the entries, recursing into groups.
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

public class DocListDao extends AbstractDao implements Serializable, DocCollection {
    private static final long serialVersionUID = -1424930333073183717L;

    private String _title;
    private List<ListItem> _items;

    /**
     * Without parsing, the list starts empty and the title is null.
     */
    public DocListDao(){
        _items = new ArrayList<ListItem>();
    }

	public DocListDao(XmlPathReader pathReader) throws XmlPullParserException, IOException {
		super();

        final XmlPullParser parser = pathReader.getParser();
		int eventType = parser.getEventType();

        _items = new ArrayList<ListItem>();

        while(eventType != XmlPullParser.END_DOCUMENT){
			switch(eventType){
				case XmlPullParser.START_TAG:
					pathReader.startTag();
					String tagName = parser.getName();

					if ("info".equals(tagName)){
						for (int i = 0; i < parser.getAttributeCount(); ++i) {
							final String attrName = parser.getAttributeName(i);
							if ("name".equals(attrName)) {
								_title = parser.getAttributeValue(i);
							}
						}
					} else if ("group".equals(parser.getName())){
						_items.add(new DocGroupDao(pathReader));
					}
					break;
				case XmlPullParser.END_TAG:
					pathReader.endTag();
					break;
			}
			eventType = parser.next();
		}

        // a single group is flattened into its items
        if (_items.size() == 1) {
            ListItem listItem = _items.get(0);
            if (listItem instanceof DocGroupDao) {
                _items.clear();
                _items.addAll(((DocGroupDao)listItem).getDocItems());
            }
        }
    }

    /**
     * The same depth-first search as DocGroupDao.containsDoc, returning false when either argument
     * is null.
     */
    public boolean containsDoc(String base, String nd) {
        if (base != null && nd != null) {
            if (_items != null) {
                for(ListItem item : _items) {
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

    public String getTitle() {
        return _title;
    }

    public int getCount() {
        return _items.size();
    }

    public List<ListItem> getItems() {
        return _items;
    }
}
