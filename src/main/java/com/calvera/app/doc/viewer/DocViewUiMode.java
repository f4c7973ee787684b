/*
 * Four named modes; the enum holds no data or behaviour.
 */
package com.calvera.app.doc.viewer;

public enum DocViewUiMode {
    DEFAULT,
    ENTRY_POINTS,
    TEXT_F7,
    OFFLINE_SEARCH
}
