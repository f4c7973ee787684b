/*
 * Enumerates three content origins: DEFAULT, ENTRY_POINTS and SEARCH.
 */
package com.calvera.app.daos;

public enum DocZoneContentOrigin {
	DEFAULT, ENTRY_POINTS, SEARCH
}
