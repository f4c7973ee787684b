package com.calvera.onlinex.internal

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.calvera.app.settings.Settings
import com.calvera.app.util.NetworkUtils
import com.calvera.onlinex.repository.UpdateWorkerDelegate
import com.calvera.onlinex.service.UpdateWorker

internal class UpdateWorkerDelegateImpl(
    private val context: Context,
    private val settings: Settings,
) : UpdateWorkerDelegate {

    /**
     * One update at a time: a request while the worker is queued or running keeps that one. Any
     * network lets the worker run, so that with the Wi-Fi only setting on a mobile network it still
     * checks and then reports the update skipped.
     */
    override fun startUpdate(forced: Boolean) {
        val updateWorker = OneTimeWorkRequestBuilder<UpdateWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork(UPDATE_WORK_NAME, ExistingWorkPolicy.KEEP, updateWorker)
    }

    // with the Wi-Fi only setting, updates run only while on Wi-Fi
    override fun canUpdate(): Boolean = !settings.isOnlyWifi || NetworkUtils.isWifiConnected(context)

    companion object {
        private const val UPDATE_WORK_NAME = "onlineUpdate"
    }
}
