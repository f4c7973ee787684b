/*
 * Deprecated DocItemDao subtype with no members of its own, built by passing null to the parent
 * constructor.
 */
package com.calvera.app.home;

import com.calvera.app.daos.DocItemDao;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

@Deprecated
public class FavoritesListItem extends DocItemDao {
	private static final long serialVersionUID = 6994579281419994780L;

	protected FavoritesListItem() throws XmlPullParserException, IOException
	{
        super(null);
	}
}
