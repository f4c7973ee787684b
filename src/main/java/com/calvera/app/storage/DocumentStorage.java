/*
 * Abstract base for local document storage: subclasses persist bookmarks, recent documents,
 * document lists, locations and banners, while this class adds list-editing rules on top.
 * getInstance lazily builds one DatabaseDocumentStorage that is shared app-wide. The bookmark and
 * recent-document mutators defined here take the write half of one fair read-write lock, load the
 * whole list through an abstract getter, edit it in memory and write it back with the matching
 * save method. Change notifications go to a single listener held through a weak reference.
 */
package com.calvera.app.storage;

import android.text.TextUtils;
import android.util.Log;

import com.calvera.app.core.CalveRaApp;
import com.calvera.app.daos.BookmarkDao;
import com.calvera.app.daos.DocInfoDao;
import com.calvera.app.daos.DocItemDao;
import com.calvera.app.daos.DocListDao;
import com.calvera.app.daos.DocZoneContentDao;
import com.calvera.app.daos.DocZoneDao;
import com.calvera.app.daos.ListCutsDao;
import com.calvera.app.daos.RecentDocDao;
import com.calvera.app.daos.UpdatableItemDao;
import com.calvera.app.html.HtmlUtils;
import com.calvera.app.models.BannersInfoModel;
import com.calvera.app.retrofit.ApiCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class DocumentStorage implements StorageContract {

    /**
     * Outcomes of addBookmark; ERROR_STORAGE covers both a missing list and a failed save.
     */
    public enum AddBookmarkResult {OK, ERROR_NUMBER_EXCEEDED, ERROR_ALREADY_ADDED, ERROR_STORAGE}

    private static DocumentStorage instance = null;

    /**
     * Synchronized so concurrent first calls build only one instance; later calls return it
     * unchanged.
     */
    public static final synchronized DocumentStorage getInstance() {
        if (instance == null) {
            instance = new DatabaseDocumentStorage(CalveRaApp.getInstance());
        }
        return instance;
    }

    /**
     * The base version reports ready unconditionally; it is not final, so subclasses may override
     * it.
     */
    public boolean isReady() {
        return true;
    }

    /**
     * Reads the full (non quick-view) info, writes it back, then asks the subclass to update the
     * document, in that order.
     */
    public void reloadDocument(String docId, String docSource) {
        DocInfoDao doc = getDocInfo(docId, docSource, false);
        saveDocInfo(doc);
        updateDocument(docId, docSource);
    }

    /**
     * Fair mode hands the lock to waiting threads roughly in arrival order; subclasses reach it
     * through getLock.
     */
    private final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock(true);
    /**
     * Cache of document locations; clearLocations drops it by setting it back to null.
     */
    protected HashSet<UpdatableItemDao.DocumentLocation> locations = null;
    /**
     * Weak so storage never keeps the listener alive; null until setListener is called.
     */
    private WeakReference<StorageListener> listener = null;

    /**
     * Checks run in order: missing list, then duplicate by equals, then the cap. With 100 stored
     * bookmarks, a duplicate still reports ERROR_ALREADY_ADDED, while a new one reports
     * ERROR_NUMBER_EXCEEDED.
     */
    public final AddBookmarkResult addBookmark(BookmarkDao bookmark) {
        final Lock lock = getLock().writeLock();
        lock.lock();
        try {
            ArrayList<BookmarkDao> bookmarks = getBookmarks();
            if (null == bookmarks) {
                return AddBookmarkResult.ERROR_STORAGE;
            }
            for (BookmarkDao bm : bookmarks) {
                if (bm.equals(bookmark)) {
                    Log.w("CalveRa-App", "Bookmark " + bm + " already added.");
                    return AddBookmarkResult.ERROR_ALREADY_ADDED;
                }
            }

            int MAX_BOOKMARKS = 100;
            if (bookmarks.size() >= MAX_BOOKMARKS) {
                return AddBookmarkResult.ERROR_NUMBER_EXCEEDED;
            }

            // New bookmarks go to the front, so the list reads newest first.
            bookmarks.add(0, bookmark);
            return saveBookmarks(bookmarks) ? AddBookmarkResult.OK : AddBookmarkResult.ERROR_STORAGE;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Reads without taking the lock. TextUtils.equals treats two nulls as equal, so a null docId
     * matches bookmarks whose id is also null. A missing list yields an empty result, never null.
     */
    public final ArrayList<BookmarkDao> findBookmarks(String docId, String docSource) {
        ArrayList<BookmarkDao> bookmarks = getBookmarks();
        ArrayList<BookmarkDao> result = new ArrayList<>();
        if (null == bookmarks) {
            return result;
        }

        for (BookmarkDao bm : bookmarks) {
            if (TextUtils.equals(bm.getDocId(), docId)
                    && TextUtils.equals(bm.getDocSource(), docSource)) {
                result.add(bm);
            }
        }
        return result;
    }

    public boolean hasBookmark(String docId, String docSource) {
        return findBookmarks(docId, docSource).size() > 0;
    }

    /**
     * Removes only the first bookmark equal to the argument and saves even when nothing matched,
     * so the result reflects the save, not whether a bookmark was found.
     */
    public final boolean removeBookmark(BookmarkDao bookmark) {
        final Lock lock = getLock().writeLock();
        lock.lock();
        try {
            ArrayList<BookmarkDao> bookmarks = getBookmarks();
            if (null == bookmarks) {
                return false;
            }
            bookmarks.remove(bookmark);
            return saveBookmarks(bookmarks);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removal happens before insertion, so toPosition indexes the shortened list: moving 0 to 2 in
     * [A,B,C,D] gives [B,C,A,D]. Out-of-range positions throw from ArrayList, and finally still
     * releases the lock.
     */
    public final boolean moveBookmark(int fromPosition, int toPosition) {
        final Lock lock = getLock().writeLock();
        lock.lock();
        try {
            ArrayList<BookmarkDao> bookmarks = getBookmarks();
            if (null == bookmarks) {
                return false;
            }
            bookmarks.add(toPosition, bookmarks.remove(fromPosition));
            return saveBookmarks(bookmarks);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Edits the passed bookmark object itself and stores it back at the index where an equal entry
     * was found; returns false when the list is missing or no equal entry exists.
     */
    public final boolean updateBookmark(BookmarkDao bookmark, String docId, String docSource, String docTitle, Integer page, int type, String field, String dst, String segm, String html, DocItemDao.DocTypeInList docType) {
        boolean flag = false;
        final Lock lock = getLock().writeLock();
        lock.lock();
        try {
            ArrayList<BookmarkDao> bookmarks = getBookmarks();
            if (null == bookmarks) {
                return flag;
            }
            int index = bookmarks.indexOf(bookmark);
            if (index < 0) {
                return flag;
            }
            // Doc identity changes only for custom bookmarks and only when both id and source are
            // non-empty; the source also becomes the source name.
            if (!TextUtils.isEmpty(docId) && !TextUtils.isEmpty(docSource) && bookmark.isCustom()) {
                bookmark.setDocId(docId);
                bookmark.setDocSource(docSource);
                bookmark.setDocSourceName(docSource);
            }
            if (!TextUtils.isEmpty(docTitle)) {
                bookmark.setTitle(docTitle);
            }
            if (null != page) {
                bookmark.setPage(page);
            }
            // Location and doc type are always overwritten, unlike title and page, which keep
            // their old values on empty or null input.
            bookmark.setLocation(type, field, dst, segm);
            bookmark.setDocType(docType);
            // Existing text is merged with the new html rather than replaced; only an empty text
            // takes html as is.
            if (!TextUtils.isEmpty(bookmark.getText())) {
                String newText = HtmlUtils.mergeHtml(html, HtmlUtils.extractHtml(bookmark.getText()));
                bookmark.setText(newText);
            } else {
                bookmark.setText(html);
            }
            bookmarks.set(index, bookmark);
            flag = saveBookmarks(bookmarks);

        } finally {
            lock.unlock();
        }

        return flag;
    }

    /**
     * Rewrites only the first non-null entry matching the old id and source, then saves; returns
     * false if nothing matches or the list is missing.
     */
    public final boolean updateRecentDoc(String oldDocId, String oldDocSource, String docId, String docSource, String docTitle, String field, String dst, String segm, String html, DocItemDao.DocTypeInList docType) {
        final Lock lock = getLock().writeLock();
        lock.lock();
        try {
            ArrayList<RecentDocDao> recentDocs = getRecentDocs();
            if (null == recentDocs) {
                return false;
            }

            for (RecentDocDao recentDoc : recentDocs) {
                if (null != recentDoc && TextUtils.equals(recentDoc.getDocId(), oldDocId)
                        && TextUtils.equals(recentDoc.getDocSource(), oldDocSource)) {
                    recentDoc.setDocId(docId);
                    recentDoc.setDocSource(docSource);
                    recentDoc.setDocSourceName(docSource);
                    recentDoc.setName(docTitle);
                    recentDoc.setLocation(field, dst, segm);
                    recentDoc.setText(html);
                    recentDoc.setDocType(docType);
                    return saveRecentDocs(recentDocs);
                }
            }
        } finally {
            lock.unlock();
        }
        return false;
    }

    /**
     * Same lookup as updateBookmark: the argument must equal a stored entry, and its name is
     * changed in place before saving.
     */
    public final boolean renameBookmark(BookmarkDao bookmark, String newName) {
        boolean flag = false;
        final Lock lock = getLock().writeLock();
        lock.lock();
        try {
            ArrayList<BookmarkDao> bookmarks = getBookmarks();
            if (null == bookmarks) {
                return flag;
            }
            int index = bookmarks.indexOf(bookmark);
            if (index < 0) {
                return flag;
            }
            bookmark.setName(newName);
            bookmarks.set(index, bookmark);
            flag = saveBookmarks(bookmarks);

        } finally {
            lock.unlock();
        }

        return flag;
    }

    public final boolean updateBookmarkText(BookmarkDao bookmark, String text) {
        boolean flag = false;
        final Lock lock = getLock().writeLock();
        lock.lock();
        try {
            ArrayList<BookmarkDao> bookmarks = getBookmarks();
            if (null == bookmarks) {
                return flag;
            }
            int index = bookmarks.indexOf(bookmark);
            if (index < 0) {
                return flag;
            }
            // The raw input is kept as the note, while the text becomes the bookmark's html text
            // merged with html extracted from that input.
            bookmark.setNote(text);
            text = HtmlUtils.mergeHtml(bookmark.getHtmlText(), HtmlUtils.extractHtml(text));
            bookmark.setText(text);
            bookmarks.set(index, bookmark);
            flag = saveBookmarks(bookmarks);

        } finally {
            lock.unlock();
        }

        return flag;
    }

    public abstract LinkedList<String> getLocationKeys();

    public void clearLocations() {
        locations = null;
    }

    public abstract int getLocationCount();

    /**
     * Existence is decided by attempting a full, non quick-view load.
     */
    public boolean hasDocument(String docId, String docSource) {
        return loadDocument(docId, docSource, false);
    }

    /**
     * An equal existing entry is removed and its doc type copied onto the new one, so re-adding
     * moves a document to the end without losing its type.
     */
    public final boolean addRecentDoc(RecentDocDao doc, boolean isModifiable) {
        final Lock lock = getLock().writeLock();
        lock.lock();
        try {
            ArrayList<RecentDocDao> recentDocs = getRecentDocs();
            if (null == recentDocs) {
                return false;
            }

            RecentDocDao oldDoc = null;
            for (RecentDocDao recentDoc : recentDocs) {
                if (recentDoc.equals(doc)) {
                    oldDoc = recentDoc;
                    break;
                }
            }
            if (oldDoc != null) {
                doc.setDocType(oldDoc.getDocType());
                recentDocs.remove(oldDoc);
            }
            // Open time is refreshed only when the caller marks the entry modifiable.
            if (isModifiable) {
                doc.refreshOpenTime();
            }

            recentDocs.add(doc);
            final int MAX_RECENT_DOCS = 50;
            // Oldest entries sit at the front: with 50 stored, adding a new one gives 51 and the
            // loop drops index 0, leaving 50.
            while (recentDocs.size() > MAX_RECENT_DOCS) {
                recentDocs.remove(0);
            }

            return saveRecentDocs(recentDocs);
        } finally {
            lock.unlock();
        }
    }

    protected ReentrantReadWriteLock getLock() {
        return rwLock;
    }

    /**
     * The filter runs first, and the file check is skipped when it fails.
     */
    public boolean acceptDocument(DocFilter filter, DocInfoDao doc) {
        return matchesFilter(filter, doc) && checkDocumentFile(doc.getDocId(), doc.getDocSource(), doc.getDocVersion());
    }

    public abstract DocInfoDao getDocInfo(String docId, String docSource, boolean isQuickView);

    /**
     * Null when no listener was set or the referent has been collected.
     */
    public StorageListener getListener() {
        return null != listener ? listener.get() : null;
    }

    /**
     * Replaces any previous listener; passing null leaves getListener returning null.
     */
    public void setListener(StorageListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    /**
     * Returns true whether or not a listener is present, as do the four notify helpers after it;
     * notifyLoading returns nothing.
     */
    protected boolean notifyListAdded(DocListDao list) {
        StorageListener l = getListener();
        if (l != null) l.onDocListAdded(list);
        return true;
    }

    protected boolean notifyListChanged(DocListDao list) {
        StorageListener l = getListener();
        if (l != null) l.onDocListChanged(list);
        return true;
    }

    protected boolean notifyListRemoved(DocListDao list) {
        StorageListener l = getListener();
        if (l != null) l.onDocListRemoved(list);
        return true;
    }

    protected boolean notifyRecentDocsChanged(ArrayList<RecentDocDao> result) {
        StorageListener l = getListener();
        if (l != null) l.onRecentDocsChanged(result);
        return true;
    }

    protected boolean notifyBookmarksChanged(ArrayList<BookmarkDao> result) {
        StorageListener l = getListener();
        if (l != null) l.onBookmarksChanged(result);
        return true;
    }

    public void notifyLoading(boolean loading) {
        StorageListener l = getListener();
        if (l != null) l.onLoading(loading);
    }

    public abstract DocListDao getFavoritesList();

    public abstract DocListDao getHistoryList();

    public abstract DocListDao getSearchList();

    public abstract ArrayList<RecentDocDao> getRecentDocs();

    public abstract void setApiCallback(ApiCallback apiCallbacks);

    protected abstract boolean matchesFilter(DocFilter filter, DocInfoDao doc);

    public abstract DocZoneContentDao getDocZoneContent(DocInfoDao doc, DocZoneDao zone, boolean isQuickView);

    public abstract boolean saveRecentDocs(ArrayList<RecentDocDao> result);

    public abstract boolean saveDocList(DocListDao list);

    public abstract boolean updateDocList(DocListDao list);

    public abstract boolean loadDocument(String docId, String docSource, boolean isQuickView);

    public abstract boolean updateDocument(String docId, String docSource);

    public abstract void updateLocation(int zone, int page);

    /**
     * A null return is what the mutators above treat as a storage failure.
     */
    public abstract ArrayList<BookmarkDao> getBookmarks();

    /**
     * Its result is passed back, directly or as OK/ERROR_STORAGE, by each bookmark mutator above.
     */
    public abstract boolean saveBookmarks(ArrayList<BookmarkDao> bookmarks);

    public abstract void removeBookmarkAt(int position);

    public abstract boolean saveListCuts(ListCutsDao listCuts);

    public abstract void saveDocInfo(DocInfoDao doc);

    public abstract boolean removeDocument(String docId);

    public abstract boolean removeDocList(DocListDao list);

    public abstract boolean saveBanners(BannersInfoModel bannersInfoModel);

    public abstract UpdatableItemDao.DocumentLocation getLocation(String docId, String docSource);

    public abstract long addLocation(UpdatableItemDao.DocumentLocation loc);

    public abstract boolean checkDocumentFile(String docId, String docSource, String version);

    public abstract  ListCutsDao getListCuts();

    public abstract BannersInfoModel getBanners();

    public abstract boolean deleteRecentDoc(String docId, String docSource);
}
