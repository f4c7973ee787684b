/*
 * Persists the app's offline data (document info, zone content, document lists, search history,
 * recent documents, bookmarks, favorites, banners and CSS) as serialized objects under one or two
 * "offlineStorage" directories. getStorageDirs builds that directory list once: the internal files
 * dir comes first, then the external files dir when it is mounted. writeObject stores into the
 * first (primary) directory unless the object is Versioned below 999 and a second (legacy)
 * directory exists, while readObject searches every directory through FileUtils. The offline
 * document locations are loaded once from offlineDocs.dat into the shared documentLocations set,
 * are guarded by synchronized blocks on that set, and are rewritten whole on each change. Disk
 * access takes the read or write side of getLock(), and upgradeStorage migrates stored data step
 * by step by version thresholds.
 */
package com.calvera.app.storage;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.calvera.app.core.CalveRaApp;
import com.calvera.app.daos.BookmarkDao;
import com.calvera.app.daos.CSSDao;
import com.calvera.app.daos.DocInfoDao;
import com.calvera.app.daos.DocItemDao;
import com.calvera.app.daos.DocListDao;
import com.calvera.app.daos.DocZoneContentDao;
import com.calvera.app.daos.DocZoneDao;
import com.calvera.app.daos.EditionItemDao;
import com.calvera.app.daos.FavBookmarkDao;
import com.calvera.app.daos.FavDocItemDao;
import com.calvera.app.daos.ListCutsDao;
import com.calvera.app.daos.RecentDocDao;
import com.calvera.app.daos.UpdatableItemDao;
import com.calvera.app.html.HtmlSpanParser;
import com.calvera.app.models.BannersInfoModel;
import com.calvera.app.storage.dstmap.DstMapDatabase;
import com.calvera.app.util.CrashlyticsUtils;
import com.calvera.app.util.FileUtils;

import data.access.api.docs.UpdateAdapter;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.locks.Lock;

class OfflineStorage extends AppStorage {
    private static final String TAG = "CalveRa-App";
    /**
     * Filled once by getStorageDirs. Order matters: index 0 is the primary directory used for
     * writes, and index 1, when present, is the legacy directory used for old-version objects.
     */
    private List<String> storageDirs = new ArrayList<>();
    private Context context;
    /**
     * Cached copy of info.dat used by hasDocument. It stays null until first needed or until
     * saveInfoList sets it.
     */
    private DocListDao infoDocs;
    private DocListDao reviewDocs;

    /**
     * Only the context is kept here; the storage directories are resolved later, on the first
     * getStorageDirs call.
     */
    public OfflineStorage(Context context) {
        this.context = context;
        isStorageAvailable();
        CrashlyticsUtils.setCrashlyticsKey("storage_available", Boolean.TRUE);
    }

    /**
     * Returns the stored instance equal to a location built from base and docnumber, so the caller
     * sees any state it carries, or null when none matches. The search is linear and holds the
     * set's monitor.
     */
    @Override
    public UpdatableItemDao.DocumentLocation getDocumentLocation(String base, String docnumber) {
        UpdatableItemDao.DocumentLocation docLocation = new UpdatableItemDao.DocumentLocation(base, docnumber);
        HashSet<UpdatableItemDao.DocumentLocation> docs = offlineDocSet();
        synchronized (docs) {
            for (UpdatableItemDao.DocumentLocation d : docs) {
                if (docLocation.equals(d))
                    return d;
            }
        }
        return null;
    }

    @Override
    public ArrayList<RecentDocDao> getRecentDocs() {
        ArrayList<RecentDocDao> resDocs = null;
        // The result is never null: a missing or unreadable file gives an empty list, and any
        // element that is not a RecentDocDao is dropped.
        Object lastDocs = readObject("recent.dat", ArrayList.class);
        resDocs = new ArrayList<RecentDocDao>();

        if (lastDocs != null) {
            resDocs = new ArrayList<RecentDocDao>();
            for (Object i : (ArrayList) lastDocs)
                if (i instanceof RecentDocDao)
                    resDocs.add((RecentDocDao) i);
        }
        return resDocs;
    }

    @Override
    public LinkedList<String> getHistory() {
        LinkedList<String> history;
        // Entries are oldest first, because addSearchQuery appends new queries at the tail and
        // trims from the head.
        Object historyO = readObject("recentQS.dat", LinkedList.class);
        history = new LinkedList<String>();

        if (historyO != null)
            for (Object i : (LinkedList) historyO)
                if (i instanceof String)
                    history.add((String) i);
        return history;
    }

    @Override
    public DocListDao getReviewList() {
        // Null when review.dat is absent or cannot be read as a DocListDao, because readObject
        // turns failures into null.
        return readObject("review.dat", DocListDao.class);
    }

    @Override
    public int getStoredAppVersion() {
        // The value lives in app settings rather than in a storage file, and setStoredAppVersion
        // writes it to the same place.
        return CalveRaApp.getInstance().getSettings().getActiveRecentDoc();
    }

    public boolean saveDocInfo(DocInfoDao docInfoDao) {
        // Goes to <base>/<docnumber>/docInfo.dat in the directory that writeObject picks for this
        // object's version.
        return writeObject(docInfoPathFor(docInfoDao), docInfoDao);
    }

    @Override
    public boolean isDocumentStored(String base, String docnumber, boolean byDocInfoFile) {
        // With byDocInfoFile set, the check looks for docInfo.dat under any storage dir. Otherwise
        // only the registered location set is consulted, whatever files are on disk.
        if (byDocInfoFile) {
            return anyFileExists(docInfoPath(base, docnumber));
        } else {
            return isStorageAvailable()
                    && offlineDocSet().contains(new UpdatableItemDao.DocumentLocation(base, docnumber));
        }
    }

    /**
     * Both lists are read from disk once and then served from these fields. saveInfoList and
     * saveReviewList refresh them, and clearDocumentLocations resets them to null.
     */
    @Override
    public boolean hasDocument(String base, String docnumber) {
        if (reviewDocs == null)
            reviewDocs = getReviewList();

        if (infoDocs == null)
            infoDocs = getInfoList();

        return hasDocInList(base, docnumber, reviewDocs) ||
                hasDocInList(base, docnumber, infoDocs);
    }

    /**
     * A list that is still null (file missing) counts as not containing the document.
     */
    private static boolean hasDocInList(String base, String docnumber, DocListDao list) {
        return list != null && list.containsDoc(base, docnumber);
    }

    /**
     * Drops the location, rewrites offlineDocs.dat, then deletes the document's DstMap database.
     * The result is true only if both steps succeed, and the database is left in place when the
     * write fails because && short-circuits.
     */
    @Override
    public boolean removeDocumentLocation(String base, String docnumber) {
        HashSet<UpdatableItemDao.DocumentLocation> documentLocations = offlineDocSet();
        boolean isRemoved;
        synchronized (documentLocations) {
            documentLocations.remove(new UpdatableItemDao.DocumentLocation(base, docnumber, null));
            isRemoved = writeObject("offlineDocs.dat", documentLocations);
        }
        return isRemoved && context.deleteDatabase(DstMapDatabase.buildFileName(base, docnumber));
    }

    /**
     * Finds every <base>/<docnumber> that has a non-empty zones directory in any storage dir. It
     * then deletes zones of registered locations that have no such directory, and zones on disk
     * whose document is not among the items needing more than info. Example: items X/1
     * (DOC_UPDATE_ONLY_INFO) and Y/2 (another type), with zones on disk for both; X/1's zones are
     * deleted and Y/2's are kept.
     */
    @Override
    public void deleteUnlistedZones(List<UpdatableItemDao> items) {
        if (!isStorageAvailable()) {
            Log.e(TAG, "readObject(): External file system is not available");
            return;
        }
        HashSet<UpdatableItemDao.DocumentLocation> dbDocs = new HashSet<UpdatableItemDao.DocumentLocation>();
        Set<String> cachedZoneDirs = new HashSet<String>();

        // Collect documents that have a non-empty "zones" directory on disk
        for (String baseDir : getStorageDirs()) {
            File[] baseDirs = new File(baseDir).listFiles();
            // listFiles returns null when the storage dir does not exist or cannot be listed, so
            // that dir is skipped.
            if (baseDirs == null)
                continue;
            for (File basePath : baseDirs) {
                if (basePath.isDirectory()) {
                    File[] docs = basePath.listFiles();
                    if (docs != null && docs.length > 0) {
                        for (File docPath : docs) {
                            // Accepts only a child named "zones" that is a directory with at least
                            // one entry; File.list returns null for non-directories, which the
                            // null check covers.
                            File[] zones = docPath.listFiles(new FileFilter() {
                                @Override
                                public boolean accept(File pathname) {
                                    String[] children = pathname.list();
                                    return pathname.isDirectory()
                                            && "zones".equals(pathname.getName())
                                            && children != null && children.length > 0;
                                }
                            });
                            if (zones != null && zones.length > 0) {
                                // The key is built as base + separator + docnumber, the same form
                                // used for updatedZoneDirs, so the two sets can be subtracted
                                // directly.
                                cachedZoneDirs.add (basePath.getName() + File.separator
                                        + docPath.getName());
                                dbDocs.add(new UpdatableItemDao.DocumentLocation(
                                        basePath.getName(), docPath.getName()));
                            }
                        }
                    }
                }
            }
        }

        Set<String> updatedZoneDirs = new HashSet<String>();
        for (UpdatableItemDao item : items) {
            // DOC_UPDATE_ONLY_INFO items are left out, so their cached zones count as unlisted and
            // are removed below.
            if (item.getType() != UpdatableItemDao.Type.DOC_UPDATE_ONLY_INFO) {
                updatedZoneDirs.add(item.getBase()
                        + File.separator + item.getDocNumber());
            }
        }

        // Registered locations without zones on disk
        Set<UpdatableItemDao.DocumentLocation> documentLocations = offlineDocSet();
        synchronized (documentLocations) {
            HashSet<UpdatableItemDao.DocumentLocation> orphanedLocations =
                    new HashSet<UpdatableItemDao.DocumentLocation>(documentLocations);
            // What remains are registered locations with no non-empty zones dir. deleteDocZones
            // still clears any empty zones directory they have in every storage dir.
            orphanedLocations.removeAll(dbDocs);
            for (UpdatableItemDao.DocumentLocation documentLocation : orphanedLocations) {
                deleteDocZones(documentLocation.getBase(), documentLocation.getDocNumber());
            }
        }

        // Zones on disk that are not in the updatable list
        cachedZoneDirs.removeAll(updatedZoneDirs);
        for (String zoneDirName : cachedZoneDirs) {
            // Splits the key back into base and docnumber. It relies on the key holding exactly
            // the one separator added above.
            String[] items2 = zoneDirName.split(File.separator);
            deleteDocZones(items2[0], items2[1]);
        }
    }

    @Override
    public boolean writeZoneContent(String base, String docnumber, String zone, DocZoneContentDao zoneContentDao) {
        // Zone content is stored at <base>/<docnumber>/zones/<zone>.dat, the same path
        // zoneFilePath builds for reading.
        return writeObject(zoneContentPath(base, docnumber, zone), zoneContentDao);
    }

    @Override
    public boolean saveBanners(BannersInfoModel banners) {
        return writeObject("banner.dat", banners);
    }

    @Override
    public boolean saveDocumentLocation(String base, String docnumber, String state) {
        UpdatableItemDao.DocumentLocation docLocation = new UpdatableItemDao.DocumentLocation(
                base, docnumber, state);
        HashSet<UpdatableItemDao.DocumentLocation> documentLocations = offlineDocSet();
        boolean isAdded;
        synchronized (documentLocations) {
            // HashSet.add keeps an existing equal element. The old location is removed first so
            // the new instance, carrying this state, is the one stored and written.
            documentLocations.remove(docLocation);
            documentLocations.add(docLocation);
            isAdded = writeObject("offlineDocs.dat", documentLocations);
        }
        return isAdded;
    }

    @Override
    public boolean saveCss(CSSDao css) {
        return writeObject("css.dat", css);
    }

    /**
     * The notification runs only after a successful write, and the result is false if either step
     * fails.
     */
    @Override
    public boolean saveCodexList(DocListDao codexList) {
        return writeObject("codex.dat", codexList) && notifyDocListRemoved(codexList);
    }

    /**
     * Read-modify-write of the history is done under the write lock so that concurrent calls do
     * not lose queries. The query is trimmed, an existing equal entry is moved to the tail, and
     * the head (oldest) is dropped at 42 entries. Example: with 42 entries that do not contain
     * "tax", the head is removed and "tax" is appended, leaving 42; if "tax" was already present,
     * it is removed (41) and appended again (42).
     */
    @Override
    public boolean addSearchQuery(String query) {
        boolean isSaved = false;
        Lock lock = getLock().writeLock();
        lock.lock();
        try {
            LinkedList<String> history = getHistory();
            String trimmed = query.trim();
            int index = history.indexOf(trimmed);
            if (index != -1) history.remove(index);
            // LinkedList.remove() takes the head, which is the oldest query.
            if (history.size() == 42) history.remove();
            history.add(trimmed);
            isSaved = writeObject("recentQS.dat", history);
        } finally {
            lock.unlock();
        }
        return isSaved;
    }

    @Override
    public boolean saveInfoList(DocListDao infoList) {
        // The cache is replaced before the write, so hasDocument sees the new list even when
        // writing info.dat fails.
        this.infoDocs = infoList;
        return writeObject("info.dat", infoList) && notifyDocListAdded(infoList);
    }

    /**
     * Resets both cached lists and the superclass state, then removes every storage directory
     * wholesale, all under the write lock.
     */
    @Override
    public void clearDocumentLocations() {
        Lock lock = getLock().writeLock();
        lock.lock();
        try {
            infoDocs = null;
            reviewDocs = null;
            super.clearDocumentLocations();
            deleteStorageDirs();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean saveListCuts(ListCutsDao listCutsDao) {
        return writeObject("listcuts.dat", listCutsDao);
    }

    @Override
    public boolean clearSearchHistory() {
        // Writes an empty list rather than deleting the file, so getHistory returns an empty
        // history afterwards.
        return writeObject("recentQS.dat", new LinkedList<String>());
    }

    @Override
    public boolean saveRecentDocs(ArrayList<RecentDocDao> docs) {
        return writeObject("recent.dat", docs) && notifyRecentDocsChanged(docs);
    }

    /**
     * Swaps a fully prepared temp directory in as the document directory under the primary dir.
     * The existing primary copy is first moved into a second TempStorage as "old", the legacy copy
     * is deleted, and the temp dir is then renamed into place. If that rename fails, the old copy
     * is moved back.
     */
    @Override
    protected boolean writeDocInfo(TempStorage tempStorage, DocInfoDao docInfoDao) {
        Lock lock = getLock().writeLock();
        lock.lock();
        try {
            // The current copy is moved aside first and removed once the new one is in place
            TempStorage oldStorage = new TempStorage(context);
            File oldPath = new File(primaryDir() + File.separator + joinPath(
                    docInfoDao.getBase(), docInfoDao.getDocNumber()));
            // Failing to move the current copy aside aborts before anything has been deleted or
            // replaced.
            if (oldPath.exists())
                if (!oldPath.renameTo(new File(oldStorage.getTempDir() + File.separator + "old")))
                    return false;
            if (legacyDir() != null) {
                File legacyDir = new File(legacyDir() + File.separator + joinPath(
                        docInfoDao.getBase(), docInfoDao.getDocNumber()));
                if (legacyDir.exists())
                    FileUtils.INSTANCE.deleteDirectory(legacyDir);
            }
            File srcPath = new File(tempStorage.getTempDir());
            File destPath = new File(primaryDir() + File.separator + joinPath(
                    docInfoDao.getBase(), docInfoDao.getDocNumber()));
            // File.renameTo does not create parent directories, so the <base> directory must exist
            // before the rename.
            destPath.getParentFile().mkdirs();
            if (!srcPath.renameTo(destPath)) {
                Log.e(TAG, "Unable to rename " + srcPath.getAbsolutePath()
                        + " to " + destPath.getAbsolutePath());
                new File(oldStorage.getTempDir() + File.separator + "old").renameTo(oldPath);
                return false;
            }
            // Only after a successful rename is the set-aside old copy discarded together with its
            // temp dir.
            oldStorage.deleteTempDir();
        } catch(IOException e) {
            Log.e(TAG, "Unable to copy document", e);
            return false;
        } finally {
            lock.unlock();
        }
        return true;
    }

    @Override
    public boolean saveReviewList(DocListDao reviewList) {
        reviewDocs = reviewList;
        return writeObject("review.dat", reviewList) && notifyDocListUpdated(reviewList);
    }

    @Override
    public void setStoredAppVersion(int versionCode) {
        CalveRaApp.getInstance().getSettings().setActiveRecentDoc(versionCode);
    }

    /**
     * A null argument does nothing. Otherwise the zones dir, the img dir and docInfo.dat are
     * removed from every storage dir, and other files under <base>/<docnumber> are left alone.
     */
    @Override
    public void deleteDocFiles(DocInfoDao lastDocInfo) {
        if (lastDocInfo != null) {
            Lock lock = getLock().writeLock();
            lock.lock();
            try {
                deleteFromStorage(zonesDir(lastDocInfo.getBase(), lastDocInfo.getDocNumber()));
                deleteFromStorage(imgDir(lastDocInfo.getBase(), lastDocInfo.getDocNumber()));
                deleteFromStorage(docInfoPath(lastDocInfo.getBase(), lastDocInfo.getDocNumber()));
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public BannersInfoModel getBanners() {
        return readObject("banner.dat", BannersInfoModel.class);
    }

    /**
     * Each migration block runs when newVer is below its threshold, so one call can run several
     * blocks in order. Example: newVer 915 runs the <917, <940, <977 and <999 blocks but not <90
     * or <912. Equal versions or a non-positive newVer return early and skip even the final
     * cleanup, though finally still releases the lock.
     */
    @Override
    public void upgradeStorage(int oldVer, int newVer) {
        Log.d(TAG, "Upgrade storage have started");

        Lock lock = getLock().writeLock();
        lock.lock();
        try {
            if (newVer == oldVer)
                return;
            if (newVer <= 0)
                return;
            if (newVer < 90) {
                // Clears the state of every stored location and persists the set; the cache
                // database is then emptied.
                writeOfflineDocs();
                CacheDatabase.getInstance().clearAll();

                ArrayList<BookmarkDao> bookmarks = readBookmarks();
                if (bookmarks != null) {
                    for (BookmarkDao bookmarkDao : bookmarks) {
                        // Date and text are read before the setters run, then copied into the
                        // bookmark fields, and the description is cleared.
                        String date = bookmarkDao.getDate();
                        String textcash = bookmarkDao.getText();
                        bookmarkDao.setDescription(null);
                        bookmarkDao.setBookmarkText(textcash);
                        bookmarkDao.setBookmarkDate(date);

                        // A missing type name is derived from the type code, and a code of 0 is
                        // left without a name.
                        if (bookmarkDao.getTypeName() == null && bookmarkDao.getTypeCode() != 0) {
                            bookmarkDao.setTypeName(EditionItemDao.codeToTypeName(bookmarkDao.getTypeCode()));
                        }

                        String post = bookmarkDao.getPost();
                        if (!TextUtils.isEmpty(post)) {
                            // Takes the 10 characters that end just before the last one: for a
                            // post of length 25 this is substring(14, 24).
                            bookmarkDao.setPostId(post.substring(post.length() - 11, post.length() - 1));
                        }
                    }
                    writeBookmarks(bookmarks);
                }

                ArrayList<RecentDocDao> recentList = getRecentDocs();
                if (recentList != null) {
                    for (RecentDocDao recent : recentList) {
                        String post = recent.getPost();
                        if (!TextUtils.isEmpty(post)) {
                            // Called with bWithoutRefresh false, so getDocInfo starts no
                            // background preprocess and save.
                            DocInfoDao docInfo = getDocInfo(recent.getBase(),
                                    recent.getDocNum(), false);
                            if (docInfo != null)
                                recent.setTypeName(EditionItemDao.codeToTypeName(docInfo.getEditionType()));
                            recent.setPostId(post.substring(post.length() - 11, post.length() - 1));
                        }
                    }
                    saveRecentDocs(recentList);
                }
            }
            if (newVer < 912) {
                writeOfflineDocs();
                CacheDatabase.getInstance().clearAll();
            }
            if (newVer < 917) {
                writeOfflineDocs();
                CacheDatabase.getInstance().clearAll();

                ArrayList<RecentDocDao> recentList = getRecentDocs();
                if (recentList != null) {
                    for (RecentDocDao recent : recentList) {
                        if (recent.getTypeName() != null) {
                            recent.setDocTypeInList(toDocTypeInList(recent.getTypeName()));
                        } else {
                            recent.setDocTypeInList(DocItemDao.DocTypeInList.none);
                        }
                        // The formatted title is rebuilt from the plain text, and refresh runs
                        // after the fields change.
                        recent.setFormattedText(HtmlSpanParser.wrapTitle(recent.getText()));
                        recent.refresh();
                    }
                    saveRecentDocs(recentList);
                }

                ArrayList<BookmarkDao> bookmarks = readBookmarks();
                if (bookmarks != null) {
                    for (BookmarkDao bookmarkDao : bookmarks) {
                        if (bookmarkDao.getTypeName() != null) {
                            bookmarkDao.setDocTypeInList(toDocTypeInList(bookmarkDao.getTypeName()));
                        } else {
                            bookmarkDao.setDocTypeInList(DocItemDao.DocTypeInList.none);
                        }
                        bookmarkDao.setFormattedText(HtmlSpanParser.wrapTitle(bookmarkDao.getText()));
                        bookmarkDao.refresh();
                    }
                    writeBookmarks(bookmarks);
                }
            }
            if (newVer < 940) {
                // Bookmarks are grouped into favorite documents, one per base and doc number
                ArrayList<BookmarkDao> bookmarks = readBookmarks();
                if (bookmarks != null) {
                    ArrayList<FavDocItemDao> newFavDocs = new ArrayList<FavDocItemDao>();
                    HashMap<String, Integer> docMap = new HashMap<String, Integer>();
                    for (BookmarkDao bookmark : bookmarks) {
                        // docMap maps this key to the favorite's index in newFavDocs.
                        // docMap.size() before put equals the index the new favorite gets on add,
                        // for example 0 for the first document and 1 for the next distinct one.
                        String keyMap = String.format("%s%s", bookmark.getBase(), bookmark.getDocNum());
                        FavBookmarkDao favBookmark = new FavBookmarkDao(bookmark.getDate(),
                                bookmark.getBookmarkText(), bookmark.getPosition(), bookmark.getAnchor());
                        FavDocItemDao favDoc;
                        if (docMap.containsKey(keyMap)) {
                            favDoc = newFavDocs.get(docMap.get(keyMap));
                            // A later bookmark of an already seen document joins that favorite,
                            // and continue skips creating a second one.
                            favDoc.addBookmarkSorted(favBookmark);
                            continue;
                        }
                        favDoc = new FavDocItemDao(bookmark.getCaption(), bookmark.getBase(),
                                bookmark.getDocNum(), bookmark.getRevision(), bookmark.getStatus(),
                                bookmark.getTypeName(), bookmark.getEditionInfo(), bookmark.getCategory());
                        favDoc.setDescription(bookmark.getDescription());
                        docMap.put(keyMap, docMap.size());
                        favDoc.addBookmarkSorted(favBookmark);
                        newFavDocs.add(favDoc);
                    }
                    for (FavDocItemDao favDoc : newFavDocs) {
                        // Each favorite ends up with a default bookmark at its start, and one is
                        // added only where it is missing.
                        if (!favDoc.startsWithDefaultBookmark()) {
                            favDoc.addEmptyBookmark();
                        }
                    }
                    writeFavDocs(newFavDocs);
                }
            }
            if (newVer < 977) {
                // Base names are converted; the legacy directories of renamed bases are moved
                ArrayList<RecentDocDao> recentList = getRecentDocs();
                // getRecentDocs and readFavDocs never return null, so these loops need no null
                // checks.
                for (RecentDocDao recent : recentList) {
                    recent.setBase(UpdateAdapter.convertBase(recent.getBase()));
                    recent.refresh();
                }
                saveRecentDocs(recentList);

                ArrayList<FavDocItemDao> favDocs = readFavDocs();
                for (FavDocItemDao favDoc : favDocs) {
                    favDoc.setBase(UpdateAdapter.convertBase(favDoc.getBase()));
                    favDoc.refresh();
                }
                writeFavDocs(favDocs);

                HashSet<String> migratedBases = new HashSet<String>();
                HashSet<UpdatableItemDao.DocumentLocation> tmpDocLocations = offlineDocSet();
                HashSet<UpdatableItemDao.DocumentLocation> newDocLocations
                        = new HashSet<UpdatableItemDao.DocumentLocation>();
                synchronized (tmpDocLocations) {
                    for (UpdatableItemDao.DocumentLocation docLocation : tmpDocLocations) {
                        String newName = UpdateAdapter.convertBase(docLocation.getBase());
                        // Only locations whose base actually changes have their DstMap database
                        // file renamed and their old base recorded for the directory move;
                        // TextUtils.equals also copes with null.
                        if (!TextUtils.equals(newName, docLocation.getBase())) {
                            migratedBases.add(docLocation.getBase());
                            context.getDatabasePath(DstMapDatabase.buildFileName(docLocation.getBase(),
                                    docLocation.getDocNumber()))
                                    .renameTo(context.getDatabasePath(DstMapDatabase.buildFileName(
                                            newName, docLocation.getDocNumber())));
                        }
                        // Every location is carried over with the converted base and its original
                        // state, whether or not the base changed.
                        newDocLocations.add(new UpdatableItemDao.DocumentLocation(
                                newName, docLocation.getDocNumber(), docLocation.getState()));
                    }
                    writeObject("offlineDocs.dat", newDocLocations);
                    // Nulling the shared set makes the next offlineDocSet call reload it from the
                    // file just written.
                    documentLocations = null;
                }

                if (legacyDir() != null) {
                    for (String base : migratedBases) {
                        // Each renamed base moves from the legacy dir under its old name to the
                        // primary dir under its converted name. A failed copy is logged and the
                        // next base is tried.
                        File srcDir = new File(legacyDir() + File.separator + base);
                        File dstDir = new File(primaryDir() + File.separator
                                + UpdateAdapter.convertBase(base));
                        // The legacy base directory is deleted only after the copy succeeded.
                        try {
                            FileUtils.INSTANCE.copyDirectory(srcDir, dstDir);
                            FileUtils.INSTANCE.deleteDirectory(srcDir);
                        } catch (IOException e) {
                            Log.e(TAG, "copying base directory failed, source "
                                    + srcDir.getAbsolutePath(), e);
                        }
                    }
                }
            }
            if (newVer < 999) {
                ArrayList<FavDocItemDao> favDocs = readFavDocs();
                // Favorites are inserted last to first through insertFavDocItem, and favdoc.dat is
                // then deleted from every storage dir.
                for (int i = favDocs.size() - 1; i >= 0; i--) {
                    insertFavDocItem(favDocs.get(i));
                }
                deleteFromStorage("favdoc.dat");
            }

            // This cleanup runs for every call that passed the early returns, whatever blocks ran
            // above.
            writeOfflineDocs();
            CacheDatabase.getInstance().clearAll();
            clearCss();
        } finally {
            lock.unlock();
        }
    }

    /**
     * "-1" and any string not listed map to none. Callers must not pass null, because a switch on
     * a null String throws.
     */
    private DocItemDao.DocTypeInList toDocTypeInList(String t) {
        switch (t) {
            case "n":
                return DocItemDao.DocTypeInList.n1;
            case "v":
                return DocItemDao.DocTypeInList.v1;
            case "d":
                return DocItemDao.DocTypeInList.d;
            case "d1":
                return DocItemDao.DocTypeInList.n2;
            case "v1":
                return DocItemDao.DocTypeInList.v2;
            case "-1":
                return DocItemDao.DocTypeInList.none;
        }
        return DocItemDao.DocTypeInList.none;
    }

    @Override
    public CSSDao getCss() {
        // A missing or unreadable css.dat falls back to the bundled asset CSS, which is not
        // written back.
        CSSDao css = readObject("css.dat", CSSDao.class);
        if (css == null) {
            css = CSSDao.loadFromAssets(context);
            Log.i("CPCSS", "default");
        } else {
            Log.i("CPCSS", "stored");
        }
        return css;
    }

    @Override
    public DocListDao getCodexList() {
        return readObject("codex.dat", DocListDao.class);
    }
    @Override
    public DocInfoDao getDocInfo(String base, String docnumber, boolean bWithoutRefresh) {
        Lock lock = getLock().readLock();
        lock.lock();
        DocInfoDao resInfo;
        try {
            resInfo = readObject(docInfoPath(base, docnumber), DocInfoDao.class);
            if (resInfo != null)
                that:
                        {
                            // break that leaves the labeled block at the first storage dir, in
                            // list order, that holds the document directory, so the primary dir
                            // wins over the legacy one.
                            for (String storageDir : getStorageDirs()) {
                                File docDir = new File(storageDir, joinPath(base, docnumber));
                                if (docDir.exists()) {
                                    resInfo.setBaseURL("file://" + docDir.getAbsolutePath());
                                    break that;
                                }
                            }
                        }
            // A null resInfo is passed through unchanged; saveInfoAsync checks for null itself.
            saveInfoAsync(resInfo, bWithoutRefresh);
        } finally {
            lock.unlock();
        }
        return resInfo;
    }

    /**
     * When bWithoutRefresh is set and the content has pending preprocess flags, the content is
     * preprocessed in place and returned. It is also rewritten on a new thread, so this read does
     * not wait for the write.
     */
    @Override
    public DocZoneContentDao getDocZoneContent(final DocInfoDao info, final DocZoneDao zone, boolean bWithoutRefresh) {
        Lock lock = getLock().readLock();
        lock.lock();
        try {
            final DocZoneContentDao content = readObject(zoneFilePath(info, zone), DocZoneContentDao.class);
            if (bWithoutRefresh && content != null && content.getPendingPreprocessFlags() != 0) {
                content.preprocess();
                new Thread() {
                    @Override
                    public void run() {
                        writeZoneContent(info.getBase(), info.getDocNumber(), zone.getKey(), content);
                    }
                }.start();
            }
            return content;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns the last-modified time of the document directory in the first storage dir that has
     * it, or 0 when no dir holds it.
     */
    @Override
    public long getDocModifiedTime(String base, String docnumber) {
        Lock lock = getLock().readLock();
        lock.lock();
        try {
            for (String storageDir : getStorageDirs()) {
                File docDir = new File(storageDir, joinPath(base, docnumber));
                if (docDir.exists()) {
                    return docDir.lastModified();
                }
            }
            return 0;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public DocListDao getInfoList() {
        return readObject("info.dat", DocListDao.class);
    }

    @Override
    public ListCutsDao getListCuts() {
        ListCutsDao cuts = readObject("listcuts.dat", ListCutsDao.class);
        // A missing or unreadable file yields the defaults, so callers never receive null here.
        return cuts != null ? cuts : ListCutsDao.getDefault();
    }

    /**
     * Writes favdoc.dat.tmp, checks that it exists, deletes the old file, then renames the temp
     * file into place. Listeners are notified only when every step succeeded, and a leftover temp
     * file is removed either way. An ArrayList is not Versioned, so writeObject puts the temp file
     * in the primary dir, matching tmpFile.
     */
    private boolean writeFavDocs(ArrayList<FavDocItemDao> docs) {
        Lock lock = getLock().writeLock();
        lock.lock();
        boolean result;
        try {
            String primaryDir = primaryDir();
            // Returning here still releases the lock through finally.
            if (primaryDir == null)
                return false;
            String fileName = "favdoc.dat";
            String tmpFileName = String.format("%s.tmp", fileName);
            result = writeObject(tmpFileName, docs);
            File tmpFile = new File(primaryDir + File.separator + tmpFileName);
            File file = new File(primaryDir + File.separator + fileName);
            if (result) {
                result = tmpFile.exists();
            }
            if (result && file.exists()) {
                result = file.delete();
            }
            if (result) {
                result = tmpFile.renameTo(file);
            }
            if (result) {
                notifyFavDocsChanged(docs);
            }
            if (tmpFile.exists()) {
                tmpFile.delete();
            }
        } finally {
            lock.unlock();
        }
        return result;
    }

    /**
     * Clears the state of every location both in memory and in offlineDocs.dat, holding the set's
     * monitor throughout.
     */
    private boolean writeOfflineDocs() {
        HashSet<UpdatableItemDao.DocumentLocation> documentLocationHashSet = offlineDocSet();
        synchronized (documentLocationHashSet) {
            for (UpdatableItemDao.DocumentLocation docLocation : documentLocationHashSet) {
                docLocation.clearState();
            }
            return writeObject("offlineDocs.dat", documentLocationHashSet);
        }
    }

    /**
     * Uses the same temp-file-then-rename sequence as writeFavDocs, without notifying anyone.
     */
    @Deprecated
    private boolean writeBookmarks(ArrayList<BookmarkDao> bookmarks) {
        Lock lock = getLock().writeLock();
        lock.lock();
        boolean result;
        try {
            String primaryDir = primaryDir();
            if (primaryDir == null)
                return false;
            String fileName = "bookmark.dat";
            String tmpFileName = String.format("%s.tmp", fileName);
            result = writeObject(tmpFileName, bookmarks);
            File tmpFile = new File(primaryDir + File.separator + tmpFileName);
            File file = new File(primaryDir + File.separator + fileName);
            if (result) {
                result = tmpFile.exists();
            }
            if (result && file.exists()) {
                result = file.delete();
            }
            if (result) {
                result = tmpFile.renameTo(file);
            }
            if (tmpFile.exists()) {
                tmpFile.delete();
            }
        } finally {
            lock.unlock();
        }
        return result;
    }

    /**
     * Picks the target dir, then writes <dir>/<filename>, where filename may be a relative path
     * such as <base>/<docnumber>/docInfo.dat. Example: a Versioned object at version 998 goes to
     * the legacy dir when an external dir exists and to the primary dir otherwise; version 999 or
     * a non-Versioned object always goes to the primary dir.
     */
    private <T> boolean writeObject(String filename, T object) {
        Lock lock = getLock().writeLock();
        lock.lock();
        try {
            String objectDir = null;
            String legaryDir = null;
            // Objects of an older version go to the legacy directory when there is one
            if (object instanceof Versioned && ((Versioned) object).getVersion() < 999) {
                Log.w(TAG, "writeObject(): legacy storage: " + filename);
                legaryDir = legacyDir();
            }
            if (legaryDir == null) {
                objectDir = primaryDir();
            } else {
                objectDir = legaryDir;
            }
            return FileUtils.INSTANCE.writeObjectToPath(objectDir + File.separator + filename, object);
        } finally {
            lock.unlock();
        }
    }

    @Deprecated
    public ArrayList<FavDocItemDao> readFavDocs() {
        ArrayList<FavDocItemDao> resDocs = new ArrayList<>();
        Object lastDocs = readObject("favdoc.dat", ArrayList.class);

        if (lastDocs != null)
            for (Object i : (ArrayList) lastDocs)
                if (i instanceof FavDocItemDao)
                    resDocs.add((FavDocItemDao) i);
        return resDocs;
    }

    @Deprecated
    private ArrayList<BookmarkDao> readBookmarks() {
        // Unlike readFavDocs, this returns null when bookmark.dat is missing or unreadable, so
        // callers check for null.
        ArrayList<BookmarkDao> resDocs = null;
        Object lastDocs = readObject("bookmark.dat", ArrayList.class);

        if (lastDocs != null) {
            resDocs = new ArrayList<BookmarkDao>();
            for (Object i : (ArrayList) lastDocs)
                if (i instanceof BookmarkDao)
                    resDocs.add((BookmarkDao) i);
        }
        return resDocs;
    }

    /**
     * Any Throwable, including the ClassCastException thrown when the file holds another type, is
     * logged and turned into null.
     */
    private <T> T readObject(String filename, Class<T> cClass) {
        Lock lock = getLock().readLock();
        lock.lock();
        try {
            return castObject(FileUtils.INSTANCE.readObjectFromDirectories(filename, getStorageDirs()), cClass);
        } catch (Throwable e) {
            Log.w(TAG, "readObject(): failed to read " + filename, e);
        } finally {
            lock.unlock();
        }
        return null;
    }

    private <T> T castObject(Object object, Class<T> cClass) {
        // Class.cast lets null through and throws ClassCastException for an object of another
        // type.
        return cClass.cast(object);
    }

    private void clearCss() {
        deleteFromStorage("css.dat");
    }

    private String imgDir(String base, String docnumber) {
        return joinPath(base, docnumber)+File.separator+"img";
    }

    private String zonesDir(String base, String docnumber) {
        return joinPath(base, docnumber)+ File.separator+"zones";
    }

    private String docInfoPath(String base, String docnumber) {
        return joinPath(base, docnumber)+File.separator+"docInfo.dat";
    }

    /**
     * Document files live under <base>/<docnumber> relative to a storage dir. For example, base
     * "A", doc "7" and zone "main" give A/7/zones/main.dat where the separator is '/'.
     */
    private String joinPath(String base, String docnumber) {
        return base+File.separator+
                docnumber;
    }

    private String zoneContentPath(String base, String docnumber, String zone) {
        return zonesDir(base, docnumber)+File.separator+zone+".dat";
    }

    /**
     * The internal files dir is always there, so only a missing one makes storage unavailable.
     */
    private boolean isStorageAvailable() {
        return context.getFilesDir() != null;
    }

    /**
     * Removes the zones directory from every storage dir, leaving img and docInfo.dat in place.
     */
    private void deleteDocZones(String base, String docnumber) {
        deleteFromStorage(zonesDir(base, docnumber));
    }

    /**
     * Index 0 is the internal-files "offlineStorage" dir that getStorageDirs always adds first
     * when storage is available.
     */
    private String primaryDir() {
        List<String> dirs = getStorageDirs();
        return dirs.get(0);
    }

    /**
     * Index 1 exists only when external storage was mounted with a usable files dir at the time
     * the list was built.
     */
    private String legacyDir() {
        List<String> dirs = getStorageDirs();
        if (dirs.size() > 1) {
            return dirs.get(1);
        }
        return null;
    }

    /**
     * The path is relative and is removed from every storage dir that has it, so copies in both
     * the primary and legacy dirs go.
     */
    private void deleteFromStorage(String path) {
        Lock lock = getLock().writeLock();
        lock.lock();
        try {
            if (isStorageAvailable()) {
                for (String storageDir : getStorageDirs()) {
                    File file = new File(storageDir + File.separator + path);
                    if (file.exists()) {
                        FileUtils.INSTANCE.deleteDirectory(file);
                    }
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Each existing storage dir is renamed to its path plus a random int suffix (which may be
     * negative, such as "offlineStorage-812") and deleted under that name. If the rename fails, it
     * is deleted in place.
     */
    private void deleteStorageDirs() {
        Lock lock = getLock().writeLock();
        lock.lock();
        try {
            if (isStorageAvailable()) {
                for (String storageDir : getStorageDirs()) {
                    File file = new File(storageDir);
                    if (file.exists()) {
                        // Renamed first so that a new storage directory can be created right away
                        File unusedDir = new File(storageDir +
                                String.valueOf(new Random().nextInt()));
                        if (file.renameTo(unusedDir)) {
                            FileUtils.INSTANCE.deleteDirectory(unusedDir);
                        } else {
                            Log.d(TAG, "failed rename offlineStorage directory to "
                                    + unusedDir.getAbsolutePath());
                            FileUtils.INSTANCE.deleteDirectory(file);
                        }
                    }
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * True as soon as the relative path exists under any storage dir, and false when storage is
     * unavailable.
     */
    private boolean anyFileExists(String path) {
        if (!isStorageAvailable())
            return false;
        for (String storageDir : getStorageDirs()) {
            File file = new File(storageDir + File.separator + path);
            if (file.exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The list is built on the first call only. An external dir that becomes mounted later is not
     * added for this instance, and exceptions from probing external storage are swallowed so the
     * internal dir is still used.
     */
    private List<String> getStorageDirs() {
        if (storageDirs.isEmpty()) {
            if (isStorageAvailable()) {
                File internalDir = context.getFilesDir();
                storageDirs.add(internalDir.getAbsolutePath() +
                        File.separator + "offlineStorage");

                try {
                    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                        File externalDir = context.getExternalFilesDir(null);
                        if (externalDir != null)
                            storageDirs.add(externalDir.getAbsolutePath() +
                                    File.separator + "offlineStorage");
                    }
                } catch (Exception ignore) {

                }
            }
        }
        return storageDirs;
    }

    private String docInfoPathFor(DocInfoDao docInfoDao) {
        return docInfoPath(docInfoDao.getBase(), docInfoDao.getDocNumber());
    }

    private String zoneFilePath(DocInfoDao docInfoDao, DocZoneDao docZoneDao) {
        return zonesDir(
                docInfoDao.getBase(), docInfoDao.getDocNumber())
                + File.separator + docZoneDao.getKey() + ".dat";
    }

    /**
     * Same pattern as getDocZoneContent: preprocess in place when asked and flagged, then save on
     * a new thread. The argument is returned either way.
     */
    private DocInfoDao saveInfoAsync(final DocInfoDao docInfoDao, boolean bWithoutRefresh) {
        if (bWithoutRefresh && docInfoDao != null && docInfoDao.getPendingPreprocessFlags() != 0) {
            docInfoDao.preprocess();
            new Thread() {
                @Override
                public void run() {
                    saveDocInfo(docInfoDao);
                }
            }.start();
        }
        return docInfoDao;
    }

    /**
     * Loads offlineDocs.dat on first use into a new set with initial capacity 32, keeping only
     * DocumentLocation entries. Later calls return that same instance until something sets the
     * field back to null.
     */
    private HashSet<UpdatableItemDao.DocumentLocation> offlineDocSet() {
        if (documentLocations == null) {
            HashSet<UpdatableItemDao.DocumentLocation> docs =
                    readObject("offlineDocs.dat", HashSet.class);
            documentLocations = new HashSet<UpdatableItemDao.DocumentLocation>(32);
            synchronized (documentLocations) {
                if (docs != null)
                    for (Object i : docs)
                        if (i instanceof UpdatableItemDao.DocumentLocation)
                            documentLocations.add((UpdatableItemDao.DocumentLocation) i);
            }
        }
        return documentLocations;
    }
}
