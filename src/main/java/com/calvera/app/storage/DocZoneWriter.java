/*
 * Contract for persisting one zone's content, implemented by AppStorage and TempStorage.
 */
package com.calvera.app.storage;

import com.calvera.app.daos.DocZoneContentDao;

public interface DocZoneWriter {
    boolean writeZoneContent(
            String base, String docNum, String zoneName, DocZoneContentDao zoneContent);
}
