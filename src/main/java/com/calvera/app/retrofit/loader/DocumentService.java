/*
 * Bridges screens to the remote API (ApiRepository) and to local storage (DaoRequests, AppStorage)
 * through RxJava flows. Results reach callers either through a LoaderCallback or through
 * long-lived subscriptions. Most request methods go through subscribeWithCallback or
 * runCompletable, which apply the shared schedulers and build error handling around one shared
 * error stream. As the AppStorage listener, it passes storage changes on to three doc-list
 * streams, a recent-docs stream and a favorites stream, and tags each doc-list event with the
 * current offline flag. The subscribe methods first deliver a one-time load from storage and then
 * attach the consumer to the live stream, while loadDocInfo and its variants choose between
 * server, stored and cached copies of a document.
 */
package com.calvera.app.retrofit.loader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Pair;

import com.calvera.app.core.CalveRaApp;
import com.calvera.app.daos.AbstractDao;
import com.calvera.app.daos.CardDao;
import com.calvera.app.daos.DictDao;
import com.calvera.app.daos.DocInfoDao;
import com.calvera.app.daos.DocItemDao;
import com.calvera.app.daos.DocListDao;
import com.calvera.app.daos.DocZoneContentDao;
import com.calvera.app.daos.DocZoneDao;
import com.calvera.app.daos.FavBookmarkDao;
import com.calvera.app.daos.FavDocItemDao;
import com.calvera.app.daos.FileDao;
import com.calvera.app.daos.ListCutsDao;
import com.calvera.app.daos.RecentDocDao;
import com.calvera.app.daos.RefreshDao;
import com.calvera.app.daos.SearchHintsDao;
import com.calvera.app.daos.SearchResultsDao;
import com.calvera.app.daos.TreeListDao;
import com.calvera.app.daos.TreeListEntriesDao;
import com.calvera.app.daos.VersionDao;
import com.calvera.app.daos.searchcard.TextField;
import com.calvera.app.html.Link;
import com.calvera.app.html.RefLinkUtils;
import com.calvera.app.models.BannersInfoModel;
import com.calvera.app.models.ModalMessageRootModel;
import com.calvera.app.retrofit.PageRange2;
import com.calvera.app.retrofit.RefineMode;
import com.calvera.app.retrofit.api.ApiRepository;
import com.calvera.app.search.SearchCriteria;
import com.calvera.app.storage.AddBookmarkResult;
import com.calvera.app.storage.AppStorage;
import com.calvera.app.storage.PrintAttachmentStore;
import com.calvera.app.storage.StorageListener;
import com.calvera.app.storage.dstmap.DstMapItem;
import com.calvera.app.update.UpdateWorkerKt;
import com.calvera.app.util.FileUtils;
import com.calvera.app.util.RxSchedulers;
import com.calvera.stat.flurry.AdditionalEvents;

import io.reactivex.disposables.Disposable;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedList;

public class DocumentService implements StorageListener {
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully built object once
     * another thread has set it.
     */
    private static volatile DocumentService instance;

    /**
     * Carries onDocListRemoved events as (offline flag, list) pairs; a PublishProcessor keeps no
     * value, so an event sent while nobody is subscribed is lost.
     */
    private PublishProcessor<Pair<Boolean, DocListDao>> primaryDocListPublisher = PublishProcessor.create();
    /**
     * Carries onDocListAdded events in the same pair form.
     */
    private PublishProcessor<Pair<Boolean, DocListDao>> secondaryDocListPublisher = PublishProcessor.create();
    /**
     * Carries onDocListUpdated events in the same pair form.
     */
    private PublishProcessor<Pair<Boolean, DocListDao>> tertiaryDocListPublisher = PublishProcessor.create();
    private PublishProcessor<ArrayList<RecentDocDao>> recentDocsPublisher = PublishProcessor.create();
    /**
     * A BehaviorProcessor keeps the latest favorites list, so isFavorite can read it synchronously
     * and each new subscriber gets that list at once.
     */
    private BehaviorProcessor<ArrayList<FavDocItemDao>> favDocsProcessor = BehaviorProcessor.create();
    /**
     * Shared error stream; the handlers built in subscribeWithCallback and runCompletable receive
     * it, and subscribeErrors exposes it on the main thread.
     */
    private PublishProcessor<Throwable> errorPublisher = PublishProcessor.create();

    /**
     * Last value passed to onFlagChanged; false until the first call.
     */
    private boolean offline;

    /**
     * Returns the application object, so broadcasts and the content resolver use an
     * application-wide context rather than one tied to a screen.
     */
    public Context getContext() {
        return CalveRaApp.getInstance();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance is set, and the
     * inner check stops two threads that both saw null from each creating one. The object created
     * is a ContentLoader, so that class must extend this one.
     */
    public static DocumentService getInstance() {
        if (instance == null) {
            synchronized (DocumentService.class) {
                if (instance == null) {
                    instance = new ContentLoader();

                }
            }
        }
        return instance;
    }

    public DocumentService() {
        // Registering here means that every construction, including the one in getInstance, hooks
        // the storage callbacks below up to the processors.
        AppStorage.getInstance().setListener(this);
    }

    private void removeFavBookmarkItem(FavDocItemDao favDocItemDao, FavBookmarkDao favBookmarkDao,
                                       LoaderCallback<Boolean> callback) {
        // Shared by removeFavBookmark and removeFavBookmarkQuietly, which differ only in the
        // callback they pass.
        subscribeWithCallback(DaoRequests.deleteBookmark(favDocItemDao, favBookmarkDao), callback);
    }

    private void removeFavDocItem(FavDocItemDao favDocItemDao, LoaderCallback<Boolean> callback) {
        // Maps the result to true, so callers get a Boolean instead of the removed item; a failure
        // still reaches the callback's error handling.
        subscribeWithCallback(DaoRequests.removeFavDocItem(favDocItemDao).flatMap(doc -> Flowable.just(true)),
                callback);
    }

    public void loadDocZoneContent(DocInfoDao docInfoDao, DocZoneDao docZoneDao, SearchCriteria
            searchCriteria, boolean needCommonText, LoaderCallback<DocZoneContentDao> callback) {
        // Sends the document's base, number, dst and number diff together with the zone key;
        // loadCachedDocZoneContent is the storage-only counterpart.
        subscribeWithCallback(ApiRepository.getDocZoneContent(docInfoDao.getBase(),
                docInfoDao.getDocNumber(), docInfoDao.getDst(), docZoneDao.getKey(),
                searchCriteria, needCommonText, docInfoDao.getDocNumberDiff()), callback);
    }

    public Disposable subscribePrimaryDocLists(Consumer<Pair<Boolean, DocListDao>> consumer) {
        // Delivers the current stored list once, outside the returned Disposable, and turns a load
        // error into a pair with a null list. The offline flag in that fallback pair is read when
        // this method runs, while map reads the flag when the list arrives.
        DaoRequests.loadDocList()
                .map(dao -> Pair.create(offline, dao))
                .onErrorResumeNext(Flowable.just(Pair.create(offline, null)))
                .compose(RxSchedulers.<Pair<Boolean, DocListDao>>flowableSchedulers())
                .subscribe(consumer);
        // The same consumer then also receives live removal events; only this live subscription is
        // returned for disposal.
        return primaryDocListPublisher.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    public void loadModalMessage(String url, LoaderCallback<ModalMessageRootModel> callback) {
        subscribeWithCallback(ApiRepository.getModalMessages(url), callback);
    }

    public Disposable subscribeErrors(Consumer<Throwable> consumer) {
        return errorPublisher.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    public void loadCard(LoaderCallback<CardDao> callback) {
        subscribeWithCallback(ApiRepository.getCard(), callback);
    }

    public Disposable subscribeSecondaryDocLists(Consumer<Pair<Boolean, DocListDao>> consumer) {
        // Same pattern as subscribePrimaryDocLists, but loads the recent doc list and then follows
        // added events.
        DaoRequests.loadRecentDocList()
                .map(dao -> Pair.create(offline, dao))
                .onErrorResumeNext(Flowable.just(Pair.create(offline, null)))
                .compose(RxSchedulers.<Pair<Boolean, DocListDao>>flowableSchedulers())
                .subscribe(consumer);
        return secondaryDocListPublisher.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    public void loadSearchHints(String query, LoaderCallback<SearchHintsDao> callback) {
        subscribeWithCallback(ApiRepository.getSearchHints(query), callback);
    }

    public Disposable subscribeRecentDocs(Consumer<ArrayList<RecentDocDao>> consumer) {
        // No error fallback here, unlike the doc-list subscriptions; the stored recent docs go
        // straight to the consumer.
        DaoRequests.loadRecentDocs()
                .compose(RxSchedulers.<ArrayList<RecentDocDao>>flowableSchedulers())
                .subscribe(consumer);
        return recentDocsPublisher.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    public void loadTreeList(CardDao cardDao, LoaderCallback<TreeListDao> callback) {
        subscribeWithCallback(ApiRepository.getTreeListForCard(cardDao), callback);
    }

    public Disposable subscribeTertiaryDocLists(Consumer<Pair<Boolean, DocListDao>> consumer) {
        // Same pattern again, using the last doc list and then following updated events.
        DaoRequests.loadLastDocList()
                .map(dao -> Pair.create(offline, dao))
                .onErrorResumeNext(Flowable.just(Pair.create(offline, null)))
                .compose(RxSchedulers.<Pair<Boolean, DocListDao>>flowableSchedulers())
                .subscribe(consumer);
        return tertiaryDocListPublisher.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    public void loadTreeListByLink(Link link, LoaderCallback<TreeListDao> callback) {
        subscribeWithCallback(ApiRepository.getTreeListForLink(link), callback);
    }

    public void loadDocLink(String base, String fileId, boolean absolute, LoaderCallback<String> callback) {
        subscribeWithCallback(ApiRepository.getHighlightedText(base, fileId, absolute), callback);
    }

    public void loadTreeListById(String id, LoaderCallback<TreeListDao> callback) {
        subscribeWithCallback(ApiRepository.getFullsplusTree(id), callback);
    }

    public Disposable loadTreeListEntries(String sort, String cacheId, String parentItemId, String parentItemType,
                                          String documentBase, PageRange2 pageRange,
                                          boolean refreshCache,
                                          LoaderCallback<TreeListEntriesDao> callback) {
        // Unlike most loaders it returns the Disposable, so the caller can cancel a paged request,
        // for example when the page range changes.
        return subscribeWithCallback(ApiRepository.getTreeListEntries(sort, cacheId, parentItemId, parentItemType,
                documentBase, pageRange, refreshCache), callback);
    }

    public void loadFile(String url, LoaderCallback<FileDao> callback) {
        subscribeWithCallback(ApiRepository.getFile(url), callback);
    }

    public String getApiUrl() {
        return ApiRepository.getServerName();
    }

    public void loadBanners(LoaderCallback<BannersInfoModel> callback) {
        subscribeWithCallback(DaoRequests.loadBanners(), callback);
    }

    public void loadCachedDocZoneContent(DocInfoDao docInfoDao, DocZoneDao docZoneDao, LoaderCallback<DocZoneContentDao> callback) {
        subscribeWithCallback(DaoRequests.loadDocZoneContent(docInfoDao, docZoneDao), callback);
    }

    public void loadFavDocItem(DocInfoDao docInfoDao, LoaderCallback<FavDocItemDao> callback) {
        subscribeWithCallback(DaoRequests.getOrCreateFavDocItem(docInfoDao), callback);
    }

    public void loadListCuts(LoaderCallback<ListCutsDao> callback) {
        subscribeWithCallback(DaoRequests.loadListCuts(), callback);
    }

    public void loadDstMap(String base, String documentStorage, String strPageNumber, LoaderCallback<DstMapItem> callback) {
        // The page number arrives as text and is parsed by RefLinkUtils before the stored map
        // lookup.
        subscribeWithCallback(DaoRequests.loadDstMapEntry(base, documentStorage,
                RefLinkUtils.parsePageNumber(strPageNumber)), callback);
    }

    public void loadRecentPaths(LoaderCallback<LinkedList<String>> callback) {
        subscribeWithCallback(DaoRequests.loadRecentPaths(), callback);
    }

    public void loadVersion(LoaderCallback<VersionDao> callback) {
        subscribeWithCallback(ApiRepository.getVersion(), callback);
    }

    //Public Storage Interface
    public boolean hasDocument(String base, String documentStorage) {
        // Synchronous storage check with no Rx involved; it runs on the calling thread.
        return AppStorage.getInstance().hasOfflineDocument(base, documentStorage);
    }

    public boolean isFavorite(String base, String documentStorage) {
        // getValue is null until onFavDocsChanged has fired once, and in that case the method
        // returns false. The documentStorage argument is compared with each favorite's displayed
        // number, and TextUtils.equals treats two nulls as equal.
        ArrayList<FavDocItemDao> fav = favDocsProcessor.getValue();
        if (fav != null) {
            for (DocItemDao docItemDao : fav) {
                if (TextUtils.equals(docItemDao.getBase(), base)
                        && TextUtils.equals(docItemDao.getDisplayDocNum(), documentStorage)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onRecentDocsChanged(ArrayList<RecentDocDao> recentDocItemDaos) {
        // Skips the push when nobody listens; the list is not kept for later subscribers.
        if (recentDocsPublisher.hasSubscribers()) {
            recentDocsPublisher.onNext(recentDocItemDaos);
        }
    }

    @Override
    public void onFlagChanged(boolean offline) {
        // The flag is stored first so that the pairs emitted next carry the new value.
        this.offline = offline;
        // Each of the three doc-list streams receives a pair with a null list, which marks a flag
        // change rather than new data, so consumers must accept a null list.
        onDocListRemoved(null);
        onDocListUpdated(null);
        onDocListAdded(null);
    }

    @Override
    public void onFavDocsChanged(ArrayList<FavDocItemDao> favDocItemDaos) {
        // Always stored, even without subscribers, so that isFavorite sees the latest list.
        favDocsProcessor.onNext(favDocItemDaos);
    }

    @Override
    public void onDocListAdded(DocListDao dao) {
        // Added lists feed the secondary stream.
        if (secondaryDocListPublisher.hasSubscribers()) {
            secondaryDocListPublisher.onNext(Pair.create(offline, dao));
        }
    }

    @Override
    public void onDocListUpdated(DocListDao dao) {
        // Updated lists feed the tertiary stream.
        if (tertiaryDocListPublisher.hasSubscribers()) {
            tertiaryDocListPublisher.onNext(Pair.create(offline, dao));
        }
    }

    @Override
    public void onDocListRemoved(DocListDao dao) {
        // Removed lists feed the primary stream.
        if (primaryDocListPublisher.hasSubscribers()) {
            primaryDocListPublisher.onNext(Pair.create(offline, dao));
        }
    }

    public void refreshDocument(String documentStorage, LoaderCallback<RefreshDao> callback) {
        // For each result of the server switch, doOnNext clears stored content (which sends the
        // cache-cleared broadcast) and starts a manual update check before the callback receives
        // the result.
        subscribeWithCallback(ApiRepository.switchServer(documentStorage)
                .doOnNext(doc -> {
                    notifyCacheCleared();
                    UpdateWorkerKt.checkUpdates(AdditionalEvents.UpdateType.MANUAL);
                }), callback);
    }

    public void addBookmark(FavDocItemDao favDocItemDao, FavBookmarkDao time,
                            LoaderCallback<AddBookmarkResult> callback) {
        // flatMap with Flowable::just passes each result through unchanged.
        subscribeWithCallback(DaoRequests.addBookmark(favDocItemDao, time)
                .flatMap(Flowable::just), callback);
    }

    public void removeBookmark(FavDocItemDao favDocItemDao, FavBookmarkDao bookmark, LoaderCallback<Boolean> callback) {
        subscribeWithCallback(DaoRequests.deleteBookmark(favDocItemDao, bookmark), callback);
    }

    public void addRecentDoc(RecentDocDao recentDocItemDao, boolean top) {
        // Fire and forget: the caller gets no result, and top is passed through to the storage
        // request.
        subscribeWithCallback(DaoRequests.addRecentDoc(recentDocItemDao, top), LoaderCallback.create());
    }

    public void addSearchQuery(String query) {
        subscribeWithCallback(DaoRequests.addSearchQuery(query), LoaderCallback.create());
    }

    public void searchLaw(String text, LoaderCallback<Boolean> callback) {
        // Loads the card, writes the text into its COMMON_TEXT field and sends it with the LAW
        // mode. If the field is missing or is not a TextField, the exception in the lambda becomes
        // an error delivered to the callback's error handling.
        subscribeWithCallback(ApiRepository.getCard().flatMap(card -> {
            TextField field = (TextField) card.getField("COMMON_TEXT");
            field.setText(text);
            return ApiRepository.updateCommonText(card, "LAW");
        }), callback);
    }

    public void notifyCacheCleared() {
        // The broadcast is sent only after clearStorage completes, so receivers see storage
        // already emptied; errors go to the empty handler built with errorPublisher.
        runCompletable(DaoRequests.clearStorage().doOnComplete(() -> {
            Context context = getContext();
            Intent intent = new Intent("ACTION_CACHE_CLEARED");
            context.sendBroadcast(intent);
        }), BaseErrorHandler.empty());
    }

    public void clearRecentDocs() {
        subscribeWithCallback(DaoRequests.clearRecentDocs(), LoaderCallback.create());
    }

    public void clearSearchHistory() {
        subscribeWithCallback(DaoRequests.clearSearchHistory(), LoaderCallback.create());
    }

    public void refreshSession(LoaderCallback<Boolean> callback) {
        // Switches server only after logout succeeds. map discards the switch result and returns
        // logout's value, so the callback gets it only after both steps succeed.
        subscribeWithCallback(ApiRepository.logout()
                .flatMap((ok) -> ApiRepository.switchServer(null).map(dao -> ok)), callback);
    }

    public void cleanupStorage() {
        // Fire and forget, with errors going to the empty handler built with errorPublisher.
        runCompletable(DaoRequests.releaseStorage(), BaseErrorHandler.empty());
    }

    public void updateFavOrder(FavDocItemDao favDocItemDao, int old, int position) {
        // Passes the old and new positions through unchanged as the reorder indices.
        subscribeWithCallback(DaoRequests.updateFavDocItem(favDocItemDao,
                old, position), LoaderCallback.create());
    }

    public void exportFileToUri(FileDao fileDao, Uri uri, LoaderCallback<Boolean> callback) {
        // Runs off the main thread through the shared schedulers, and an IOException thrown inside
        // becomes an error for the callback. It returns false without opening the Uri when the
        // file is missing, and also returns false when the resolver gives a null descriptor.
        // try-with-resources closes the stream before the descriptor.
        subscribeWithCallback(Flowable.fromCallable(() -> {
            File file = new File(fileDao.getFilepath());
            if (file.exists()) {
                try (ParcelFileDescriptor pfd = getContext()
                        .getContentResolver()
                        .openFileDescriptor(uri, "w")) {
                    if (pfd != null) {
                        try (FileOutputStream fileOutputStream =
                                     new FileOutputStream(pfd.getFileDescriptor())) {
                            FileUtils.INSTANCE.copyFileTo(file, fileOutputStream);
                            return true;
                        }
                    }
                }
            }
            return false;
        }), callback);
    }

    public void refineTreeList(TreeListDao treeListDao, String text, String sort,
                               String base, LoaderCallback<TreeListDao> callback) {
        // Same card editing as searchLaw, but the edited card refines the given tree list with
        // RefineMode.ALL.
        subscribeWithCallback(ApiRepository.getCard().flatMap(card -> {
            TextField textField = (TextField) card.getField("COMMON_TEXT");
            textField.setText(text);
            return ApiRepository.getTreeListForRefine(treeListDao, sort, card, base, RefineMode.ALL);
        }), callback);
    }

    public void deleteDocument(DocInfoDao docInfo) {
        // Fire and forget, with errors going to the empty handler built with errorPublisher.
        runCompletable(DaoRequests.deleteDocInfo(docInfo), BaseErrorHandler.empty());
    }

    public void loadDictionary(String word, String dict, String path, LoaderCallback<DictDao> callback) {
        subscribeWithCallback(ApiRepository.getDictionary(word, dict, path), callback);
    }

    public void removeFavBookmark(FavDocItemDao favDocItemDao, FavBookmarkDao favBookmarkDao, LoaderCallback<Boolean> callback) {
        removeFavBookmarkItem(favDocItemDao, favBookmarkDao, callback);
    }

    public void loadFileByPath(String path, LoaderCallback<FileDao> callback) {
        subscribeWithCallback(ApiRepository.downloadFile(path), callback);
    }

    public void removeFavBookmarkQuietly(FavDocItemDao favDocItemDao, FavBookmarkDao favBookmarkDao) {
        // Same removal as removeFavBookmark, with no callback supplied by the caller.
        removeFavBookmarkItem(favDocItemDao, favBookmarkDao, LoaderCallback.create());
    }

    protected <T> Disposable runCompletable(Completable completable, BaseErrorHandler errorHandler) {
        // T only types the scheduler transformer; a Completable emits no items.
        return completable.compose(RxSchedulers.<T>singleSchedulers())
                .subscribe(errorHandler.toAction(), errorHandler.toConsumer(errorPublisher));
    }

    public <T> Disposable subscribeWithCallback(Flowable<T> source, final LoaderCallback<T> callback) {
        // Central path for most requests: the shared schedulers are applied, each item goes to
        // callback.asConsumer, and errors go to a consumer built from the callback and
        // errorPublisher. Callers that ignore the returned Disposable cannot cancel the request.
        return source
                .compose(RxSchedulers.<T>flowableSchedulers())
                .subscribe(callback.asConsumer(), callback.toConsumer(errorPublisher));
    }

    public void removeFavDoc(FavDocItemDao favDocItemDao, LoaderCallback<Boolean> callback) {
        removeFavDocItem(favDocItemDao, callback);
    }

    public Disposable loadServerResult(String url, String path, String charset, LoaderCallback<PrintAttachmentStore> callback) {
        // Returns the Disposable so the caller can cancel the download and unzip.
        return subscribeWithCallback(ApiRepository.downloadAndUnzip(url, path, charset), callback);
    }

    public void removeFavDocQuietly(FavDocItemDao favDocItemDao) {
        // Same removal as removeFavDoc, with no callback supplied by the caller.
        removeFavDocItem(favDocItemDao, LoaderCallback.create());
    }

    /**
     * Only a non-empty result triggers the addSearchQuery call with its key phrase.
     */
    public void loadSearchResults(String keyPhrase, Integer searchId, LoaderCallback<SearchResultsDao> callback) {
        subscribeWithCallback(ApiRepository.searchResults(keyPhrase, searchId)
                .doOnNext(dao -> {
                    if (!dao.isEmpty()) {
                        AppStorage.getInstance().addSearchQuery(dao.getKeyphrase());
                    }
                }), callback);
    }

    public void updateFavBookmark(FavDocItemDao favDocItemDao, FavBookmarkDao time,
                                  String label, LoaderCallback<Boolean> callback) {
        subscribeWithCallback(DaoRequests.updateBookmarkLabel(favDocItemDao, time, label), callback);
    }

    /**
     * The DaoRequests.hasDocument result picks between the server path and the cache path. Both paths can
     * end in a local copy, but the local lookups drop linkId and so return the document without
     * its link target.
     */
    public void loadDocInfo(String base, String documentStorage, String displayDocNum,
                            String linkId, boolean isRedaction, String rdk, LoaderCallback<DocInfoDao> callback) {
        // Server request used when the local lookup in cacheRequest fails. If the response lacks
        // full access and an offline copy exists under the returned base and number, that stored
        // copy replaces the limited response.
        Flowable<DocInfoDao> safeRequest = ApiRepository.getDocInfoWithFallback(base, documentStorage,
                linkId, null, isRedaction, rdk)
                .flatMap(dao -> {
                    if (!dao.getAccessInfo().isFullAccess()) {
                        if (AppStorage.getInstance().hasOfflineDocument(dao.getBase(), dao.getDocNumber())) {
                            return DaoRequests.loadDocInfo(dao.getBase(), dao.getDocNumber(), null);
                        }
                    }
                    return Flowable.just(dao);
                })
                .onErrorResumeNext(e -> {
                    if (AppStorage.getInstance().hasOfflineDocument(base, displayDocNum)) {
                        return DaoRequests.loadDocInfo(base, displayDocNum, null);
                    }
                    return Flowable.error(e);
                });

        // Tries storage first with linkId, and any local error switches to safeRequest.
        Flowable<DocInfoDao> cacheRequest = DaoRequests.loadDocInfo(base, displayDocNum, linkId)
                .onErrorResumeNext(safeRequest)
                .doOnNext(dao -> {
                    if (dao.getSource() == AbstractDao.Source.DOCUMENT_STORAGE) {
                        AdditionalEvents.logDocumentStorageHit();
                    } else {
                        AdditionalEvents.logDocumentStorageMiss();
                    }
                });

        // stored documents are requested through a separate server call
        Flowable<DocInfoDao> serverRequest = (AppStorage.getInstance().hasOfflineDocument(base, documentStorage) ?
                ApiRepository.getDocInfoRemote(base, documentStorage, linkId, null, false, null,
                        null, null, rdk) :
                ApiRepository.getDocInfo(base, documentStorage, linkId, null, false,
                        null, null, null, rdk))
                .flatMap(dao -> {
                    // Limited-access responses are swapped for a stored copy in the same way as in
                    // safeRequest.
                    if (!dao.getAccessInfo().isFullAccess()) {
                        if (AppStorage.getInstance().hasOfflineDocument(dao.getBase(), dao.getDocNumber())) {
                            return DaoRequests.loadDocInfo(dao.getBase(), dao.getDocNumber(), null);
                        }
                    }
                    return Flowable.just(dao);
                })
                .onErrorResumeNext(e -> {
                    // A NoObject error passes on unchanged, so a missing document is reported
                    // rather than hidden behind a stored copy; other errors fall back to the
                    // stored copy found by displayDocNum.
                    if (!NoObjectException.isNoObject(e)) {
                        if (AppStorage.getInstance().hasOfflineDocument(base, displayDocNum)) {
                            return DaoRequests.loadDocInfo(base, displayDocNum, null);
                        }
                    }
                    return Flowable.error(e);
                });

        // All three chains, and the hasOfflineDocument choice inside serverRequest, are built when
        // this method runs. Example: hasDocument emits true and the server returns a document
        // without full access that is stored offline, so the stored copy loaded with a null linkId
        // reaches the callback. If hasDocument emits false and the local load fails, safeRequest
        // runs instead.
        subscribeWithCallback(DaoRequests.hasDocument(base, documentStorage)
                .flatMap(ok -> ok ? serverRequest : cacheRequest), callback);
    }

    public void renameFavDocQuietly(FavDocItemDao favDocItemDao, String name) {
        subscribeWithCallback(DaoRequests.updateFavDocName(favDocItemDao, name), LoaderCallback.create());
    }

    public void loadDocInfoWithSearch(String base, String documentStorage, String displayDocNum,
                                      String linkId, String searchId, boolean isPreviousTab,
                                      SearchCriteria searchCriteria, LoaderCallback<DocInfoDao> callback) {
        // Server only, with searchId and searchCriteria. The stored fallback applies only when
        // isPreviousTab is true and the document is stored, and it keeps linkId only when searchId
        // is null; with searchId "7" it loads with a null linkId.
        subscribeWithCallback(ApiRepository.getDocInfo(base, documentStorage, linkId,
                searchId, false, null, null, searchCriteria, null)
                .onErrorResumeNext(e -> {
                    if (isPreviousTab && AppStorage.getInstance().hasOfflineDocument(base, displayDocNum)) {
                        return DaoRequests.loadDocInfo(base, displayDocNum,
                                searchId != null ? null : linkId);
                    }
                    return Flowable.error(e);
                }), callback);
    }

    public void renameFavDoc(FavDocItemDao favDocItemDao, String name,
                             LoaderCallback<Boolean> callback) {
        // Same update as renameFavDocQuietly, but the caller receives the result.
        subscribeWithCallback(DaoRequests.updateFavDocName(favDocItemDao, name), callback);
    }

    /**
     * Goes straight to the server-with-fallback request and skips the DaoRequests.hasDocument check and the
     * storage checks of loadDocInfo.
     */
    public void loadDocInfoFromServer(String base, String documentStorage, String displayDocNum,
                                      String linkId, boolean isRedaction, String rdk,
                                      LoaderCallback<DocInfoDao> callback) {
        subscribeWithCallback(ApiRepository.getDocInfoWithFallback(base, documentStorage,
                displayDocNum, linkId, isRedaction, rdk), callback);
    }

    public Disposable subscribeFavDocs(Consumer<ArrayList<FavDocItemDao>> consumer) {
        // This one-time load goes straight to the consumer and is not fed into favDocsProcessor,
        // so isFavorite still depends on onFavDocsChanged.
        DaoRequests.loadFavDocItems()
                .compose(RxSchedulers.<ArrayList<FavDocItemDao>>flowableSchedulers())
                .subscribe(consumer);
        // The BehaviorProcessor replays its latest list on subscribe, so the consumer may receive
        // both that replayed list and the stored load.
        return favDocsProcessor.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }
}
