/*
 * Runs a document update on the IntentService worker thread, one intent at a time. onHandleIntent
 * opens a storage session, then runUpdateCheck builds the API request and runs an update check
 * whose listener callbacks store any documents needing update in _pendingDocuments. Unless
 * wifi-only is set without a wifi connection, those documents are downloaded by a
 * DocumentUpdateTask whose listener pushes counts to UpdateManager and drives a progress
 * notification. The session is then saved and the request resumed, while onDestroy cancels a
 * running task and sets _cancelled so a task not yet started is skipped.
 */
package com.calvera.app.loader;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.calvera.app.core.CalveRaApp;
import com.calvera.app.notification.ProgressNotifier;
import com.calvera.app.loader.http.ApiRequest;
import com.calvera.app.loader.http.HttpContextProvider;
import com.calvera.app.loader.tasks.Cancellable;
import com.calvera.app.loader.tasks.DocumentUpdateTask;
import com.calvera.app.loader.check.CheckStage;
import com.calvera.app.loader.check.UpdateCheckTask;
import com.calvera.app.storage.DocumentStorage;
import com.calvera.app.update.UpdateManager;
import com.calvera.app.util.NetworkUtils;
import com.calvera.app.util.UrlUtils;

import org.apache.http.protocol.HttpContext;

public class UpdateService extends IntentService implements HttpContextProvider, CheckStage.Listener, UpdateCallbacks {
    /**
     * Holds the ApiRequest built in createLoader; it stays null when storage was unavailable,
     * which is why getLoader, pauseLoader and resumeLoader check for null.
     */
    private TaskHolder _taskHolder;
    private ProgressNotifier _notifier;
    private DocumentsToUpdate _pendingDocuments;
    private DocumentUpdateTask _updateTask;
    /**
     * Set only in onDestroy and never reset; read just before the update task would start.
     */
    private boolean _cancelled;

    public UpdateService() {
        super("UpdateService");
    }

    @Override
	protected void onHandleIntent(Intent intent) {
        Log.d("CalveRa-App", "onHandleIntent UpdateService -- start");

        StorageSession session = StorageSession.open();
        runUpdateCheck(session);

        CalveRaApp app = CalveRaApp.getInstance();
        // With wifi-only on and no wifi connection, nothing is downloaded; a retry is scheduled
        // only when documents are still not updated.
        if (app.getSettings().isWifiOnly()
                && !NetworkUtils.isWifiConnected(this)) {
            // _pendingDocuments is still null here when the check reported no updates, failed, or
            // never ran because storage was unavailable.
            if (_pendingDocuments != null
                    && _pendingDocuments.getNotUpdatedCount() > 0) {
                UpdateManager.getInstance().scheduleRetry();
            }
        } else if (_pendingDocuments != null
                && _pendingDocuments.getNotUpdatedCount() > 0) {
            _notifier = new ProgressNotifier(this);

            // The task reuses the check's request, which exists whenever _pendingDocuments is
            // non-null, since both are only set while runUpdateCheck runs.
            _updateTask = new DocumentUpdateTask(getLoader().getRequest(), _pendingDocuments, new ProgressListener() {
                @Override
                public void onProgress(DocumentsToUpdate docs) {
                    // onDestroy sets _updateTask to null after cancelling it, which is one way
                    // this branch is reached.
                    if (_updateTask == null || _updateTask.isFinished()) {
                        // the task is gone or finished: only hide the notification
                        _notifier.hide();
                        return;
                    }
                    int totalCount = docs.getTotalCount();
                    int pendingCount = docs.getPendingCount();
                    // Example: with 10 documents of which 3 are still pending, UpdateManager
                    // receives (3, 10); the notification is shown on the first such call only.
                    UpdateManager.getInstance().updateProgress(pendingCount, totalCount);

                    if (!_notifier.isShowing()) {
                        _notifier.show();
                    }
                }

                @Override
                public void onDocumentUpdated(DocumentsToUpdate docs) {
                    if (_updateTask == null || _updateTask.isFinished()) {
                        _notifier.hide();
                        return;
                    }
                    int totalCount = docs.getTotalCount();
                    int pendingCount = docs.getPendingCount();
                    int failedCount = docs.getFailedCount();
                    // Unlike onProgress, this also passes the failed count and leaves the
                    // notification as it is.
                    UpdateManager.getInstance().updateProgress(pendingCount, totalCount, failedCount);
                }

                @Override
                public void onError(Cancellable task) {
                    _notifier.hide();
                }

                @Override
                public void onComplete(DocumentsToUpdate docs) {
                    com.crashlytics.android.a_2.a("updated_docs", "");
                    _notifier.hide();
                }

                @Override
                public void onPaused(DocumentsToUpdate docs) {
                    _notifier.showPaused();
                }
            });

            // Skips the run if onDestroy already fired while the check was running.
            if (!_cancelled) {
                _updateTask.run();
            }
        }

        // Runs whether or not anything was downloaded, so the session opened above is saved and
        // the request paused in runUpdateCheck is resumed.
        finishStorage(session);
        // Cleared so a later intent handled by the same instance does not download documents from
        // this check.
        _pendingDocuments = null;

        Log.d("CalveRa-App", "onHandleIntent UpdateService -- done");
    }

    private void runUpdateCheck(StorageSession session) {
        DocumentStorage storage = DocumentStorage.getInstance();
        if (!storage.isAvailable()) {
            Log.d("CalveRa-App",
                    "Storage is not available. Aborting Update check.");
            return;
        }
        // The request is created and then paused before the check; it is resumed only in
        // finishStorage, after any download.
        createLoader();
        pauseLoader();
        UpdateCheckTask check = new UpdateCheckTask();
        check.setRequest(getLoader().getRequest());
        check.setListener(this);
        check.setStorage(session);
        check.run();
    }

    @Override
    public void onCreate() {
        Log.d("CalveRa-App", "onCreate UpdateService");
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Log.d("CalveRa-App", "onDestroy UpdateService");
        // Cancelling and nulling the task makes listener callbacks that still arrive take their
        // hide-notification branch.
        if (_updateTask != null) {
            _updateTask.cancel();
            _updateTask = null;
        }
        _cancelled = true;
        super.onDestroy();
    }

    private void createLoader() {
        CalveRaApp app = CalveRaApp.getInstance();
        String url = app.getSettings().getServerUrl();
        // The service itself fills three arguments; it implements HttpContextProvider and two
        // other callback interfaces.
        ApiRequest request = new ApiRequest(UrlUtils.buildUrl(url), this,
                this, this);
        _taskHolder = new TaskHolder(request);
    }

    @Override
    public HttpContext createHttpContext(ApiRequest request) {
        CalveRaApp app = CalveRaApp.getInstance();
        return app.getSession().getHttpContext();
    }

    @Override
    public void onCheckFailed(CheckStage task) {
        UpdateManager.getInstance().notifyCheckFailed();
    }

    @Override
    public void onNoUpdates(CheckStage task) {
        // Clears the updating flag and reports no updates with a count of zero and the stored last
        // update time; _pendingDocuments stays null so nothing is downloaded.
        CalveRaApp.getInstance().getSession().setUpdating(false);
        UpdateManager.getInstance().onCheckResult(
                false,
                0,
                CalveRaApp.getInstance().getSettings()
                        .getLastUpdateTime());
    }

    @Override
    public void onSyncFlag(boolean isReceived) {
    }

    @Override
    public void onUpdatesFound(CheckStage task, DocumentsToUpdate docs) {
        // Stored for onHandleIntent to download once the check returns; the session is marked
        // updating and settings record the start before UpdateManager gets the total count.
        _pendingDocuments = docs;

        CalveRaApp.getInstance().getSession().setUpdating(true);
        CalveRaApp.getInstance().getSettings().markUpdateStarted();
        UpdateManager.getInstance().onCheckResult(
                true,
                docs.getTotalCount(),
                CalveRaApp.getInstance().getSettings()
                        .getLastUpdateTime());
    }

    private void finishStorage(StorageSession session) {
        DocumentStorage.getInstance().saveSession(session);
        resumeLoader();
    }

    private void pauseLoader() {
        ApiRequest request = getLoader();
        if (request != null) {
            request.pause();
        }
    }

    private void resumeLoader() {
        ApiRequest request = getLoader();
        if (request != null) {
            request.resume();
        }
    }

    private ApiRequest getLoader() {
        return _taskHolder == null ? null : _taskHolder.get();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, UpdateService.class);
    }
}
