/*
 * Serializable key that pairs a div complex id with a base complex id. It can be built from tree
 * DAOs, from two strings, or by parsing a "div-base" string, and it is compared, hashed and
 * printed by that pair.
 */
package com.calvera.app.loader.commands;

import com.calvera.app.daos.TreeListDao;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseNode implements Serializable {
	private String _divComplexId;
	private String _baseComplexId;

	public BaseNode(TreeListDao.DivDao div, TreeListDao.BaseDao doc)
	{
		this(div.getComplexId(), doc.getComplexId());
	}

	public BaseNode(String divId, String baseId)
	{
		this._divComplexId = divId;
		this._baseComplexId = baseId;
	}
	
	public BaseNode(String absoluteId) {
		// The whole string must be digits, a dash, then digits. For example, "12-345" gives div
		// "12" and base "345", and "-7" gives "" and "7"; any other input leaves both ids null.
		Pattern p = Pattern.compile("([0-9]*)-([0-9]*)");   // the pattern to search for
		Matcher m = p.matcher(absoluteId);

		// if we find a match, get the groups
		if (m.matches()) {
		   _divComplexId = m.group(1);
		   _baseComplexId = m.group(2);
		}
	}

	public String getDivComplexId()
	{
		return _divComplexId;
	}

	public String getBaseComplexId()
	{
		return _baseComplexId;
	}

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (this == o)
            result = true;
        else if ((o != null) && (getClass() == o.getClass())) {
            BaseNode tst = (BaseNode) o;
            result = _divComplexId.equals(tst._divComplexId) && _baseComplexId.equals(tst._baseComplexId);
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Combines both ids, so equal nodes always hash alike.
        return 31 * _divComplexId.hashCode() + _baseComplexId.hashCode();
    }
    
    @Override
    public String toString() {
    	// Prints the same "div-base" form the string constructor parses, so new
    	// BaseNode("12-345").toString() yields "12-345".
    	return String.format("%s-%s", _divComplexId, _baseComplexId);
    }
}
