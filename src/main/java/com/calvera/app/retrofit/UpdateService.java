/*
 * Background intent service that runs an update check for each intent it handles and forwards the
 * checker's callbacks to the shared UpdateManager, the app's update state and a Notifier.
 * onHandleIntent creates the notifier first, because the callbacks that touch it rely on that
 * field. It then starts the checker and requests updates only when allowed.
 */
package com.calvera.app.retrofit;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.calvera.app.core.CalveRaApp;
import com.calvera.app.notifications.Notifier;
import com.calvera.app.retrofit.requests.UpdateChecker;
import com.calvera.app.update.UpdateManager;
import com.calvera.app.util.NetworkUtils;
import com.crashlytics.android.Crashlytics;

public class UpdateService extends IntentService implements UpdateChecker.Listener {

    private Notifier notifier;

    public static Intent createIntent(Context context) {
        return new Intent(context, UpdateService.class);
    }

    public UpdateService() {
        super(UpdateService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d("CalveRa-App", "onHandleIntent UpdateService -- start");
        notifier = new Notifier(this);
        // True unless auto-update is on and NetworkUtils.isMobileNetwork reports false; for
        // example, auto-update on over mobile data gives true, so the check below is skipped.
        boolean doNotUpdate = !(CalveRaApp.getInstance().getSettings().isAutoUpdate() && !NetworkUtils.isMobileNetwork(this));
        UpdateChecker checker = new UpdateChecker(this);
        checker.start();
        if (!doNotUpdate) {
            checker.checkForUpdates();
        }
        Log.d("CalveRa-App", "onHandleIntent UpdateService -- done");
    }

    @Override
    public void onCancelled() {
        UpdateManager.getInstance().cancel();
    }

    @Override
    public void onCheckComplete() {
        CalveRaApp.getInstance().getUpdateState().setUpdating(false);
        // No update was found, so the updating flag is cleared and the manager is started with
        // zero documents.
        UpdateManager.getInstance().startUpdate(false, 0, CalveRaApp.getInstance().getSettings().getLastUpdateTime());
    }

    @Override
    public void onUpdateAvailable(DocumentsToUpdate documentsToUpdate) {
        CalveRaApp.getInstance().getUpdateState().setUpdating(true);
        CalveRaApp.getInstance().getSettings().resetUpdateState();
        // The updating flag and saved update state are reset before the manager starts with this
        // batch's total.
        UpdateManager.getInstance().startUpdate(true, documentsToUpdate.getTotal(), CalveRaApp.getInstance().getSettings().getLastUpdateTime());
    }

    @Override
    public void onDocumentUpdated(DocumentsToUpdate documentsToUpdate) {
        int all = documentsToUpdate.getTotal();
        int prepared = documentsToUpdate.getUpdated();
        UpdateManager.getInstance().setProgress(prepared, all);
        // The notifier is shown on the first document update and left alone afterwards while it
        // stays visible.
        if (!notifier.isVisible()) {
            notifier.show();
        }
    }

    @Override
    public void onDocumentProgress(DocumentsToUpdate documentsToUpdate) {
        int all = documentsToUpdate.getTotal();
        int updated = documentsToUpdate.getUpdated();
        int failed = documentsToUpdate.getFailed();
        // Unlike onDocumentUpdated, this also passes the failed count and never touches the
        // notifier.
        UpdateManager.getInstance().setProgress(updated, all, failed);
    }

    @Override
    public void onUpdateError() {
        notifier.showFailure();
    }

    @Override
    public void onUpdateFinished() {
        Crashlytics.setString("updated_docs", "");
        notifier.showSuccess();
    }
}
