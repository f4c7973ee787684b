/*
 * Base for the app's screens, built on top of the modal-message activity. It ties lifecycle
 * callbacks to statistics sessions, to a receiver for connectivity and cache-cleared broadcasts,
 * and to an observer on the shared update state. It also runs the save-file flow: createDocument
 * remembers the file and asks the system for a destination, and onActivityResult with code 67
 * passes the chosen uri to downloadAndOpen. That method exports the file, offers to open it and
 * then clears the pending file. Dialogs go through the inherited dialog manager inside runSafely,
 * and subclasses react through the empty hook methods.
 */
package com.calvera.app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import app.stat.StatManager;
import com.calvera.app.R;
import com.calvera.app.daos.FileDao;
import com.calvera.app.home.CalveRaHomeActivity;
import com.calvera.app.retrofit.loader.DocumentService;
import com.calvera.app.retrofit.loader.LoaderCallback;
import com.calvera.app.update.UpdateState;
import com.calvera.app.update.UpdateStateHolder;
import com.calvera.app.update.UpdateWorkerKt;
import com.calvera.app.util.CrashlyticsUtils;
import com.calvera.app.util.NetworkUtils;
import com.calvera.app.util.RemoteConfigUtils;
import com.calvera.stat.flurry.AdditionalEvents;
import com.calvera.stat.flurry.FlurryManager;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public abstract class BaseActivity extends ModalMessageActivity {
    // Requests
    private FileDao pendingDownloadFile;
    /**
     * Run once and then cleared when the permission request with code 170 is granted.
     */
    private PermissionCallback pendingPermissionCallback;
    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        // Captured when the activity object is constructed and updated on each change. Only a real
        // switch between online and offline reaches onConnectivityChanged, not every connectivity
        // broadcast.
        boolean connected = NetworkUtils.isOnline(CalveRaApp.getInstance());

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ACTION_CACHE_CLEARED".equals(intent.getAction())) {
                onCacheCleared();
            }
            else if (android.net.ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                boolean isOnline = NetworkUtils.isOnline(CalveRaApp.getInstance());
                if (isOnline != connected) {
                    connected = isOnline;
                    onConnectivityChanged(connected);
                }
            }
        }
    };
    /**
     * Observable notifications arrive on whichever thread calls notifyObservers, so the check is
     * posted to the UI thread, where it may show a dialog.
     */
    private Observer cacheObserver = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handleUpdateState(UpdateStateHolder.getInstance());
                }
            });
        }
    };

    /**
     * Going online starts an automatic update check, while going offline does nothing here;
     * overrides drop that check unless they call super.
     */
    protected void onConnectivityChanged(boolean connected) {
        if (connected) {
            UpdateWorkerKt.checkUpdates(AdditionalEvents.UpdateType.AUTO);
        }
    }

    // Hook for overriding; called when the cache-cleared broadcast is received
    protected void onCacheCleared() { }

    public void onFileUriReceived(Uri uri) { }

    protected void onVoiceResult(String text) { }

    protected void onPostInitHook() { }

    protected void onPostCreateHook() { }

    // Helper method to go to the home screen
    protected final void goHome() {
        Intent intent = new Intent(this, CalveRaHomeActivity.class);
        // CLEAR_TOP together with SINGLE_TOP finishes the activities above an existing home screen
        // and hands the intent to it instead of creating another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    // Export the pending file to the given uri and report the result
    protected void downloadAndOpen(final Uri uri) {
        // The export reads pendingDownloadFile as set by createDocument, and onResult reads it
        // again for the content type. It must therefore stay set until clearDownload runs at the
        // end of each branch.
        DocumentService.getInstance().exportFileToUri(pendingDownloadFile, uri, new LoaderCallback<Boolean>() {
            @Override
            public void onError(Throwable t) {
                clearDownload();
                // The failure dialog is not stacked on top of one that is already showing.
                if (!isDialogHandled(R.string.dialog_download_file_failed_title, null))
                    showAlertDialog(R.string.dialog_download_file_failed_title);
            }

            @Override
            protected void onResult(Boolean result) {
                if (result) {
                    Bundle resultHandle = new Bundle();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, pendingDownloadFile.getContentType());

                    List<ResolveInfo> linfo = getPackageManager().queryIntentActivities(intent, 0);
                    // True when no installed activity can view this content type; the completed
                    // dialog receives this under fileOpenSendModeKey, together with the uri and
                    // type.
                    resultHandle.putBoolean(BaseAlertDialogFragment.fileOpenSendModeKey, (linfo == null || linfo.size() == 0));
                    resultHandle.putParcelable(BaseAlertDialogFragment.fileUriKey, uri);
                    resultHandle.putString(BaseAlertDialogFragment.fileContentTypeKey, pendingDownloadFile.getContentType());

                    showDialogWithBundle(R.string.dialog_download_file_completed_title, resultHandle);
                }
                else {
                    if (!isDialogHandled(R.string.dialog_download_file_failed_title, null))
                        showAlertDialog(R.string.dialog_download_file_failed_title);
                }
                // Runs after the result dialog is requested, deleting the local copy at the file's
                // path and forgetting the pending file.
                clearDownload();
            }
        });
    }

    // Create document
    public void createDocument(FileDao file) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(file.getContentType());
        intent.putExtra(Intent.EXTRA_TITLE, file.getFilename());
        // Code 67 is what onActivityResult routes to downloadAndOpen. The file is stored here,
        // before the picker's result can arrive on the UI thread.
        this.startActivityForResult(intent, 67);
        pendingDownloadFile = file;
    }

    // Close the standard dialog
    public void cancelDialog(int dialogId) {
        getDialogManager().removeDialog(dialogId);
    }

    // Show standard dialog on UI thread
    public void showDialogWithBundle(final int dialogId, final Bundle data) {
        runSafely(() -> {
            if (!getDialogManager().isDialogShowing(dialogId, data))
                getDialogManager().showDialogWithDataOnUi(dialogId, data);
        });
    }

    public void showAlertDialog(final int dialogId) {
        runSafely(() -> {
            if (!getDialogManager().isDialogShowing(dialogId, null))
                getDialogManager().showDialogOnUi(dialogId);
        });
    }

    // Check if there is already an available dialog with such id, e.g. was shown before.
    public boolean isDialogHandled(int dialogId, Bundle data) {
        return getDialogManager().isDialogShowing(dialogId, data);
    }

    // Show the standard dialog once (per application lifetime), return if showed
    public boolean showDialogOnce(int dialogId) {
        // The id is marked even when showAlertDialog shows nothing (state saved or already showing), so
        // it is not offered again in this process and true is still returned.
        AppFlags flags = CalveRaApp.getInstance().getAppFlags();
        if (flags.canShowDialog(dialogId)) {
            showAlertDialog(dialogId);
            flags.dismissDialog(dialogId);
            return true;
        }
        else
            return false;
    }

    // Use standard system voice search activity to prompt for voice input
    protected void startVoiceRecognition() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                this.getClass().getPackage().getName());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.voice_recognition_msg));
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Only the best match is requested, and onActivityResult hands it to onVoiceResult.
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        // The recognition language is fixed to Russian, whatever the device locale.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ru-RU");

        try {
            startActivityForResult(intent, 1234);
        } catch (ActivityNotFoundException e) {
            // The user most likely does not have a speech recognition application installed.
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // An empty result list delivers nothing to onVoiceResult.
            if (results.size() > 0)
                onVoiceResult(results.get(0));
        }
        else if (requestCode == 67) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getData();
                    Log.i("CalveRa-App", "Uri: " + uri.toString());
                    downloadAndOpen(uri);
                }
            }
            else {
                // Backing out of the picker, or any other non-OK result, deletes the prepared file
                // and forgets it. An OK result without data leaves it pending.
                clearDownload();
            }
        }
        else if (requestCode == 123 && resultCode == Activity.RESULT_CANCELED) {
            // Cancelling request 123 stores that the app update prompt should no longer be shown.
            CalveRaApp.getInstance().getSettings().setShouldShowAppUpdate(false);
        }

        // super is called for every request code, including the ones handled above, so results
        // still reach fragments.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String createMessage = "onCreate " + this.getClass().getName();
        CrashlyticsUtils.setCrashlyticsKey("activity_onCreate", this.getClass().getSimpleName());

        // The hook runs after super.onCreate and before remote config is initialized.
        onPostInitHook();
        RemoteConfigUtils.initRemoteConfig(this);
    }

    @Override
    protected void onDestroy() {
        String destroyMessage = "onDestroy " + this.getClass().getName();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pairs with the subscription in onResume, so a paused activity does not react to
        // update-state changes; the statistics session also ends before super.onPause.
        UpdateStateHolder.getInstance().deleteObserver(cacheObserver);
        StatManager.onSessionEnd();
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        onPostCreateHook();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == 170) {
            // An empty grant array means the request was interrupted, and nothing is done then.
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The callback is copied to a local, run, then cleared, so a later grant does
                    // not run it again.
                    PermissionCallback callback = pendingPermissionCallback;
                    if (callback != null) {
                        callback.onGranted();
                        pendingPermissionCallback = null;
                    }
                }
                else {
                    // After a denial, a false rationale flag usually means the user chose not to
                    // be asked again. The snackbar then points to the app's system settings page
                    // instead of asking again.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Snackbar snack = Snackbar.make(findViewById(android.R.id.content), R.string.snack_perm_download_rationale, Snackbar.LENGTH_LONG);
                        snack.setAction(R.string.snack_perm_settings, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(android.provider.Settings
                                        .ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                                List<ResolveInfo> lres = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                                if (lres.size() > 0) {
                                    // Settings open only if some activity resolves the intent, and
                                    // the toast names the app so the user finds the right entry.
                                    startActivityForResult(intent, 170);
                                    String tmpl = getString(R.string.toast_allow_storage_perm);
                                    String msg = String.format(tmpl, getString(R.string.app_name));
                                    Toast.makeText(getApplicationContext(), msg,
                                            Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                        snack.show();
                    }
                    else {
                        Snackbar snack = Snackbar.make(findViewById(android.R.id.content), R.string.snack_perm_download_denied, Snackbar.LENGTH_LONG);
                        snack.setAction(R.string.snack_perm_repeat, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The retry reuses code 170, so the answer comes back into this
                                // method.
                                ActivityCompat.requestPermissions(BaseActivity.this,
                                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        170);
                            }
                        });
                        snack.show();
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatManager.onSessionStart();

        // Subscribe to update cacheObserver
        UpdateStateHolder.getInstance().addObserver(cacheObserver);
        // The current state is checked at once, because changes made while the activity was paused
        // were not observed.
        handleUpdateState(UpdateStateHolder.getInstance());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        CrashlyticsUtils.setCrashlyticsKey("activity_onSaveState", this.getClass().getSimpleName());
    }

    @Override
    protected void onStart() {
        super.onStart();
        FlurryManager.startSession(this);
        // The install event is logged only while the flag is true, and the flag is reset right
        // away. It is therefore sent at most once until something sets the flag again.
        if (CalveRaApp.getInstance().getAppFlags().getDeviceTypeSent()) {
            AdditionalEvents.logAppInstalled(
                    DeviceUtils.isTablet() ? AdditionalEvents.DeviceType.TABLET : AdditionalEvents.DeviceType.PHONE);
            CalveRaApp.getInstance().getAppFlags().setDeviceTypeSent(false);
        }
        IntentFilter intentFilters = new IntentFilter();
        intentFilters.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilters.addAction("ACTION_CACHE_CLEARED");
        // Registered here and unregistered in onStop; the two must stay paired, since
        // unregistering a receiver that is not registered throws.
        registerReceiver(connectivityReceiver, intentFilters);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryManager.endSession(this);
        unregisterReceiver(connectivityReceiver);
    }

    protected void clearDownload() {
        // Does nothing when pendingDownloadFile is null, e.g. after the activity was recreated.
        if (pendingDownloadFile == null)
            return;
        File file = new File(pendingDownloadFile.getFilepath());
        // The temporary file is removed whether the export succeeded, failed or was cancelled.
        if (file.exists())
            file.delete();
        pendingDownloadFile = null;
    }

    protected void handleUpdateState(UpdateState state) {
        // showDialogOnce is evaluated last, so the id is used up only when the state is outdated
        // and favorites exist. The statistic is logged only when it returns true, which happens at
        // most once per process.
        if (state.getStatus() == UpdateState.Status.OUTDATED && state.hasFavorites()
                && showDialogOnce(R.string.dialog_update_required_title)) {
            AdditionalEvents.logUserCriticalUpdateDialog();
        }
    }

    // Permission request callback
    public interface PermissionCallback {
        void onGranted();
    }
}
