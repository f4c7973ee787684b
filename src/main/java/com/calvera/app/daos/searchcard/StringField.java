/*
 * A search-card field that holds a set of dictionary items and an operation, which toQueryString
 * turns into one delimited query value.
 */
package com.calvera.app.daos.searchcard;

import android.text.TextUtils;

import app.xml.XmlPathReader;

import com.calvera.app.daos.DictDao;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class StringField extends Field implements Serializable {

	private static final long serialVersionUID = 4416178284144396343L;

	/**
	 * Constructor.
	 * @param reader XmlPathReader.
	 */
	public StringField(XmlPathReader reader) {
		super(reader);
	}
	
	public enum Operation {
		OR, AND, XOR
	}
	
	private HashSet<DictDao.DictItemDao> _items = new HashSet<DictDao.DictItemDao>();
	private Operation _operation = Operation.OR;
	
	@Override
	public String toQueryString() {
		if (!_items.isEmpty()) {
			StringBuffer value = new StringBuffer();
			// The opening character encodes the operation: '|' for OR, '$' for AND, '^' for XOR;
			// the closing character is always '|'.
			switch (_operation) {
			case OR:
				value.append('|');
				break;
			case AND:
				value.append('$');
				break;
			case XOR:
				value.append('^');
				break;
			}
			
			for (DictDao.DictItemDao item : _items) {
				// The prefix is one character, so a length above 1 means an item was already
				// written and commas fall only between items. For example, OR with items A and B,
				// where B has full text x, gives |A,B_x| in the set's iteration order.
				if (value.length() > 1) {
					value.append(',');
				}
				
				value.append(item.getText());
				
				if (!TextUtils.isEmpty(item.getFullText())) {
					value.append('_');
					value.append(item.getFullText());
				}
			}
			
			value.append('|');
					
			return value.toString();
		}
		
		return null;
	}

	@Override
	public boolean isEmpty() {
		return _items.isEmpty();
	}

	/**
	 * Items set.
	 * @return Items set.
	 */
	public Set<DictDao.DictItemDao> getItems() {
		// Returns the backing set itself, so changes made through it change isEmpty and both
		// string builders.
		return _items;
	}
	
	/**
	 * Returns comma separated item codes.
	 * @return Comma separated item codes.
	 */
	public String getItemCodes() {
		if (!_items.isEmpty()) {
			StringBuffer codes = new StringBuffer();
			for (DictDao.DictItemDao item : _items) {
				// Codes have no prefix, so the separator check is length above 0 rather than 1;
				// full texts are left out here.
				if (codes.length() > 0) {
					codes.append(',');
				}
				
				codes.append(item.getText());
			}
			
			return codes.toString();
		}
		
		return null;
	}
	
}
