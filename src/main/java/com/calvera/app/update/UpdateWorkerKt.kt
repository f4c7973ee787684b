/*
 * Schedules and runs document update checks. checkUpdates decides whether a check is due, then
 * either enqueues a unique WorkManager job while a check or update is in progress, or launches
 * updateWork directly. updateWork and launchCheckAppVersion run their blocks on one dedicated
 * thread. Favourite and recent lists reach defaultItemStore through the lifecycle-bound
 * subscriptions created when this file's state is first touched, and each updateWork run replaces
 * itemStore, which hasUpdatableItems merges with those lists.
 */
@file:JvmName("UpdateWorkerKt")

package com.calvera.app.update

import android.content.pm.PackageManager
import android.util.Log

import androidx.annotation.Keep
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.calvera.app.core.CalveRaApp
import com.calvera.app.retrofit.loader.DocumentService
import com.calvera.app.retrofit.loader.DocUpdateQueue
import com.calvera.app.retrofit.loader.Result2
import com.calvera.app.retrofit.loader.UpdateLoader
import com.calvera.app.retrofit.loader.loadRangeCount
import com.calvera.app.storage.AppStorage
import com.calvera.app.util.CrashlyticsUtils
import com.calvera.app.util.NetworkUtils
import com.calvera.stat.flurry.AdditionalEvents

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "CalveRa-App"

/**
 * Single-thread executor, so blocks passed to withContext here run on the same thread.
 */
private val updateDispatcher = Executors.newFixedThreadPool(1).asCoroutineDispatcher()

/**
 * One hour is both the minimum gap between automatic checks (3,600,000 ms) and the linear backoff
 * step of the queued worker.
 */
private const val CHECK_UPDATE_INTERVAL = 1L
private val CHECK_UPDATE_INTERVAL_UNIT = TimeUnit.HOURS

internal val defaultItemStore = DocUpdateQueue()

/**
 * Null until the first updateWork run; while null, hasUpdatableItems reports true.
 */
private var itemStore: DocUpdateQueue? = null

/**
 * When true, every refreshed favourite or recent list triggers an automatic checkUpdates.
 */
var updatePending = false

@Keep
private val subscriptions = run {
    val instance = CompositeDisposable()

    val observer = SubscriptionsLifecycleObserver(instance)

    // Observers are brought up to the current lifecycle state when added, so if the process is
    // already started the subscriptions are made at once.
    ProcessLifecycleOwner.get().lifecycle.addObserver(observer)

    return@run instance
}

/**
 * Called once by the application: the first call runs this file's initializers, which subscribe
 * the favourite and recent lists for the lifetime of the process.
 */
fun init() {
}

suspend fun checkAppVersion() {

    try {
        val pm = CalveRaApp.getInstance().packageManager
        val packageInfo = pm.getPackageInfo(CalveRaApp.getInstance().packageName, 0)
        val currentAppVer = packageInfo.versionCode
        val previousAppVer = AppStorage.getInstance().storedAppVersion

        Log.d(TAG, String.format("previousAppVer=%d, currentAppVer=%d", previousAppVer, currentAppVer))

        // A stored version of 0 counts as a first run: the current version is recorded and no
        // upgrade handling follows, since that needs a positive previous version.
        if (previousAppVer == 0) {
            CalveRaApp.getInstance().appFlags.deviceTypeSent = true
            AppStorage.getInstance().setStoredAppVersion(currentAppVer)
        }

        if (previousAppVer == currentAppVer) {
            return
        }

        // Upgrade path, e.g. stored 40 and installed 42: flag the update notice, keep 40 as
        // prevVersion and load the range from 40 to 42, reporting a failure to Crashlytics.
        if (previousAppVer > 0) {
            CalveRaApp.getInstance().settings.setShouldShowAppUpdate(true)
            CalveRaApp.getInstance().settings.prevVersion = previousAppVer
            CrashlyticsUtils.setCrashlyticsKey("prevVersion", previousAppVer)

            val result = DocumentService.getInstance().loadRangeCount(previousAppVer, currentAppVer)
            if (result is Result2.Failure) {
                CrashlyticsUtils.setCrashlyticsKey("upgradeVersion_Failed", result.error?.message.toString())
                CrashlyticsUtils.recordException(result.error!!)
            }
        }

    } catch (e: PackageManager.NameNotFoundException) {
        Log.e(TAG, "Version check", e)
    }
}

/**
 * Example: an AUTO call with updateNotified set, the last check 30 minutes ago and no merged items
 * returns at once; a MANUAL call always passes this test.
 */
fun checkUpdates(type: AdditionalEvents.UpdateType = AdditionalEvents.UpdateType.AUTO) {
    val hasUpdates = type == AdditionalEvents.UpdateType.MANUAL
        || !isSessionActive
        || isCheckIntervalElapsed
        || hasUpdatableItems()

    if (!hasUpdates) {
        return // no time to check updates, has no updates, etc...
    }

    val state = UpdateStateHolder.getInstance().status
    val isRunning = state == UpdateState.Status.CHECKING
        || state == UpdateState.Status.UPDATING

    if (isRunning) {
        // an update is in progress: queue a unique worker, keeping one that is already queued
        val updateWorker = OneTimeWorkRequestBuilder<UpdateWorker>()
            .setBackoffCriteria(BackoffPolicy.LINEAR, CHECK_UPDATE_INTERVAL, CHECK_UPDATE_INTERVAL_UNIT)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(getRequiredNetworkType()).build())
            .setInitialDelay(0L, TimeUnit.SECONDS)
            .build()
        // With KEEP, a request already queued under the name update wins and this one is
        // discarded.
        WorkManager.getInstance(CalveRaApp.getInstance())
            .enqueueUniqueWork("update", ExistingWorkPolicy.KEEP, updateWorker)
        return
    }

    GlobalScope.launch {
        updateWork(type)
    }
}

private val isSessionActive: Boolean
    get() = CalveRaApp.getInstance().appFlags.updateNotified

private fun getRequiredNetworkType(): NetworkType {
    val applyWifiOnly = CalveRaApp.getInstance().settings.isOnlyWiFi
    return if (applyWifiOnly) NetworkType.UNMETERED else NetworkType.CONNECTED
}

private val isCheckIntervalElapsed: Boolean
    get() {
        // Milliseconds elapsed since the stored update timestamp; the check is due once this
        // exceeds one hour.
        val timeLeft = System.currentTimeMillis() - CalveRaApp.getInstance().settings.updateTimestamp
        return timeLeft > TimeUnit.MILLISECONDS.convert(CHECK_UPDATE_INTERVAL, CHECK_UPDATE_INTERVAL_UNIT)
    }

private fun hasUpdatableItems(): Boolean {
    val store = itemStore ?: return true
    val merged = store.mergeDocUpdates(defaultItemStore)

    // True only when the merge yields a non-empty result; a null result counts as nothing to
    // update.
    return merged.isNullOrEmpty().not()
}

fun launchCheckAppVersion() {
    GlobalScope.launch {
        withContext(updateDispatcher) {
            checkAppVersion()
        }
    }
}

suspend fun updateWork(type: AdditionalEvents.UpdateType, listener: UpdateLoader.UpdateListener = DocumentUpdateListener()) = withContext(updateDispatcher) {
    AdditionalEvents.logUpdateStarted(type)

    Log.d(TAG, "onHandleWork UpdateWorker -- start")

    // with the Wi-Fi only setting, updates run only while on Wi-Fi
    val connected = !CalveRaApp.getInstance().settings.isOnlyWiFi || NetworkUtils.isWifiConnected(CalveRaApp.getInstance())

    // itemStore is replaced after refresh even when the network requirement below fails, so later
    // checks compare against this run's state.
    val loader = UpdateLoader(listener).apply {
        refresh()
    }
    itemStore = loader.getState()

    if (connected) {
        loader.runUpdates()
    } else {
        UpdateStateHolder.getInstance().onConnectionRequired()
    }

    Log.d(TAG,"onHandleWork UpdateWorker -- done")
}
