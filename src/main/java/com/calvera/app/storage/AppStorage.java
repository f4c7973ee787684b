/*
 * Abstract storage facade that subclasses complete with document, list and recent-document
 * persistence, while the bookmark, recent-list and destination-map logic lives here. Bookmarked
 * documents and their bookmarks are written to a bookmarks database through BookmarkMapper
 * conversions. After each change the whole favourites list is reloaded and pushed to the weakly
 * held StorageListener. Recent documents are read, modified and saved back through the abstract
 * getRecentDocs and saveRecentDocs while holding the fair write lock. Destination maps live in a
 * separate database per base and document number, which is opened and closed inside each lookup.
 */
package com.calvera.app.storage;

import static com.calvera.app.storage.bookmarks.BookmarkMapper.dbRootWithBookmarksToFavDocItem;
import static com.calvera.app.storage.bookmarks.BookmarkMapper.favBookmarkToDb;
import static com.calvera.app.storage.bookmarks.BookmarkMapper.favDocItemToRootDb;

import android.text.TextUtils;
import android.util.Log;

import com.calvera.app.core.CalveRaApp;
import com.calvera.app.daos.CSSDao;
import com.calvera.app.daos.DocInfoDao;
import com.calvera.app.daos.DocItemDao;
import com.calvera.app.daos.DocListDao;
import com.calvera.app.daos.DocZoneContentDao;
import com.calvera.app.daos.DocZoneDao;
import com.calvera.app.daos.FavBookmarkDao;
import com.calvera.app.daos.FavDocItemDao;
import com.calvera.app.daos.ListCutsDao;
import com.calvera.app.daos.RecentDocDao;
import com.calvera.app.daos.UpdatableItemDao;
import com.calvera.app.html.HtmlSpanParser;
import com.calvera.app.models.BannersInfoModel;
import com.calvera.app.storage.bookmarks.BookmarksDatabase;
import com.calvera.app.storage.dstmap.DstMapDatabase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AppStorage implements DocZoneWriter {

    private static AppStorage instance;

    /**
     * The first call creates an OfflineStorage bound to the application instance, so CalveRaApp
     * must already exist by then. Later calls return that same object.
     */
    public static final AppStorage getInstance() {
        if (instance == null) {
            instance = new OfflineStorage(CalveRaApp.getInstance());
        }
        return instance;
    }

    /**
     * Each dst-map lookup opens the database for this base and document number and closes it in
     * finally, so the handle is released even when the DAO call throws. The nearest item for the
     * paragraph number is whatever findNearestByPar selects.
     */
    public com.calvera.app.storage.dstmap.DstMapItem getDstMapItem(String base, String docNum, int par){
        DstMapDatabase db = DstMapDatabase.create(CalveRaApp.getInstance()
                .getApplicationContext(), base, docNum);
        try {
            return db.getDstMapDao()
                    .findNearestByPar(par);
        } finally {
            db.close();
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException when dstStr is not a decimal integer. A
     * missing row only logs a warning and returns null.
     */
    public com.calvera.app.storage.dstmap.DstMapItem findDstMapItem(String base, String docNum, String dstStr){
        DstMapDatabase db = DstMapDatabase.create(CalveRaApp.getInstance()
                .getApplicationContext(), base, docNum);
        try {
            com.calvera.app.storage.dstmap.DstMapItem itm = db.getDstMapDao().findByDst(Integer.parseInt(dstStr));
            if (itm == null) {
                Log.w("CalveRa-App", String.format("No item in DstMapItem table for %s %s %s", base, docNum, dstStr));
            }
            return itm;
        } finally {
            db.close();
        }
    }

    /**
     * A null result from findByDsts is logged and passed through to the caller unchanged.
     */
    public com.calvera.app.storage.dstmap.DstMapItem[] getDstMapItems(String base, String docNum, int[] isns){
        DstMapDatabase db = DstMapDatabase.create(CalveRaApp.getInstance()
                .getApplicationContext(), base, docNum);
        try {
            com.calvera.app.storage.dstmap.DstMapItem[] items = db.getDstMapDao()
                    .findByDsts(isns);
            if (items == null) {
                Log.w("CalveRa-App", String.format("No item in DstMapItem table for %s %s %s", base, docNum, isns));
            }
            return items;
        } finally {
            db.close();
        }
    }

    public int[] getDstMapIndexes(String base, String docNum, int par){
        DstMapDatabase db = DstMapDatabase.create(CalveRaApp.getInstance()
                .getApplicationContext(), base, docNum);
        try {
            return db.getDstMapDao()
                    .findDstIdsByPar(par);
        } finally {
            db.close();
        }
    }

    /**
     * Inserts the root row first because its generated key becomes the parent id of every bookmark
     * row. The key is then stored back on the doc and on each bookmark. Bookmarks at the default
     * position get no row of their own. This path neither checks the 100-root limit nor notifies
     * the listener.
     */
    protected final AddBookmarkResult insertFavDocItem(FavDocItemDao doc) {
        com.calvera.app.storage.bookmarks.BookmarkRootDb rootBookmark = favDocItemToRootDb(doc);
        long docId = bookmarksDb.getBookmarksDao().insertRoot(rootBookmark);
        doc.setRoomKeyId(docId);
        for (FavBookmarkDao bookmark :
                doc.getBookmarks()) {
            if (!bookmark.isDefaultPosition()) {
                com.calvera.app.storage.bookmarks.BookmarkDb bookmarkDb = favBookmarkToDb(bookmark, docId);
                long bookmarkId = bookmarksDb.getBookmarksDao().insertBookmark(bookmarkDb);
                bookmark.setRoomKeyId(bookmarkId);
            }
        }
        return AddBookmarkResult.OK;
    }

    //Bookmarks api
    public boolean hasOfflineDocument(String base, String docNum){
        // Passes false for byDocInfoFile; what that flag changes is decided by the subclass's
        // isDocumentStored.
        return isDocumentStored(base, docNum, false);
    }

    public boolean hasFavDocItem(String base, String docNum) {
        return findFavDocItem(base, docNum) != null;
    }

    /**
     * Positions are moved inside the database by the document's root key. The result is true
     * whatever the DAO did.
     */
    public final boolean updateBookmarkPosition(FavDocItemDao doc, int from, int to) {
        bookmarksDb.getBookmarksDao().moveBookmark(doc.getRoomKeyId(), from, to);
        ArrayList<FavDocItemDao> favDocs = getFavDocItems();
        notifyFavDocsChanged(favDocs);
        return true;
    }

    public void closeDatabase() {
        bookmarksDb.close();
    }

    /**
     * All notify helpers do nothing when no listener was set or the weakly held one has been
     * collected.
     */
    protected boolean notifyDocListRemoved(DocListDao docList) {
        if (getListener() != null) {
            getListener().onDocListRemoved(docList);
        }
        return true;
    }

    protected boolean notifyFavDocsChanged(ArrayList<FavDocItemDao> favDocs) {
        if (getListener() != null) {
            getListener().onFavDocsChanged(favDocs);
        }
        return true;
    }

    public void notifyFlagChanged(boolean adsFlag) {
        StorageListener listener = getListener();
        if (listener != null) {
            listener.onFlagChanged(adsFlag);
        }
    }

    protected boolean notifyDocListAdded(DocListDao docList) {
        if (getListener() != null) {
            getListener().onDocListAdded(docList);
        }
        return true;
    }

    protected boolean notifyRecentDocsChanged(ArrayList<RecentDocDao> recentDocs) {
        if (getListener() != null) {
            getListener().onRecentDocsChanged(recentDocs);
        }
        return true;
    }

    protected boolean notifyDocListUpdated(DocListDao docList) {
        if (getListener() != null) {
            getListener().onDocListUpdated(docList);
        }
        return true;
    }

    //Bookmarks api
    public final boolean removeBookmark(FavDocItemDao doc, FavBookmarkDao bookmark) {
        // Returns true only when a row was actually deleted, but the listener is notified with a
        // freshly reloaded list either way.
        int count = bookmarksDb.getBookmarksDao().deleteBookmark(bookmark.getRoomKeyId());
        ArrayList<FavDocItemDao> favDocs = getFavDocItems();
        notifyFavDocsChanged(favDocs);
        return count > 0;
    }

    //Bookmarks api
    public final boolean removeAllBookmarks(FavDocItemDao doc) {
        // Deletes the document's root row by its key, then reloads and broadcasts the favourites
        // list.
        int count = bookmarksDb.getBookmarksDao().deleteRoot(doc.getRoomKeyId());
        ArrayList<FavDocItemDao> favDocs = getFavDocItems();
        notifyFavDocsChanged(favDocs);
        return count > 0;
    }

    //Bookmarks api
    public final boolean updateBookmark(FavDocItemDao doc, FavBookmarkDao bookmark, String name) {
        // A bookmark without a database key (zero or negative) is left untouched, including its
        // name, and the method returns false.
        if (bookmark.getRoomKeyId() > 0) {
            bookmark.setBookmarkName(name);
            com.calvera.app.storage.bookmarks.BookmarkDb bookmarkDb = favBookmarkToDb(bookmark, doc.getRoomKeyId());
            bookmarksDb.getBookmarksDao().updateBookmark(bookmarkDb);
            ArrayList<FavDocItemDao> favDocs = getFavDocItems();
            notifyFavDocsChanged(favDocs);
            return true;
        }
        return false;
    }

    public abstract boolean hasDocument(String base, String docNum);

    //Bookmarks api
    public final boolean renameDocument(FavDocItemDao doc, String name) {
        // Besides the name, the title inside the stored header HTML is replaced with the wrapped
        // new name, so the header and the name stay in agreement.
        if (doc.getRoomKeyId() > 0) {
            doc.setName(name);
            doc.setHeader(HtmlSpanParser.replaceTitle(doc.getHeader(), HtmlSpanParser.wrapTitle(name)));
            com.calvera.app.storage.bookmarks.BookmarkRootDb bookmarkRootDb = favDocItemToRootDb(doc);
            bookmarksDb.getBookmarksDao().updateRoot(bookmarkRootDb);
            ArrayList<FavDocItemDao> favDocs = getFavDocItems();
            notifyFavDocsChanged(favDocs);
            return true;
        }
        return false;
    }

    //Bookmarks api
    public final AddBookmarkResult addBookmark(FavDocItemDao doc, FavBookmarkDao bookmark) {
        // A document that already has a root key only gains the bookmark if the bookmark has no
        // key, is not at the default position, and is not equal to one already in the doc's list.
        // Any other case, including a default-position bookmark, yields ERROR_ALREADY_ADDED.
        if (doc.getRoomKeyId() > 0) {
            if (bookmark.getRoomKeyId() <= 0 && !bookmark.isDefaultPosition() && !doc.getBookmarks().contains(bookmark)) {
                com.calvera.app.storage.bookmarks.BookmarkDb bookmarkDb = favBookmarkToDb(bookmark, doc.getRoomKeyId());
                long bookmarkId = bookmarksDb.getBookmarksDao().insertBookmark(bookmarkDb);
                bookmark.setRoomKeyId(bookmarkId);
            } else {
                Log.w("CalveRa-App", "Bookmark " + bookmark + " already added.");
                return AddBookmarkResult.ERROR_ALREADY_ADDED;
            }
        } else {
            // The root count is checked only for new documents. For example, with 99 roots stored
            // a new document is inserted and makes 100, and the next new document gets
            // ERROR_NUMBER_EXCEEDED. Bookmarks added to existing documents are not limited here.
            if (bookmarksDb.getBookmarksDao().countRoots() < 100) {
                com.calvera.app.storage.bookmarks.BookmarkRootDb rootBookmark = favDocItemToRootDb(doc);
                long docId = bookmarksDb.getBookmarksDao().insertRoot(rootBookmark);
                doc.setRoomKeyId(docId);
                if (!bookmark.isDefaultPosition()) {
                    com.calvera.app.storage.bookmarks.BookmarkDb bookmarkDb = favBookmarkToDb(bookmark, docId);
                    long bookmarkId = bookmarksDb.getBookmarksDao().insertBookmark(bookmarkDb);
                    bookmark.setRoomKeyId(bookmarkId);
                }
            } else {
                return AddBookmarkResult.ERROR_NUMBER_EXCEEDED;
            }
        }
        ArrayList<FavDocItemDao> favDocs = getFavDocItems();
        notifyFavDocsChanged(favDocs);
        return AddBookmarkResult.OK;
    }

    //Bookmarks api
    public final FavDocItemDao findFavDocItem(String base, String docNum) {
        // Returns null when no root row matches this base and document number.
        com.calvera.app.storage.bookmarks.BookmarkRootWithBookmarks dbDoc = bookmarksDb.getBookmarksDao().getRootWithBookmarks(base, docNum);
        if (dbDoc != null) {
            return dbRootWithBookmarksToFavDocItem(dbDoc);
        }
        return null;
    }

    //Bookmarks api
    public final ArrayList<FavDocItemDao> getFavDocItems() {
        // The list is rebuilt from every root row on each call, so listeners always receive the
        // database's current state.
        ArrayList<FavDocItemDao> docs = new ArrayList<>();
        List<com.calvera.app.storage.bookmarks.BookmarkRootWithBookmarks> dbDocs = bookmarksDb.getBookmarksDao().getAllRootsWithBookmarks();
        for (com.calvera.app.storage.bookmarks.BookmarkRootWithBookmarks bmark : dbDocs) {
            FavDocItemDao docItem = dbRootWithBookmarksToFavDocItem(bmark);
            docs.add(docItem);
        }
        return docs;
    }

    public final boolean addRecentDoc(RecentDocDao doc, boolean incViews) {
        // The write lock covers the whole read, modify and save sequence, so two concurrent adds
        // cannot each save a list that lacks the other's entry.
        Lock wl = getLock().writeLock();
        wl.lock();
        try {
            ArrayList<RecentDocDao> docs = getRecentDocs();
            if (docs == null)
                return false;
            // An existing entry is matched with equals, which is what decides whether a revisit
            // counts as the same document.
            RecentDocDao removingItem = null;
            for (RecentDocDao item : docs) {
                if (item.equals(doc)) {
                    removingItem = item;
                    break;
                }
            }
            if (removingItem != null) {
                // The stored view count and, when the new doc lacks one, the stored header are
                // carried over before the old entry is removed. Re-adding then moves the document
                // to the end. For example, 4 stored views with incViews true become 5.
                doc.setNumOfViews(removingItem.getNumOfViews());
                if (TextUtils.isEmpty(doc.getHeader()) && !TextUtils.isEmpty(removingItem.getHeader()))
                    doc.setHeader(removingItem.getHeader());
                docs.remove(removingItem);
            }
            if (incViews)
                doc.incrementViews();
            docs.add(doc);
            // Entries are dropped from index 0 until at most 50 remain. Because each added
            // document is appended at the end, the entries dropped are those not re-added for
            // longest.
            while (docs.size() > 50)
                docs.remove(0);
            return saveRecentDocs(docs);
        } finally {
            wl.unlock();
        }
    }

    /**
     * Holding the listener weakly keeps this storage from preventing the listener's collection.
     * getListener returns null once it is gone.
     */
    private WeakReference<StorageListener> listener = null;
    public StorageListener getListener()
    {
        return listener != null ? listener.get() : null;
    }
    /**
     * Fair mode grants the lock to waiting threads roughly in arrival order.
     */
    private final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock(true);
    /**
     * One bookmarks database handle is created with each storage object and is shared by all
     * bookmark methods until closeDatabase closes it.
     */
    private BookmarksDatabase bookmarksDb = BookmarksDatabase.Companion.create(CalveRaApp.getInstance());

    public boolean isReady() {
        return true;
    }

    /**
     * Set while UpdateLoader checks the stored documents for updates.
     */
    private volatile boolean updateCheckRunning;

    /**
     * The field is volatile, so a value written here is visible to other threads that read it.
     */
    public void setUpdateCheckRunning(boolean updateCheckRunning) {
        this.updateCheckRunning = updateCheckRunning;
    }

    public void setListener(StorageListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    public abstract boolean clearSearchHistory();
    public abstract long getDocModifiedTime(String base, String docNum);
    public abstract boolean saveCodexList(DocListDao docList);
    public abstract DocListDao getInfoList();
    public abstract int getStoredAppVersion();
    public abstract UpdatableItemDao.DocumentLocation getDocumentLocation(String base, String docNum);
    public abstract boolean addSearchQuery(String query);
    protected abstract boolean writeDocInfo(TempStorage tempStorage, DocInfoDao docInfo);
    public abstract boolean removeDocumentLocation(String base, String docNum);
    public abstract boolean saveListCuts(ListCutsDao listCuts);
    public abstract void deleteUnlistedZones(List<UpdatableItemDao> items);
    public abstract ArrayList<RecentDocDao> getRecentDocs();
    public abstract LinkedList<String> getHistory();
    public abstract boolean saveBanners(BannersInfoModel banners);
    public abstract void upgradeStorage(int oldVer, int newVer);
    public abstract boolean saveDocumentLocation(String base, String docNum, String state);
    public abstract boolean saveCss(CSSDao css);
    public abstract DocListDao getReviewList();
    public abstract boolean saveInfoList(DocListDao infoList);
    public abstract boolean saveReviewList(DocListDao reviewList);
    public abstract void setStoredAppVersion(int versionCode);
    public abstract void deleteDocFiles(DocInfoDao docInfo);

    public abstract BannersInfoModel getBanners();
    public abstract CSSDao getCss();
    public abstract DocListDao getCodexList();
    public abstract ListCutsDao getListCuts();

    public abstract boolean isDocumentStored(String base, String docNum, boolean byDocInfoFile);


    public abstract DocInfoDao getDocInfo(String base, String docNum, boolean ignoreCache);
    public abstract DocZoneContentDao getDocZoneContent(DocInfoDao docInfo, DocZoneDao zone, boolean inLinks);

    /**
     * Subclasses get the same lock instance that addRecentDoc and updateRecentDoc use.
     */
    protected ReentrantReadWriteLock getLock() { return rwLock; }

    /**
     * A value of null means no location set is currently held. clearDocumentLocations returns the
     * field to that state.
     */
    protected HashSet<UpdatableItemDao.DocumentLocation> documentLocations = null;

    public void clearDocumentLocations() {
        documentLocations = null;
    }


    /**
     * Short-circuit: the location is saved only when writeDocInfo succeeded.
     */
    public boolean saveDocInfo(TempStorage temp, DocInfoDao docInfo) {
        return writeDocInfo(temp, docInfo) && saveDocumentLocation(
                docInfo.getBase(), docInfo.getDocNumber(), docInfo.getState());
    }
    public abstract boolean saveRecentDocs(ArrayList<RecentDocDao> bdocs);


    /**
     * Only a document that already has a root key is updated; otherwise the method returns false
     * and nothing is written.
     */
    public final boolean updateFavDocItem(FavDocItemDao doc, String newBase, String newDocNum, String newName, String edInfo, String edBegin, String edNum, String mainHead, DocItemDao.DocTypeInList _docTypeInList) {
        //Bookmarks api
        if (doc.getRoomKeyId() > 0) {
            String oldBase = doc.getBase();
            String oldDocNum = doc.getDocNum();
            // The document's identity changes only when both new values are non-empty and the
            // stored doc is an unsupported edition. Otherwise the old base and number are kept.
            if (!TextUtils.isEmpty(newBase) && !TextUtils.isEmpty(newDocNum) && doc.isUnsupportedEdition()) {
                doc.setBase(newBase);
                doc.setDocNum(newDocNum);
                doc.setDocNumOffline(newDocNum); // TODO: check
            }
            doc.setDocNameFromHtml(mainHead);
            doc.setEdition(edInfo, edBegin, edNum);
            doc.setDocTypeInList(_docTypeInList);
            // A user-given name is preserved by replacing the title in the new main heading.
            // Without a name the heading is used as-is.
            if (!TextUtils.isEmpty(doc.getName())) {
                doc.setHeader(HtmlSpanParser.replaceTitle(mainHead, HtmlSpanParser.wrapTitle(doc.getName())));
            } else {
                doc.setHeader(mainHead);
            }
            ArrayList<FavBookmarkDao> bookmarks = doc.getBookmarks();
            // The lookups use newBase and newDocNum even when the identity above was not changed.
            // Bookmarks whose dst has no row keep their old paragraph.
            for (FavBookmarkDao bookmark : bookmarks) {
                com.calvera.app.storage.dstmap.DstMapItem dstMapItem = findDstMapItem(newBase, newDocNum, bookmark.getDst());
                if (dstMapItem != null) {
                    bookmark.setParForPosition(dstMapItem.getPar()); // Обновляем соответствие позиции в массиве закладок и абзаца в документе
                }
            }
            FavDocItemDao existing = null;
            if (!TextUtils.equals(oldBase, doc.getBase()) || !TextUtils.equals(oldDocNum, doc.getDocNum())) { // Если изменился идентификатор документа
                existing = findFavDocItem(newBase, newDocNum); // Ищем документ с новым идентификатором
            }
            // This is a merge into an existing root: each bookmark not equal to one already there
            // is re-parented to that root's key, each duplicate is deleted, and finally this
            // document's own root row is removed.
            if (existing != null) { // Если документ с новым идентификатором найден
                for (FavBookmarkDao bookmark : bookmarks) {
                    if (!existing.getBookmarks().contains(bookmark)) 
                    // Если такой закладки у найденного документа нет, переносим её к нему, иначе удаляем
                    {
                        com.calvera.app.storage.bookmarks.BookmarkDb bookmarkDb = favBookmarkToDb(bookmark, existing.getRoomKeyId());
                        bookmarksDb.getBookmarksDao().updateBookmark(bookmarkDb);
                    } else {
                        bookmarksDb.getBookmarksDao().deleteBookmark(bookmark.getRoomKeyId());
                    }
                }
                bookmarksDb.getBookmarksDao().deleteRoot(doc.getRoomKeyId());
            } else {
                // Without a merge only the root row is rewritten from the updated doc.
                com.calvera.app.storage.bookmarks.BookmarkRootDb bookmarkRootDb = favDocItemToRootDb(doc);
                bookmarksDb.getBookmarksDao().updateRoot(bookmarkRootDb);
            }


            ArrayList<FavDocItemDao> favDocs = getFavDocItems();
            notifyFavDocsChanged(favDocs);
            return true;
        }
        return false;
    }

    /**
     * The doc info is read before deleteDocFiles removes its file along with the zones and
     * images.
     */
    public void deleteDocument(String base, String docNum) {
        DocInfoDao docInfo = getDocInfo(base, docNum, false);
        deleteDocFiles(docInfo);
        removeDocumentLocation(base, docNum);
    }

    /**
     * Every recent entry matching the old identity is rewritten with the new data. newDoc ends as
     * the last such entry.
     */
    public final boolean updateRecentDoc(String oldBase, String oldDocNum, String newBase, String newDocNum, String newName, String edInfo, String edBegin, String edNum, String mainHead, DocItemDao.DocTypeInList _docTypeInList) {
        Lock wl = getLock().writeLock();
        wl.lock();
        try {
            ArrayList<RecentDocDao> docs = getRecentDocs();
            if (docs == null)
                return false;
            RecentDocDao newDoc = null;
            RecentDocDao oldDoc = null;
            for (RecentDocDao doc : docs) {
                if (doc != null && TextUtils.equals(doc.getBase(), oldBase) && TextUtils.equals(doc.getDocNum(), oldDocNum)) {
                    doc.setBase(newBase);
                    doc.setDocNum(newDocNum);
                    doc.setDocNumOffline(newDocNum); // TODO: check
                    doc.setName(newName);
                    doc.setEdInfo(edInfo, edBegin, edNum);
                    doc.setHeader(mainHead);
                    doc.setDocTypeInList(_docTypeInList);
                    newDoc = doc;
                }
            }
            if (newDoc != null) {
                if (!TextUtils.equals(oldBase, newBase) || !TextUtils.equals(oldDocNum, newDocNum)) { // Если изменился идентификатор документа
                    for (RecentDocDao doc : docs) {
                        if (newDoc != doc && doc != null && TextUtils.equals(newBase, doc.getBase()) && TextUtils.equals(newDocNum, doc.getDocNum())) // Ищем документ с новым идентификатором
                        {
                            oldDoc = doc;
                        }
                    }
                }
                // The merge sums views and keeps getDate2 from whichever entry has the later
                // getDate. For example, 3 views plus 5 views becomes 8, and the duplicate entry is
                // removed.
                if (oldDoc != null) {
                    newDoc.setNumOfViews(newDoc.getNumOfViews() + oldDoc.getNumOfViews());
                    newDoc.setDate(newDoc.getDate().before(oldDoc.getDate()) ? oldDoc.getDate2() : newDoc.getDate2());
                    docs.remove(oldDoc);
                }
            }
            boolean result = false;
            // When no entry matched the old identity, nothing is saved and the result is false.
            if (newDoc != null)
                result = saveRecentDocs(docs);
            return result;
        } finally {
            wl.unlock();
        }
    }

}
