/*
 * Runs a document update as a WorkManager background job tagged as automatic, and reports success
 * once updateWork returns.
 */
package com.calvera.app.update

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.calvera.stat.flurry.AdditionalEvents
import kotlinx.coroutines.coroutineScope

class UpdateWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    private val updateCondition = object : DocumentUpdateListener() {
        // Returns true once WorkManager has stopped this worker.
        override fun isInterrupted(): Boolean {
            return isStopped
        }
    }

    override suspend fun doWork(): Result = coroutineScope {
        updateWork(AdditionalEvents.UpdateType.AUTO, updateCondition)
        Result.success()
    }
}
