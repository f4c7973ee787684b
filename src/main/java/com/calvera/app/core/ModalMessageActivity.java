/*
 * Adds modal version messages, load-error handling and dialog plumbing to each activity built on
 * it. On start it subscribes to document-loading errors. Unless this process already handled it,
 * it also fetches a message whose recent and latest-supported versions are compared with the
 * installed version, leading to no dialog, a dismissible one or a blocking one. Dialogs go through
 * a DialogManager that is paused from onPause until onPostResume. Answers to the modal dialog
 * arrive in onDialogDone, which may open the store and records the time that limits repeats.
 */
package com.calvera.app.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.disposables.CompositeDisposable;

import com.calvera.app.R;
import com.calvera.app.models.ModalMessageModel;
import com.calvera.app.models.ModalMessageRootModel;
import com.calvera.app.retrofit.api.EfaException;
import com.calvera.app.retrofit.loader.DocumentService;
import com.calvera.app.retrofit.loader.LoaderCallback;
import com.calvera.app.settings.CalveRaEfaActivity;
import com.calvera.app.update.UpdateWorkerKt;
import com.calvera.app.util.CrashlyticsUtils;
import com.calvera.app.util.Version;
import com.calvera.stat.flurry.AdditionalEvents;

/**
 * Добавляет поддержку отображения модальных сообщений.
 * Сообщения об устаревшей версии, статистика
 */
public abstract class ModalMessageActivity extends AppCompatActivity implements BaseAlertDialogFragment.OnDialogDoneListener {
    /**
     * These bundle keys carry the compared versions from showModalMessage to onDialogDone for the
     * statistics event.
     */
    private static final String RECENT_VERSION = "RECENT_VER";

    private static final String LATEST_SUPPORTED_VERSION = "LATEST_SUPPORTED";

    /**
     * 7 × 24 × 3,600,000 ms = 604,800,000 ms, which is one week.
     */
    private static final long MODAL_MESSAGE_DUR = 7 * 24 * 3600000l; // 168 hours

    private DialogManager dialogManager = new DialogManager(this);
    protected CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Проверяет, истек ли срок отображения сообщения для данного UI
     */
    private boolean shouldShowMessage(boolean isBlocking) {
        long tstamp = CalveRaApp.getInstance().getSettings().getModalMessageTimestamp();
        // A blocking message ignores the interval. Otherwise, a timestamp three days old gives
        // 259,200,000 ms, which is below 604,800,000, so the message waits until a full week has
        // passed since recordModalMessageTime.
        return isBlocking || (System.currentTimeMillis() - tstamp >= MODAL_MESSAGE_DUR);
    }

    // Open play store for this application
    private void openPlayStore() {
        // Tries the market scheme first and falls back to the web page when nothing handles it; if
        // neither resolves, nothing opens.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(String.format("market://details?id=%s", getPackageName()))));
        }
        catch (android.content.ActivityNotFoundException anfe) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(String.format("http://play.google.com/store/apps/details?id=%s",
                                getPackageName()))));
            }
            catch (android.content.ActivityNotFoundException inner) {
                // no browser?
            }
        }
    }

    private void showModalMessage(ModalMessageModel message, boolean isBlocking) throws Version.ParseException {
        // Both branches mark the message handled for this process, so an empty text, or a message
        // still inside the week, also stops further fetches.
        if (!TextUtils.isEmpty(message.getMessage(isBlocking)) && shouldShowMessage(isBlocking)) {
            Bundle args = new Bundle();
            args.putString(BaseAlertDialogFragment.dialogTitleKey, message.getTitle(isBlocking));
            args.putString(BaseAlertDialogFragment.dialogMessageKey, message.getMessage(isBlocking));
            args.putString(RECENT_VERSION, message.getRecent().toString());
            args.putString(LATEST_SUPPORTED_VERSION, message.getLatestSupported().toString());
            dialogManager.showDialogWithDataOnUi(R.string.dialog_modal_message_title, args);
            CalveRaApp.getInstance().getAppFlags().setModalMessageShown(true);
        }
        else {
            CalveRaApp.getInstance().getAppFlags().setModalMessageShown(true);
        }
    }

    // Check if we should fetch modal message from the network
    protected void fetchModalMessageIfNeeded() {
        AppFlags appFlags = CalveRaApp.getInstance().getAppFlags();
        // Until a message is marked handled, each onStart starts another request.
        if (!appFlags.getModalMessageShown())
            fetchModalMessage();
    }

    protected void fetchModalMessage() {
        DocumentService.getInstance().loadModalMessage(AppConfig.getModalMessageUrl(),
                new LoaderCallback<ModalMessageRootModel>() {
            private void recordFetch(boolean successful) {
                AppFlags flags = CalveRaApp.getInstance().getAppFlags();
                // Only the first completed fetch in the process is logged, because disableModal
                // turns off the flag that guards it.
                if (flags.isModalEnabled()) {
                    AdditionalEvents.logRequestNotificationInfo(successful);
                    flags.disableModal();
                }
            }

            @Override
            public void onError(Throwable t) {
                recordFetch(false);
            }

            @Override
            public void onResult(final ModalMessageRootModel data) {
                recordFetch(true);
                try {
                    ModalMessageModel message = data.getMessage();
                    if (message != null) {
                        Version ver = Version.getAppVersion(CalveRaApp.getInstance());
                        // An app at or above recent gets no dialog. An app below recent but at or
                        // above latest supported gets a dismissible one, and one below latest
                        // supported gets a blocking one.
                        if (ver.compareTo(message.getRecent()) >= 0) {
                            CalveRaApp.getInstance().getAppFlags().setModalMessageShown(true);
                        }
                        else if (ver.compareTo(message.getRecent()) < 0
                              && ver.compareTo(message.getLatestSupported()) >= 0) {
                            showModalMessage(message, false);
                        }
                        else {
                            showModalMessage(message, true);
                        }
                    }
                }
                catch (Version.ParseException e) {
                    // An unparsable version is logged and nothing is shown. The fetch was already
                    // recorded, but the message stays unhandled, so the next onStart fetches
                    // again.
                    Log.e("CalveRa-App", "Unable to parse version", e);
                }
            }
        });
    }

    public final DialogManager getDialogManager() {
        return dialogManager;
    }

    protected void onLoadError(Throwable t) {
        // An EFA error opens the EFA screen with the url carried by the exception, and SINGLE_TOP
        // reuses that screen if it is already on top. This error is not logged.
        if (t instanceof EfaException) {
            Intent intent = new Intent(this, CalveRaEfaActivity.class);
            intent.putExtra("efaMode", "redirect");
            intent.putExtra("efaRedirectUrl", ((EfaException)t).getUrl());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            return;
        }
        // Every other error is logged and reported to Crashlytics.
        Log.e("CalveRa-App", "Caught exception in ContentLoader Rx chain", t);
        CrashlyticsUtils.recordException(t);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Mark an update check as pending when the activity is created
        UpdateWorkerKt.setUpdatePending(true);
    }

    // Hook for handling dialog actions
    @Override
    public void onDialogDone(int dialogId, int result, Bundle arg) {
        switch (dialogId) {
        case R.string.dialog_modal_message_title:
            boolean wentToMarket = false;
            // Only a confirmed answer opens the store; any other result still counts as handled
            // below.
            if (result == Activity.RESULT_OK) {
                // Modal dialog was confirmed
                openPlayStore();
                wentToMarket = true;
            }

            CalveRaApp.getInstance().getAppFlags().setModalMessageShown(true);
            // The recorded time starts the one-week wait checked by shouldShowMessage.
            CalveRaApp.getInstance().getSettings().recordModalMessageTime();

            AdditionalEvents.logUserNotificationDialog(arg.getString(RECENT_VERSION),
                    arg.getString(LATEST_SUPPORTED_VERSION),
                    arg.getString(BaseAlertDialogFragment.dialogMessageKey), wentToMarket);
            break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // do not show dialogs fragment if activity is on backstack

        getDialogManager().setPaused(true);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getDialogManager().setPaused(false);
        // Runs after the pause flag is cleared, so dialogs requested while paused can now be
        // shown.
        getDialogManager().showPendingDialogs();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Added in onStart and cleared in onStop, so only started activities handle load errors;
        // clear, unlike dispose, keeps the container usable for the next start.
        subscriptions.add(DocumentService.getInstance().subscribeErrors(this::onLoadError));
        fetchModalMessageIfNeeded();
    }

    @Override
    protected void onStop() {
        super.onStop();
        subscriptions.clear();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        int runningAC = app.util.SystemUtils.getRunningActivityCount((ActivityManager)getSystemService(Context.ACTIVITY_SERVICE));
        // The critical level is checked first because every level at or above it also passes the
        // RUNNING_LOW test. Background levels such as TRIM_MEMORY_UI_HIDDEN are therefore logged
        // as critical too. Nothing is freed here; it only logs.
        if (level >= TRIM_MEMORY_RUNNING_CRITICAL) {
            Log.d("ContentLoaderActivity", "event = TRIM_MEMORY_RUNNING_CRITICAL, numActivities = " +
                    runningAC + ", total memory = " + Runtime.getRuntime().totalMemory() +
                    ", free memory = " + Runtime.getRuntime().freeMemory());
        }
        else if (level >= TRIM_MEMORY_RUNNING_LOW) {
            Log.d("ContentLoaderActivity", "event = TRIM_MEMORY_RUNNING_LOW, numActivities = " +
                    runningAC + ", total memory = " + Runtime.getRuntime().totalMemory() +
                    ", free memory = " + Runtime.getRuntime().freeMemory());
        }
    }

    /**
     * Запускает код, только если состояние активности ещё не сохранено.
     **/
    public void runSafely(Runnable r) {
        FragmentManager fm = getSupportFragmentManager();
        // Work requested after the state was saved is dropped, not queued, so no fragment
        // transaction runs at a point where it would throw.
        if (!fm.isStateSaved())
            r.run();
        else {
            Log.d("CalveRa-App", "Preventing IllegalStateException Can not perform this action after onSaveInstanceState");
        }
    }
}
