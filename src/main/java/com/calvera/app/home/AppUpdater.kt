/*
 * Drives a flexible in-app update through the Play Core update manager for the home activity. On
 * construction it registers an install-state listener and requests update info. If a flexible
 * update is available, it starts the update flow. If an update has already been downloaded, it
 * tells the activity at once. Later DOWNLOADED states also reach the activity, and the listener
 * removes itself once the install reports INSTALLED. The activity then passes a snackbar to
 * showUpdateSnackbar, whose action completes the update.
 */
package com.calvera.app.home

import android.content.IntentSender
import com.calvera.app.util.ErrorLogger
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.calvera.app.R

class AppUpdater(val activity: CalveRaHomeActivity) {
    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    private var installStateListener: InstallStateUpdatedListener? = null

    init {
        installStateListener = InstallStateUpdatedListener { state: InstallState ->
            onInstallStateChanged(state)
        }

        // The field was assigned just above, so it is non-null here. The listener is registered
        // before the info request, so state changes during the flow started below are delivered.
        appUpdateManager.registerListener(installStateListener!!)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // This runs only on success, so a failed info request starts nothing. The else-if branch
        // covers a download that finished before this check, so the activity can still offer to
        // install it.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        activity,
                        123
                    )
                } catch (e: IntentSender.SendIntentException) {
                    ErrorLogger.logError(e)
                }
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                activity.onUpdateDownloaded()
            }
        }
    }

    private fun onInstallStateChanged(state: InstallState) {
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> activity.onUpdateDownloaded()

            InstallStatus.INSTALLED -> unregisterInstallListener()

            else -> {}
        }
    }

    /**
     * Can be called repeatedly: after the first call the field is null and the manager is not
     * touched again.
     */
    fun unregisterInstallListener() {
        if (installStateListener != null) {
            appUpdateManager.unregisterListener(installStateListener!!)
        }
        installStateListener = null
    }

    fun showUpdateSnackbar(snackbar: Snackbar) {
        snackbar.setAction(
            R.string.app_upd_act_home
        ) {
            // completeUpdate asks Play Core to install the downloaded update, which restarts the
            // app.
            appUpdateManager.completeUpdate()
        }
        snackbar.show()
    }
}
