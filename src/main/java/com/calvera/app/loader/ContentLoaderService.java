/*
 * Android service that takes load, storage and account requests from bound components and runs
 * each one as a Runnable on a four-thread pool, reporting results through a ContentLoaderListener.
 * Requests served from local data read or write DocumentStorage inside anonymous runnables.
 * Network requests wrap a task class around a Connection, taken either from the ApiRequest in
 * loaderHolder or built for a given login. Every submission passes through enqueue, which holds
 * tasks in pendingTasks while an upgrade broadcast has paused the service and replays them once
 * the upgrade finishes. Changes to bookmarks and recent docs end by calling startUpdateIfAllowed,
 * which may start UpdateService.
 */
package com.calvera.app.loader;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.calvera.app.core.AppConfig;
import com.calvera.app.core.AppState;
import com.calvera.app.core.CalveRaApp;
import com.calvera.app.daos.BookmarkDao;
import com.calvera.app.daos.CardDao;
import com.calvera.app.daos.DocInfoDao;
import com.calvera.app.daos.DocListDao;
import com.calvera.app.daos.DocZoneContentDao;
import com.calvera.app.daos.DocZoneDao;
import com.calvera.app.daos.RecentDocDao;
import com.calvera.app.daos.searchcard.Field;
import com.calvera.app.html.HtmlUtils;
import com.calvera.app.html.Link;
import com.calvera.app.loader.api.ApiRequest;
import com.calvera.app.loader.api.Connection;
import com.calvera.app.loader.api.Fetcher;
import com.calvera.app.loader.api.HttpContextProvider;
import com.calvera.app.loader.tasks.AuthTask;
import com.calvera.app.loader.tasks.AuthenticatedTask;
import com.calvera.app.loader.tasks.Cancellable;
import com.calvera.app.loader.tasks.CardListTask;
import com.calvera.app.loader.tasks.CardTask;
import com.calvera.app.loader.tasks.CurrentUserTask;
import com.calvera.app.loader.tasks.DocumentByNameTask;
import com.calvera.app.loader.tasks.DocumentPairAltTask;
import com.calvera.app.loader.tasks.DocumentPairTask;
import com.calvera.app.loader.tasks.FieldSearchTask;
import com.calvera.app.loader.tasks.FileTask;
import com.calvera.app.loader.tasks.LinkTask;
import com.calvera.app.loader.tasks.OfflineSearchTask;
import com.calvera.app.loader.tasks.OnlineSearchTask;
import com.calvera.app.loader.tasks.OperationTask;
import com.calvera.app.loader.tasks.ProfileByNameTask;
import com.calvera.app.loader.tasks.ProfileTask;
import com.calvera.app.loader.tasks.SearchTask;
import com.calvera.app.loader.tasks.ZoneContentTask;
import com.calvera.app.loader.upgrade.UpgradeTask;
import com.calvera.app.loader.commands.AuthOperation;
import com.calvera.app.loader.commands.LoadOperation;
import com.calvera.app.loader.commands.LoaderCommand;
import com.calvera.app.search.SearchCriteria;
import com.calvera.app.search.SearchFilter;
import com.calvera.app.storage.DocumentStorage;
import com.calvera.app.storage.StorageManager;
import com.calvera.app.update.UpdateManager;
import com.calvera.app.update.UpdateState;
import com.calvera.app.util.UrlUtils;
import com.calvera.stat.flurry.AdditionalEvents;
import com.crashlytics.android.Crashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.client.CookieStore;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.protocol.HttpContext;

/**
 * Content Loader Service provides API to load data.<br>
 * Tasks are run on a fixed pool of background threads.<br>
 * Components access the service through the binder supplied by {@link #onBind(Intent)}.
 * @see ContentLoaderListener
 */
public class ContentLoaderService extends Service implements HttpContextProvider, UpdateCallbacks {

    /**
     * Pool that runs every enqueued task. It is created in onCreate and swapped out by
     * resetExecutor; both swaps and enqueue are synchronized on the service.
     */
    private ExecutorService executorService;
    /**
     * Set in onCreate and rebuilt by restartLoader. Until it is set, getLoader and getConnection
     * return null.
     */
    private LoaderHolder loaderHolder = null;

    /**
     * Broadcast sent from a pool thread once clearCache has finished wiping the storage cache.
     */
    public static final String ACTION_CACHE_CLEARED = ContentLoaderService.class.getName() + ".ACTION_CACHE_CLEARED";
    /**
     * Tasks submitted while paused is true, kept in arrival order until the upgrade-finished
     * broadcast replays them.
     */
    private LinkedList<Runnable> pendingTasks = new LinkedList<Runnable>();

    /**
     * True between the upgrade-started and upgrade-finished broadcasts. While it is set, enqueue
     * parks tasks and startUpdateIfAllowed starts no update.
     */
    private boolean paused;

    private ApiRequest getLoader() {
        return loaderHolder == null ? null : loaderHolder.get();
    }

    /**
     * Network tasks capture this value when they are built, so a task enqueued before
     * restartLoader keeps the old connection. It is null if no loader exists yet.
     */
    final Connection getConnection() {
        ApiRequest loader = getLoader();
        return loader == null ? null : loader.getConnection();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d("CalveRa-App", "onBind ContentLoaderService");
        // Each bind, first or later, restarts the loader that onUnbind stopped, and each bind gets
        // a new ServiceBinder.
        startLoader();
        return new ServiceBinder(this);
    }

    private void startLoader() {
        ApiRequest loader = getLoader();
        if (loader != null) {
            loader.start();
        }
    }

    private void stopLoader() {
        ApiRequest loader = getLoader();
        if (loader != null) {
            loader.stop();
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {

        Log.d("CalveRa-App", "onUnbind ContentLoaderService");
        stopLoader();
        // Returning true asks the system to call onRebind instead of onBind when clients bind
        // again, and onRebind starts the loader in the same way.
        return true;
    }

    @Override
    public void onRebind(Intent intent) {
        Log.d("CalveRa-App", "onRebind ContentLoaderService");
        startLoader();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("CalveRa-App", "onCreate ContentLoaderService");
        // The pool has to exist before checkAppVersion runs, because an upgrade is queued through
        // enqueue, and enqueue drops tasks while executorService is null.
        executorService = Executors.newFixedThreadPool(4);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppState.ACTION_CHANGED);
        intentFilter.addAction(UpgradeTask.ACTION_STARTED);
        intentFilter.addAction(UpgradeTask.ACTION_FINISHED);

        // Registered before the version check queues an UpgradeTask, so the upgrade-started
        // broadcast can set paused before other work runs.
        registerReceiver(broadcastReceiver, intentFilter);

        initLoaderHolder();

        // The boolean result is not read here.
        checkAppVersion();
    }

    private boolean checkAppVersion() {
        boolean wasUpdated = false;
        try {
            // The version code of the installed package is compared with the one DocumentStorage
            // saved on the previous launch.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            int lastVersionCode = info.versionCode;
            int currentVersionCode = DocumentStorage.getInstance().getVersionCode();
            // A stored value of 0 means nothing has been saved yet, which is treated as the first
            // launch and never as an upgrade.
            if (currentVersionCode == 0) { //first time launch
                CalveRaApp.getInstance().getSession().setFirstLaunch(true);
            }
            // Worked example: stored 41 and installed 42 give handleVersionUpgrade(41, 42). Stored
            // 0 sets only the first-launch flag, and equal values do nothing.
            if (currentVersionCode != lastVersionCode && currentVersionCode > 0) {
                wasUpdated = true;
                handleVersionUpgrade(currentVersionCode, lastVersionCode);
            }
            // The installed code is saved every time, even when nothing changed, so the next
            // launch compares against this run.
            DocumentStorage.getInstance().setVersionCode(lastVersionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("CalveRa-App", "Version check", e);
        }
        return wasUpdated;
    }

    private void handleVersionUpgrade(int prevVersion, final int curVersion) {
        // The old version is recorded in preferences and as a crash-report key before the upgrade
        // task runs.
        CalveRaApp.getInstance().getPreferences().setPreviousVersion(prevVersion);
        Crashlytics.setInt("prevVersion", prevVersion);

        // The task goes through enqueue like any other. Broadcasts it sends can pause the service,
        // and later requests then wait in pendingTasks.
        enqueue(new UpgradeTask(this, prevVersion, curVersion));
    }

    @Override
    public synchronized void onDestroy() {
        Log.d("CalveRa-App", "onDestroy ContentLoaderService");

        unregisterReceiver(broadcastReceiver);

        // shutdown lets queued tasks finish but makes the pool refuse new work. From here on
        // enqueue ignores every new task because isShutdown is true.
        executorService.shutdown();
        super.onDestroy();
    }

    public void searchDocuments(final String zoneId, final String query, final String sortFlag, final String order,
                                final SearchCriteria searchCriteria, boolean immediately, final ContentLoaderListener listener) {
        SearchTask loader = new SearchTask(getConnection(), zoneId, query, sortFlag, order, searchCriteria, listener);
        // With immediately set, the task skips enqueue, so neither the pool nor the paused hold
        // applies, and execute is called on the caller's thread.
        if (!immediately) {
            enqueue(loader);
        } else {
            loader.execute();
        }
    }

    /**
     * Load a single document
     *
     * @param docId - document ID
     * @param tip
     * @param sectionId - the id of a document's section, use "" for the whole document
     * @param listener - listener that gets notified about the loading result
     */
    public void loadDocInfo(final String docId, final String tip, final String sectionId,
            final ContentLoaderListener listener) {
        // All lookups happen on a pool thread. Nothing runs when listener is null.
        enqueue(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    DocInfoDao docInfo = DocumentStorage.getInstance().getDocInfo(docId, tip, true);
                    if (docInfo != null) {
                        // An empty sectionId means the whole document. Any other value narrows the
                        // result to that section.
                        if (!HtmlUtils.isEmpty(sectionId)) {
                            DocInfoDao section = HtmlUtils.getSection(docInfo, sectionId);
                            // A section whose content is empty is reported as missing, just like a
                            // document that is not stored at all.
                            if (HtmlUtils.isEmpty(section.getContent())) {

                                // the section has no stored content
                                listener.onDocInfoMissing(docId, tip, sectionId);

                            } else {
                                listener.onDocInfoLoaded(section,
                                        ContentLoaderListener.Source.DOCUMENT_STORAGE);
                            }
                        } else {
                            listener.onDocInfoLoaded(docInfo,
                                    ContentLoaderListener.Source.DOCUMENT_STORAGE);
                        }
                    } else {
                        listener.onDocInfoMissing(docId, tip, sectionId);
                    }
                }
            }
        });
    }

    /**
     * Load document zone content.<br>
     * Stored content is returned to {@link ContentLoaderListener#onDocZoneContentLoaded},
     * otherwise {@link ContentLoaderListener#onDocInfoWithZoneLoaded(DocInfoDao, DocZoneDao)} is called
     *
     * @param docInfo - document the zone belongs to
     * @param docZone - zone record to load
     * @param listener - result listener
     */
    public void loadDocZoneContent(final DocInfoDao docInfo, final DocZoneDao docZone,
            final ContentLoaderListener listener) {
        // The zone is served only from local data. When neither source has it, the listener gets
        // onDocInfoWithZoneLoaded so the caller can fetch it. docInfo must not be null.
        enqueue(new Runnable() {

            @Override
            public void run() {
                if (listener != null) {

                    // get cached content
                    if (!HtmlUtils.isEmpty(docInfo.getContent())) {
                        // the document has content - take the zone from it
                        DocZoneContentDao cachedContent = HtmlUtils.getZoneContent(
                                docInfo, docZone);
                        if (cachedContent != null) {
                            listener.onDocZoneContentLoaded(cachedContent, docInfo.getDocId(),
                                    docInfo.getTip(), ContentLoaderListener.Source.DOCUMENT_STORAGE);
                        } else {
                            listener.onDocInfoWithZoneLoaded(docInfo, docZone);
                        }

                    } else {
                        // Without an in-memory body, the zone content is looked up in
                        // DocumentStorage.
                        DocZoneContentDao cachedContent = DocumentStorage.getInstance()
                                .getDocZoneContent(docInfo, docZone, true);
                        if (cachedContent != null) {
                            listener.onDocZoneContentLoaded(cachedContent, docInfo.getDocId(),
                                    docInfo.getTip(), ContentLoaderListener.Source.DOCUMENT_STORAGE);
                        } else {
                            listener.onDocInfoWithZoneLoaded(docInfo, docZone);
                        }
                    }
                }
            }
        });
    }

    public void loadDocZoneContentWithCriteria(DocInfoDao docInfo, DocZoneDao docZone,
            SearchFilter criteria, ContentLoaderListener listener) {
        // Unlike loadDocZoneContent, this path always goes through a network task, passing the
        // filter along.
        Runnable request = new ZoneContentTask(getConnection(), docInfo, docZone, criteria, listener);
        enqueue(request);
    }

    public void startUpdateIfAllowed(boolean force, AdditionalEvents.UpdateType updateType) {
        final long lastUpdated = com.calvera.app.core.CalveRaApp.getInstance().getPreferences().getLastUpdateTime();
        // The update is forced when more than an hour has passed since the last update. For
        // example, 90 minutes gives 5,400,000 ms, which exceeds 3,600,000 ms.
        boolean shouldForce = (System.currentTimeMillis() - lastUpdated) > 3600000L; //3600 sec = 1 hour

        boolean isUpdating = UpdateManager.getInstance().getStatus() == UpdateState.Status.CHECKING;
        boolean isFreshlyLoggedIn = CalveRaApp.getInstance().getSession().isFreshlyLoggedIn();

        // An update is considered only when a login is stored or the configuration needs no login.
        if (!TextUtils.isEmpty(CalveRaApp.getInstance().getPreferences().getLogin())
                || !AppConfig.requiresLogin()) {
            // An update runs when no check is in progress and the session is not freshly logged
            // in, or when it is forced by age or by the caller. Even then, nothing starts while
            // paused.
            if ((!isUpdating && !isFreshlyLoggedIn) || shouldForce || force) {
                if (!paused) {
                    AdditionalEvents.logUpdate(updateType);
                    // Starting an intent service is asynchronous, so this returns at once. Callers
                    // on pool threads and on the main thread both use it.
                    ContentLoaderService.this.startService(UpdateService.createIntent(ContentLoaderService.this));
                }
            }
        }
    }

    public void loadDocList(final ContentLoaderListener listener) {

        // Reads the stored document list on a pool thread. When nothing is stored, onComplete is
        // called instead of onDocListLoaded.
        enqueue(new Runnable() {
            @Override
            public void run() {

                if (listener != null) {
                    final DocListDao docList = DocumentStorage.getInstance().getDocList();
                    if (docList != null) {
                        listener.onDocListLoaded(docList,
                                ContentLoaderListener.Source.DOCUMENT_STORAGE);
                    } else {
                        listener.onComplete();
                    }
                }
            }
        });
    }

    public void loadFavoriteDocList(final ContentLoaderListener listener) {
        // Same pattern for favorites, but results go to onDocListUpdated and an empty store gives
        // onReset.
        enqueue(new Runnable() {
            @Override
            public void run() {

                if (listener != null) {
                    final DocListDao docList = DocumentStorage.getInstance().getFavoriteDocList();
                    if (docList != null) {
                        listener.onDocListUpdated(docList,
                                ContentLoaderListener.Source.DOCUMENT_STORAGE);
                    } else {
                        listener.onReset();
                    }
                }
            }
        });
    }

    public void loadLastOpenedDocList(final ContentLoaderListener listener) {
        // Same pattern for last-opened docs, with onDocListRefreshed for a result and onClear when
        // nothing is stored.
        enqueue(new Runnable() {
            @Override
            public void run() {

                if (listener != null) {
                    final DocListDao docList = DocumentStorage.getInstance().getLastOpenedDocList();
                    if (docList != null) {
                        listener.onDocListRefreshed(docList,
                                ContentLoaderListener.Source.DOCUMENT_STORAGE);
                    } else {
                        listener.onClear();
                    }
                }
            }
        });
    }

    public void loadLink(final Link link, final ContentLoaderListener listener) {
        Runnable task = new LinkTask(getConnection(), link, listener);
        enqueue(task);
    }

    public void loadSearchResults(final String searchQuery, final boolean online,
            final boolean refresh, final ContentLoaderListener listener) {
        // The connection is read when the runnable runs, not when it is queued. The listener must
        // be non-null because it is called without a check.
        enqueue(new Runnable() {
            @Override
            public void run() {
                Runnable task;
                if (online) {
                    task = new OnlineSearchTask(getConnection(), searchQuery, refresh, listener);
                } else {
                    task = new OfflineSearchTask(getConnection(), searchQuery, refresh, listener);
                }
                // The search task runs on this same pool thread, so the recent-searches list below
                // is read only after the search has finished.
                task.run();
                DocumentStorage ds = DocumentStorage.getInstance();
                listener.onStringListLoaded(ds.getRecentSearches(), ContentLoaderListener.Source.DOCUMENT_STORAGE);
            }
        });
    }

    public void loadDocumentByName(final String doc_name, final ContentLoaderListener listener) {
        Runnable task = new DocumentByNameTask(getConnection(), doc_name, listener);
        enqueue(task);
    }

    public void downloadFile(final URI uri, final ContentLoaderListener listener) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                // The listener gets onFinish before the download begins. Saving and failure are
                // then reported through onFileSaved or onRetry.
                listener.onFinish();
                // The FileTask gets its own ProgressListener that writes the file, not the
                // caller's listener, and runs synchronously on this pool thread.
                new FileTask(getConnection(), uri, false,
                        new ProgressListener() {

                            @Override
                            public void saveDownloadedFile(String fileName, InputStream is,
                                    String mimeType) {
                                File f = Environment
                                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                                File file = new File(f, fileName);
                                f.mkdirs();
                                try {
                                    // The file name comes from the server. Comparing canonical
                                    // paths stops a name such as "../x" from writing outside the
                                    // Downloads folder.
                                    if (!isInsideFolder(f, file)) {
                                        throw new IOException("Invalid file name: " + fileName);
                                    }
                                    writeStreamToFile(file, is);
                                    listener.onFileSaved(file, mimeType);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // Both a rejected name and a write error lead to onRetry.
                                    listener.onRetry();
                                }
                            }

                            private boolean isInsideFolder(File folder, File file) throws IOException {
                                String base = folder.getCanonicalPath();
                                String path = file.getCanonicalPath();
                                // The trailing separator makes the check fail for sibling folders
                                // with a shared prefix and for the folder itself.
                                return path.startsWith(base + File.separator);
                            }

                            void writeStreamToFile(File file, InputStream is) throws IOException {
                                OutputStream os = null;
                                try {
                                    os = new FileOutputStream(file);
                                    byte bytes[] = new byte[1024];
                                    int count;
                                    // Copies in 1024-byte chunks until read returns 0 or -1. The
                                    // output stream is closed in finally, while the input stream
                                    // is left to the caller.
                                    while ((count = is.read(bytes)) > 0) {
                                        os.write(bytes, 0, count);
                                    }
                                    os.flush();
                                } finally {
                                    if (os != null) {
                                        os.close();
                                    }
                                }
                            }

                            @Override
                            public void onDownloadFailed(LoaderCommand command, Exception ex) {
                                // A failed download is also reported as onRetry.
                                listener.onRetry();
                            }

                        }).run();
            }
        });
    }

    public void loadFile(URI uri, ContentLoaderListener listener) {
        // Unlike downloadFile, the caller's listener is passed straight to the task.
        enqueue(new FileTask(getConnection(), uri, true, listener));
    }

    public void clearCache() {
        enqueue(new Runnable() {
            @Override
            public void run() {
                StorageManager.getInstance().clearCache();
                // The broadcast goes out only after clearing finishes, on the pool thread.
                ContentLoaderService.this.sendBroadcast(new Intent(ACTION_CACHE_CLEARED));
            }
        });
    }

    /**
     * Kill all pending tasks by resetting the executor
     */
    public synchronized void resetExecutor() {
        // The new pool is installed before the old one is shut down, and enqueue is locked on the
        // same monitor, so submissions never meet a shut-down executor. shutdownNow interrupts
        // running tasks and discards queued ones, but pendingTasks is kept.
        ExecutorService newExecutor = Executors.newFixedThreadPool(4);
        ExecutorService workingExecutor = executorService;
        executorService = newExecutor;
        workingExecutor.shutdownNow();
    }

    public void addBookmarkWithNote(final BookmarkDao bookmark, final String noteText,
            final ContentLoaderListener listener) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                // The note is saved before the listener is told, and onStart is what signals
                // completion to the caller.
                DocumentStorage.getInstance().addBookmarkNote(bookmark, noteText);
                if (listener != null) {
                    listener.onStart();
                }
            }
        });
    }

    public void updateBookmarkNote(final BookmarkDao bookmark, final String noteText,
            final ContentLoaderListener listener) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                DocumentStorage.getInstance().updateBookmarkNote(bookmark, noteText);
                if (listener != null) {
                    listener.onStart();
                }
            }
        });
    }

    public void removeBookmark(final BookmarkDao item) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                DocumentStorage.getInstance().removeBookmark(item);
                // After a storage change, the update is forced when a sync is already pending, so
                // the change is sent even during a running check or a fresh login.
                boolean force = StorageSession.getInstance().isSyncPending();
                startUpdateIfAllowed(force, AdditionalEvents.UpdateType.AUTO);
            }
        });
    }

    public Cancellable loadDocumentPair(String zoneId, String docId,
            ContentLoaderListener listener) {
        // The task is returned as a Cancellable as well as queued, so the caller can cancel it
        // after submission.
        DocumentPairTask t = new DocumentPairTask(getConnection(), zoneId, docId, listener);
        enqueue(t);
        return t;
    }

    public Cancellable loadDocumentPairAlt(String zoneId, String docId,
            ContentLoaderListener listener) {
        DocumentPairAltTask t = new DocumentPairAltTask(getConnection(), zoneId, docId, listener);
        enqueue(t);
        return t;
    }

    public void loadRecentSearches(final ContentLoaderListener listener) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // The listener is called even when the list is null, unlike the document-list
                    // loaders.
                    final LinkedList<String> searches = DocumentStorage.getInstance().getRecentSearches();
                    listener.onStringListLoaded(searches,
                            ContentLoaderListener.Source.DOCUMENT_STORAGE);
                }
            }
        });
    }

    public void loadCardList(ContentLoaderListener listener) {
        Runnable task = new CardListTask(getConnection(), listener);
        enqueue(task);
    }

    public void searchByField(Field field, String value, String searchQuery,
            final ContentLoaderListener listener) {
        Runnable task = new FieldSearchTask(getConnection(), field, value, searchQuery, listener);
        enqueue(task);
    }

    public void loadCard(CardDao card, ContentLoaderListener listener) {
        Runnable task = new CardTask(getConnection(), card, listener);
        enqueue(task);
    }

    public void loadWithOperation(String folder, String page, String tip, String sortFlag,
            LoadOperation operation, boolean self, ContentLoaderListener listener) {
        Runnable task = new OperationTask(getConnection(), folder, page, tip, sortFlag, operation,
                self, listener);
        enqueue(task);
    }

    public void loadAuthenticated(String folder, String page, boolean onlySuccessful,
            ContentLoaderListener listener) {
        Runnable task = new AuthenticatedTask(getConnection(), folder, page, onlySuccessful, listener);
        enqueue(task);
    }

    public void loadCurrentUser(final ContentLoaderListener listener) {
        enqueue(new CurrentUserTask(getConnection(), listener));
    }

    public void loadProfile(final ContentLoaderListener listener) {
        // Credentials come from app configuration rather than from the stored login, and AppState
        // decides whether the alternate password is used.
        String login = AppConfig.getDefaultLogin();
        String password;
        if (AppState.useAlternatePassword()) {
            password = AppConfig.getAlternatePassword();
        } else {
            password = AppConfig.getDefaultPassword();
        }
        ProfileTask task = new ProfileTask(getConnection(), login, password, listener);
        enqueue(task);
    }

    // while paused, tasks are kept until the paused mode is over
    private synchronized void enqueue(Runnable task) {
        // Tasks are dropped without notice when the pool is missing or shut down, for example
        // before onCreate or after onDestroy.
        if (executorService != null && !executorService.isShutdown()) {
            // While an upgrade runs, tasks wait in pendingTasks in arrival order instead of
            // running.
            if (paused) {
                pendingTasks.add(task);
            } else {
                executorService.execute(task);
            }
        }
    }

    public void updateStoredVersion(final int newVersion, final int drBaseVersion) {
        // The version pair is written on a pool thread, so a read that was queued earlier may
        // still see the old values.
        enqueue(new Runnable() {
            @Override
            public void run() {
                DocumentStorage.getInstance().updateVersions(newVersion, drBaseVersion);
            }
        });
    }

    public Fetcher getFetcher() {
        // getLoader is dereferenced directly, so this needs onCreate to have built the loader
        // holder.
        return new Fetcher(getLoader().getClient());
    }

    @Override
    public HttpContext createHttpContext(ApiRequest apiRequest) {
        // Every ApiRequest gets the same session context, whatever the argument, so all requests
        // share the session's cookies.
        return CalveRaApp.getInstance().getSession().getHttpContext();
    }

    public void logout(final ContentLoaderListener loginListener) {
        // UpdateService is stopped before the logout is queued, so no update keeps running under
        // the old session.
        stopService(new Intent(this, UpdateService.class));

        Runnable task = new AuthTask(getConnection(),
                AuthOperation.LOGOUT, null, null, null, null, null,
                loginListener);
        enqueue(task);
    }

    private void initLoaderHolder() {
        String login = CalveRaApp.getInstance().getPreferences().getLogin();
        // The server URL depends on the login stored at this moment. restartLoader calls this
        // again to pick up a changed login.
        loaderHolder = new LoaderHolder(
                new ApiRequest(UrlUtils.getServerUrl(login), this, this, this));
    }

    public void login(final String login, final String password,
            final ContentLoaderListener loginListener) {

        enqueue(new Runnable() {
            @Override
            public void run() {
                // Assumes the shared session context holds a cookie store, since the result is
                // cast and used without a check.
                CookieStore cookieStore = (CookieStore) CalveRaApp.getInstance().getSession().getHttpContext()
                        .getAttribute(ClientContext.COOKIE_STORE);
                String currentLogin = CalveRaApp.getInstance().getPreferences().getLogin();
                // Stored cookies together with a stored login mean an earlier session is still
                // open. It is logged out first, on this same thread, with a bare ProgressListener,
                // so the caller hears only about the login.
                if (!cookieStore.getCookies().isEmpty() && !TextUtils.isEmpty(currentLogin)) {
                    Runnable logoutTask = new AuthTask(
                            createConnection(currentLogin), AuthOperation.LOGOUT, currentLogin, null,
                            UrlUtils.usesCustomHost(currentLogin) ? UrlUtils.getCustomHost() : null, null,
                            null, new ProgressListener());
                    logoutTask.run();
                }

                // The login uses a connection built for the new login's server, not the loader's
                // connection. A custom host is passed only when UrlUtils says this login uses one.
                Runnable loginTask = new AuthTask(
                        createConnection(login), AuthOperation.LOGIN, login, password,
                        UrlUtils.usesCustomHost(login) ? UrlUtils.getCustomHost() : null, null, null,
                        loginListener);

                loginTask.run();
            }
        });

    }

    public void loadProfileByName(String name, ContentLoaderListener listener) {
        // The connection's server is picked from the given name, not from the stored login.
        enqueue(new ProfileByNameTask(createConnection(name), listener));
    }

    public void requestPasswordReset(final String login, final String token,
            final String password, final ContentLoaderListener listener) {
        enqueue(new AuthTask(createConnection(login), AuthOperation.PASSWORD_RESET, login, null,
                UrlUtils.usesCustomHost(login) ? UrlUtils.getCustomHost() : null, token, password,
                listener));

    }

    /**
     * Create a connection to the server of the given login
     */
    private Connection createConnection(String login) {
        // Connections built here share the session's HTTP context, so cookies set during login are
        // seen by later requests.
        return new Connection(this, UrlUtils.getServerUrl(login),
                CalveRaApp.getInstance().getSession().getHttpContext(), null);
    }

    public void addBookmark(final BookmarkDao bookmark,
            final ContentLoaderListener listener) {

        enqueue(new Runnable() {
            @Override
            public void run() {
                BookmarkDao newBookmark = bookmark;
                // Whether the bookmark existed is read before addBookmark, so the listener can
                // tell a new bookmark from a replaced one.
                boolean existed = DocumentStorage.getInstance().containsBookmark(newBookmark.getDocId(),
                        newBookmark.getTip());
                DocumentStorage.AddBookmarkResult result = DocumentStorage.getInstance().addBookmark(newBookmark);

                if (listener != null) {
                    listener.onBookmarkAdded(newBookmark, result, existed);
                }
                boolean force = StorageSession.getInstance().isSyncPending();
                startUpdateIfAllowed(force, AdditionalEvents.UpdateType.AUTO);
            }
        });
    }

    public void loadBookmarks(final ContentLoaderListener listener) {

        enqueue(new Runnable() {
            @Override
            public void run() {
                ArrayList<BookmarkDao> bookmarks = DocumentStorage.getInstance().getBookmarks();

                // A null list with a listener present leads to onResume instead of
                // onBookmarksLoaded.
                if (bookmarks != null && listener != null) {

                    listener.onBookmarksLoaded(bookmarks,
                            ContentLoaderListener.Source.DOCUMENT_STORAGE);

                } else if (listener != null) {
                    listener.onResume();
                }
            }
        });
    }

    public void loadRecentDocs(final ContentLoaderListener listener) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                ArrayList<RecentDocDao> list = DocumentStorage.getInstance().getRecentDocs();
                // A null list with a listener present leads to onDone.
                if (list != null && listener != null) {
                    listener.onRecentDocsLoaded(list,
                            ContentLoaderListener.Source.DOCUMENT_STORAGE);
                } else if (listener != null) {
                    listener.onDone();
                }
            }
        });
    }

    public void clearRecentDocs() {
        enqueue(new Runnable() {
            @Override
            public void run() {
                // Clearing is done by storing an empty list, after which an update may be started.
                DocumentStorage.getInstance().setRecentDocs(new ArrayList<RecentDocDao>());

                boolean force = StorageSession.getInstance().isSyncPending();
                startUpdateIfAllowed(force, AdditionalEvents.UpdateType.AUTO);
            }
        });
    }

    public void clearStorage() {
        enqueue(new Runnable() {
            @Override
            public void run() {
                StorageManager.getInstance().clearStorage();
            }
        });
    }

    public void addRecentDoc(final RecentDocDao recentDoc,
            final boolean simple) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                RecentDocDao tmp = recentDoc;
                DocumentStorage.getInstance().addRecentDoc(tmp, simple);
                boolean force = StorageSession.getInstance().isSyncPending();
                startUpdateIfAllowed(force, AdditionalEvents.UpdateType.AUTO);
            }
        });
    }

    @Override
    public void refreshUpdates(boolean force) {
        // Only a true flag triggers a check, and it is passed on as false, so startUpdateIfAllowed
        // still applies its own age, state and pause rules.
        if (force) {
            startUpdateIfAllowed(false, AdditionalEvents.UpdateType.AUTO);
        }
    }

    public void applySearchFilter(final SearchFilter filter, final boolean allChecked,
            final List<Integer> unchecked) {

        enqueue(new Runnable() {
            @Override
            public void run() {
                // The connection is read when the task runs, so a restartLoader that happens in
                // between is taken into account.
                filter.apply(allChecked, unchecked, getConnection());
            }
        });
    }

    public void loadDocumentEntry(final String zoneId, final String docId,
            final ContentLoaderListener listener) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {

                    // The entry is passed to the listener as returned by storage, together with
                    // the ids it was asked for.
                    LinkedList<String> entry = DocumentStorage.getInstance().getDocumentEntry(zoneId, docId);
                    listener.onStringsLoaded(zoneId, docId, entry);
                }
            }
        });
    }

    public void restartLoader() {
        // The old loader is stopped before the holder is replaced, so it cannot keep running
        // unreferenced. The new one starts with the current login's server.
        stopLoader();
        initLoaderHolder();
        startLoader();
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // AppState.ACTION_CHANGED is registered but causes no action here. Only the upgrade
            // start and finish broadcasts change paused.
            if (!AppState.ACTION_CHANGED.equals(intent.getAction())) {
                if (UpgradeTask.ACTION_STARTED.equals(intent.getAction())) {
                    paused = true;
                } else if (UpgradeTask.ACTION_FINISHED.equals(intent.getAction())) {
                    // paused is cleared before replaying, so enqueue hands each held task to the
                    // pool instead of adding it back to the list being iterated.
                    paused = false;

                    // paused mode is over - check for updates
                    startUpdateIfAllowed(false, AdditionalEvents.UpdateType.AUTO);

                    // schedule all pending tasks
                    for (Runnable task : pendingTasks) {
                        // Held tasks are resubmitted in the order they arrived, and the list is
                        // emptied afterwards.
                        enqueue(task);
                    }
                    pendingTasks.clear();
                }
            }
        }
    };

}
