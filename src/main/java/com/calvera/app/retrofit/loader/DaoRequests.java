/*
 * Wraps each AppStorage or CacheDatabase operation in a cold Flowable or Completable, so the
 * storage work runs only when subscribed, on whatever scheduler the caller picks, and thrown
 * exceptions reach the subscriber through onError. Readers that return DAOs mark them with
 * Source.DOCUMENT_STORAGE, and several turn a null result into NoObjectException so subscribers
 * can tell absence from other failures. Readers without such a check hand the storage result
 * straight to fromCallable, which signals a null value as its own error rather than as
 * NoObjectException. Every method is static and the class keeps no state between calls.
 */
package com.calvera.app.retrofit.loader;

import com.calvera.app.daos.AbstractDao;
import com.calvera.app.daos.CSSDao;
import com.calvera.app.daos.DocInfoDao;
import com.calvera.app.daos.DocListDao;
import com.calvera.app.daos.DocZoneContentDao;
import com.calvera.app.daos.DocZoneDao;
import com.calvera.app.daos.FavBookmarkDao;
import com.calvera.app.daos.FavDocItemDao;
import com.calvera.app.daos.ListCutsDao;
import com.calvera.app.daos.RecentDocDao;
import com.calvera.app.html.RefLinkUtils;
import com.calvera.app.models.BannersInfoModel;
import com.calvera.app.storage.AddBookmarkResult;
import com.calvera.app.storage.AppStorage;
import com.calvera.app.storage.CacheDatabase;
import com.calvera.app.storage.dstmap.DstMapItem;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.Callable;

/**
 * Here are the methods of document loading and processing
 */
class DaoRequests {

    /**
     * Emits false once updateBookmarkPosition returns; the emitted value carries nothing from the
     * update itself.
     */
    public static Flowable<Boolean> updateFavDocItem(
            FavDocItemDao dao, int elementFlag, int newPosition) {
        return Flowable.fromCallable(() -> {
            AppStorage.getInstance().updateBookmarkPosition(dao, elementFlag, newPosition);
            return false;
        });
    }

    /**
     * Emits whatever AddBookmarkResult storage reports for adding bookmark to fav.
     */
    public static Flowable<AddBookmarkResult> addBookmark(FavDocItemDao fav, FavBookmarkDao bookmark) {
        return Flowable.fromCallable(() -> AppStorage.getInstance().addBookmark(fav, bookmark));
    }

    public static Flowable<Boolean> deleteBookmark(FavDocItemDao fav, FavBookmarkDao bookmark) {
        return Flowable.fromCallable(() -> AppStorage.getInstance().removeBookmark(fav, bookmark));
    }

    public static Flowable<Boolean> addRecentDoc(RecentDocDao recentDoc, boolean docFlag) {
        // docFlag is forwarded to addRecentDoc unchanged, and the emitted Boolean is its return
        // value.
        return Flowable.fromCallable(() -> AppStorage.getInstance().addRecentDoc(recentDoc, docFlag));
    }

    public static Flowable<Boolean> removeFavDocItem(FavDocItemDao fav) {
        // A favourite document is removed by clearing all of its bookmarks through
        // removeAllBookmarks.
        return Flowable.fromCallable(() -> AppStorage.getInstance().removeAllBookmarks(fav));
    }

    /**
     * Emits AppStorage.addSearchQuery for query.
     */
    public static Flowable<Boolean> addSearchQuery(String query) {
        return Flowable.fromCallable(() -> AppStorage.getInstance().addSearchQuery(query));
    }

    public static Flowable<Boolean> updateBookmarkLabel(FavDocItemDao fav, FavBookmarkDao bookmark, String text) {
        // The emitted Boolean is updateBookmark's result for setting text as the bookmark's label.
        return Flowable.fromCallable(() -> AppStorage.getInstance().updateBookmark(fav, bookmark, text));
    }

    public static Flowable<Boolean> hasDocument(final String base, final String dstLink) {
        // Same deferred pattern as the lambda wrappers, written as an anonymous Callable; base and
        // dstLink are passed through unchanged.
        return Flowable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return AppStorage.getInstance().hasDocument(base, dstLink);
            }
        });
    }

    public static Flowable<Boolean> updateFavDocName(final FavDocItemDao fav, final String newName) {
        // Emits renameDocument's result for giving fav the name newName.
        return Flowable.fromCallable(() -> AppStorage.getInstance().renameDocument(fav, newName));
    }

    public static Completable clearStorage() {
        // Empties the whole cache database, whereas releaseStorage calls removeExpired instead.
        return Completable.fromAction(() -> CacheDatabase.getInstance().clearAll());
    }

    /**
     * upgradeStorage receives (oldIndex, newIndex), the reverse of this method's parameter
     * order. oldIndex is then stored as the app version.
     */
    public static Completable reorderBookmarks(final int newIndex, final int oldIndex) {
        return Completable.fromAction(() -> {
            AppStorage.getInstance().upgradeStorage(oldIndex, newIndex);
            AppStorage.getInstance().setStoredAppVersion(oldIndex);
        });
    }

    public static Flowable<Boolean> clearRecentDocs() {
        // History is cleared by saving an empty list; the emitted Boolean is whatever
        // saveRecentDocs returns.
        return Flowable.fromCallable(() -> AppStorage.getInstance().saveRecentDocs(new ArrayList<>()));
    }

    /**
     * Emits AppStorage.clearSearchHistory.
     */
    public static Flowable<Boolean> clearSearchHistory() {
        return Flowable.fromCallable(() -> AppStorage.getInstance().clearSearchHistory());
    }

    public static Completable releaseStorage() {
        return Completable.fromAction(() -> CacheDatabase.getInstance().removeExpired());
    }

    public static Completable deleteDocInfo(DocInfoDao docInfoDao) {
        // Base and document number are read from the DAO when the Completable runs, not when it is
        // built.
        return Completable.fromAction(() -> AppStorage.getInstance().deleteDocument(docInfoDao.getBase(), docInfoDao.getDocNumber()));
    }

    public static Flowable<BannersInfoModel> loadBanners() {
        // There is no null check here, so a null banner model reaches the subscriber as a
        // fromCallable error, not as NoObjectException.
        return Flowable.fromCallable(() -> AppStorage.getInstance().getBanners());

    }

    /**
     * Reads AppStorage.getCodexList. A missing list becomes NoObjectException, so subscribers can
     * tell absence from other failures through isNoObject.
     */
    public static Flowable<DocListDao> loadDocList() {
        return Flowable.fromCallable(() -> {
            DocListDao result = AppStorage.getInstance().getCodexList();
            if (result == null) {
                throw new NoObjectException();
            }
            // Only a list that passed the null check is marked as read from document storage.
            result.setSource(AbstractDao.Source.DOCUMENT_STORAGE);
            return result;
        });
    }


    public static Flowable<CSSDao> loadCssDao() {
        return Flowable.fromCallable(() -> AppStorage.getInstance().getCss());
    }

    public static Flowable<DocInfoDao> loadDocInfo(final String base, final String docNo, final String dst) {
        // Loads the stored document info and, when dst is not an extended id, resolves the target
        // through the document's dst map.
        return Flowable.fromCallable(() -> {
            DocInfoDao result = AppStorage.getInstance().getDocInfo(base, docNo, true);
            if (result == null) {
                throw new NoObjectException("Not stored DocInfoDao for base=" + base + " number=" + docNo + " dst=" + dst);
            }
            result.setSource(AbstractDao.Source.DOCUMENT_STORAGE);

            // An extended dst skips the map lookup and the info is returned as stored. Otherwise
            // the segment-stripped dst is looked up and applied with setDstInfo; if the result's
            // dst is still extended afterwards, the document counts as not stored and the same
            // NoObjectException as for a missing DocInfoDao is thrown.
            if (!RefLinkUtils.isExtendedId(dst)) {
                // Base and number are taken from the loaded result, not from the arguments, so the
                // lookup matches what storage returned.
                DstMapItem dstMapItem = AppStorage.getInstance().findDstMapItem(result.getBase(), result.getDocNumber(), RefLinkUtils.stripSegment(dst));
                RefLinkUtils.setDstInfo(result, dst, dstMapItem);

                if (!RefLinkUtils.isExtendedId(result.getDst())) {
                    return result;
                } else {
                    throw new NoObjectException("Not stored DocInfoDao for base=" + base + " number=" + docNo + " dst=" + dst);
                }
            }

            return result;
        });
    }

    public static Flowable<DocZoneContentDao> loadDocZoneContent(final DocInfoDao docInfo, final DocZoneDao docZone) {
        return Flowable.fromCallable(() -> {
            // Both branches read the same zone content; only when dst is not an extended id does
            // it also go through addRefPointer.
            if (!RefLinkUtils.isExtendedId(docInfo.getDst())) {
                DocZoneContentDao result = AppStorage.getInstance().getDocZoneContent(docInfo, docZone, true);
                result = RefLinkUtils.addRefPointer(docInfo, docZone, result);
                // The null check runs after addRefPointer, so it tests that method's output; a
                // null from storage is handed to addRefPointer before it can be caught here.
                if (result == null) {
                    throw new NoObjectException("Not stored DocZoneContentDao for base=" + docInfo.getBase() +
                            " number=" + docInfo.getDocNumber() +
                            " dst=" + docInfo.getDst() +
                            " zone=" + docZone.getKey());
                }
                result.setSource(AbstractDao.Source.DOCUMENT_STORAGE);
                return result;
            } else {
                DocZoneContentDao result = AppStorage.getInstance().getDocZoneContent(docInfo, docZone, true);
                if (result == null) {
                    throw new NoObjectException("Not stored DocZoneContentDao for base=" + docInfo.getBase() +
                            " number=" + docInfo.getDocNumber() +
                            " dst=" + docInfo.getDst() +
                            " zone=" + docZone.getKey());
                }
                result.setSource(AbstractDao.Source.DOCUMENT_STORAGE);
                return result;
            }

        });
    }

    /**
     * Emits AppStorage.getDocModifiedTime for the document.
     */
    public static Flowable<Long> getDocModifiedTime(String base, String docNumber) {
        return Flowable.fromCallable(() -> AppStorage.getInstance().getDocModifiedTime(base, docNumber));
    }

    public static Flowable<FavDocItemDao> getOrCreateFavDocItem(DocInfoDao docInfo) {
        return Flowable.fromCallable(() -> {
            FavDocItemDao doc = AppStorage.getInstance()
                    .findFavDocItem(docInfo.getBase(), docInfo.getDocNumber());
            // An existing favourite is returned as found; otherwise a new FavDocItemDao is built
            // from the document's title, base, number, edition fields, header and list type.
            return doc != null ? doc :
                    new FavDocItemDao(
                            docInfo.getTitle(),
                            docInfo.getBase(),
                            docInfo.getDocNumber(),
                            docInfo.getEditionName(),
                            docInfo.getEditionExtra(),
                            docInfo.getEditionLabel(),
                            docInfo.getHeader(),
                            docInfo.getDocTypeInList());
        });
    }

    public static Flowable<ArrayList<FavDocItemDao>> loadFavDocItems() {
        return Flowable.fromCallable(() -> AppStorage.getInstance().getFavDocItems());
    }

    /**
     * Reads AppStorage.getInfoList; null becomes NoObjectException.
     */
    public static Flowable<DocListDao> loadRecentDocList() {
        return Flowable.fromCallable(() -> {
            DocListDao result = AppStorage.getInstance().getInfoList();
            if (result == null) {
                throw new NoObjectException();
            }
            result.setSource(AbstractDao.Source.DOCUMENT_STORAGE);
            return result;
        });
    }

    public static Flowable<ListCutsDao> loadListCuts() {
        return Flowable.fromCallable(() -> {
            ListCutsDao result = AppStorage.getInstance().getListCuts();
            result.setSource(AbstractDao.Source.DOCUMENT_STORAGE);
            return result;
        });
    }

    public static Flowable<DstMapItem> loadDstMapEntry(final String base, final String docNumber, final int id) {
        return Flowable.fromCallable(() -> {
            // Looks up a single dst map row by id; a missing row becomes NoObjectException, and
            // unlike the DAO readers no Source is set.
            DstMapItem result = AppStorage.getInstance().getDstMapItem(base, docNumber, id);
            if (result == null) {
                throw new NoObjectException();
            }
            return result;
        });
    }

    public static Flowable<ArrayList<RecentDocDao>> loadRecentDocs() {
        return Flowable.fromCallable(() -> AppStorage.getInstance().getRecentDocs());
    }

    public static Flowable<LinkedList<String>> loadRecentPaths() {
        return Flowable.fromCallable(() -> AppStorage.getInstance().getHistory());
    }

    /**
     * Reads AppStorage.getReviewList; null becomes NoObjectException.
     */
    public static Flowable<DocListDao> loadLastDocList() {
        return Flowable.fromCallable(() -> {
            DocListDao result = AppStorage.getInstance().getReviewList();
            if (result == null) {
                throw new NoObjectException();
            }
            result.setSource(AbstractDao.Source.DOCUMENT_STORAGE);
            return result;
        });
    }
}
