/*
 * Base for serializable search criteria. Subclasses decide whether the query part is empty. The
 * location part is empty only when both the base node and the cache id are null or empty.
 */
package com.calvera.app.search;

import android.text.TextUtils;

import java.io.Serializable;

public abstract class SearchCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private String _baseNode;
	private String _cacheId;
	private String _mode;
	private String _quoteDst;
	private String _refCode;
	
	protected abstract boolean isQueryEmpty();

	private boolean isLocationEmpty()
	{
		return TextUtils.isEmpty(_baseNode) && TextUtils.isEmpty(_cacheId);
	}
	
	public static boolean isBlankCriteria(SearchCriteria criteria)
	{
		// Null criteria count as blank. Otherwise both query and location must be empty, so
		// criteria with only a base node are not blank.
		return criteria == null ? true : criteria.isQueryEmpty() && criteria.isLocationEmpty();
	}

	public String getBaseNode() { return _baseNode; }
	public String getCacheId() { return _cacheId; }
	public String getMode() { return _mode; }
	public String getQuoteDst() { return _quoteDst; }
	public String getRefCode() { return _refCode; }
	
	public void setBaseNode(String baseNode) { this._baseNode = baseNode; }
	public void setCacheId(String cacheId) { this._cacheId = cacheId; }
	public void setMode(String mode) { this._mode = mode; }
	public void setQuoteDst(String quoteDst) { this._quoteDst = quoteDst; }
}
