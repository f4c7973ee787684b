/*
 * Serializable holder for home-screen document data that exposes its own group's items and a
 * recent list.
 */
package com.calvera.app.daos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class HomeDao implements Serializable {
	private static final long serialVersionUID = 7254947567406573571L;

	private List _importantDocs;
	private String _mainDiv;
	private DocGroupDao _myDocs;
	private List _recentDocs;
	private int _totalDocNum;

	public HomeDao()
	{
	}

	public List getMyDocs()
	{
		return _myDocs.getDocItems();
	}

	public List getRecentDocs()
	{
		// An unset recent list yields a new empty list each call, so callers can iterate without a
		// null check.
		if (_recentDocs == null)
			return new ArrayList();
		return _recentDocs;
	}
}
