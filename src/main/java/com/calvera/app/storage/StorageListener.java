/*
 * Callbacks AppStorage fires when recent docs, bookmarked docs, document lists or the ads flag
 * change.
 */
package com.calvera.app.storage;

import com.calvera.app.daos.DocListDao;
import com.calvera.app.daos.FavDocItemDao;
import com.calvera.app.daos.RecentDocDao;

import java.util.ArrayList;

public interface StorageListener {
    void onRecentDocsChanged(ArrayList<RecentDocDao> recentDocs);
    void onFlagChanged(boolean adsFlag);
    void onFavDocsChanged(ArrayList<FavDocItemDao> favDocs);
    void onDocListAdded(DocListDao docs);
    void onDocListUpdated(DocListDao docs);
    void onDocListRemoved(DocListDao docs);
}
