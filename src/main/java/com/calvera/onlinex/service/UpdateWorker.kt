/*
 * Background job that asks the repository to refresh updates, passing a check on whether the
 * worker was stopped, then reports success once that call returns.
 */
package com.calvera.onlinex.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.calvera.onlinex.repository.Repository

class UpdateWorker(
    private val repository: Repository,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        repository.refreshUpdates {isStopped}
        return Result.success()
    }
}
