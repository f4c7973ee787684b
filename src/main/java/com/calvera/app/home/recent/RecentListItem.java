/*
 * Deprecated DocItemDao subtype that adds a long date value, read through getDate.
 */
package com.calvera.app.home.recent;

import com.calvera.app.daos.DocItemDao;

@Deprecated
public class RecentListItem extends DocItemDao {
	private static final long serialVersionUID = 6994579281419994780L;

	private long _date;

	public long getDate()
	{
		return _date;
	}

	protected RecentListItem()
	{
        super(null);
	}
}
