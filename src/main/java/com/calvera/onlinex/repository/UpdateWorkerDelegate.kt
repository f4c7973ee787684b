package com.calvera.onlinex.repository

/**
 * The app's side of the document update: it schedules the update work and says whether the update
 * may run now (its network setting).
 */
interface UpdateWorkerDelegate {
    fun startUpdate(forced: Boolean)

    fun canUpdate(): Boolean
}
