package com.calvera.app.home;

import com.calvera.app.daos.DocItemDao;

@Deprecated
public class FavoritesListItem extends DocItemDao {
	private static final long serialVersionUID = 6994579281419994780L;

	/**
	 * Passes null to the superclass; only subclasses or package code can construct it.
	 */
	protected FavoritesListItem()
	{
        super(null);
	}
}
