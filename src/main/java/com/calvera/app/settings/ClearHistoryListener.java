package com.calvera.app.settings;

/**
 * Implemented by the hosting activity. The preferences fragment casts its activity to this type.
 */
interface ClearHistoryListener {
	/**
	 * Cleares history of items which have been open
	 */
    void clearRecentHistory();
	
	/**
	 * Cleares history of all searches
	 */
    void clearSearchHistory();
}
