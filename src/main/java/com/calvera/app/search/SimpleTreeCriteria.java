/*
 * Criteria that carry only location and mode values. The query is never empty, so isBlankCriteria
 * is always false for them.
 */
package com.calvera.app.search;

import java.io.Serializable;

public class SimpleTreeCriteria extends SearchCriteria implements Serializable
{
	private static final long serialVersionUID = -4292955008886737021L;

	public SimpleTreeCriteria(String quoteDst, String baseNode, String cacheId, String mode)
	{
		setQuoteDst(quoteDst);
		setBaseNode(baseNode);
		setCacheId(cacheId);
		setMode(mode);
	}
	
	@Override
	protected boolean isQueryEmpty()
	{
		return false;
	}

}
