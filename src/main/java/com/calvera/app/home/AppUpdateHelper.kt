/*
 * Runs a flexible in-app update through the Play Core update manager for the home activity.
 * Construction registers an install-state listener, then asks for update info. When an update is
 * available and flexible updates are allowed, it starts the update flow; when a download has
 * already finished, it shows the prompt at once. The prompt is an indefinite snackbar whose action
 * calls completeUpdate. The listener removes itself once the status reaches INSTALLED.
 */
package com.calvera.app.home

import android.content.IntentSender
import android.view.View
import com.calvera.app.R
import com.calvera.app.util.CrashlyticsUtils
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateHelper(val activity: CalveRaHomeActivity) {

    val updateManager = AppUpdateManagerFactory.create(activity)
    /**
     * Kept so unregisterListener gets the same instance; it is nulled afterwards, so repeated
     * calls do nothing.
     */
    private var installListener: InstallStateUpdatedListener? = null

    init {
        installListener = InstallStateUpdatedListener { state ->
            when (state?.installStatus()) {
                InstallStatus.DOWNLOADED -> showUpdateSnackbar()
                InstallStatus.INSTALLED -> unregisterInstallListener()
                else -> "InstallStatus: ${state?.installStatus()}"
            }
        }
        installListener?.let { updateManager.registerListener(it) }
        updateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                try {
                    updateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 123)
                } catch (e: IntentSender.SendIntentException) {
                    // A failed launch is only recorded; no prompt follows.
                    CrashlyticsUtils.recordException(e)
                }
            } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateSnackbar()
            }
        }
    }

    fun unregisterInstallListener() {
        installListener?.let { listener ->
            updateManager.unregisterListener(listener)
        }
        installListener = null
    }

    private fun showUpdateSnackbar() {
        val text = R.string.app_upd_msg_home
        val actionTitle = R.string.app_upd_act_home
        // The non-null assertion throws if the activity has no home_frag view.
        val snackbar = Snackbar.make(activity.findViewById<View>(R.id.home_frag)!!, text, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(actionTitle) { updateManager?.completeUpdate() }
        snackbar.show()
    }

}
