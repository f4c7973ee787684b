package com.calvera.onlinex.api

import com.calvera.app.daos.ListCutsDao
import com.calvera.app.daos.ListCutsItemDao
import com.calvera.app.retrofit.loader.ContentCallback
import com.calvera.app.retrofit.loader.ContentLoader
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import results.ListCutsResult

internal class ApiListcuts(
    private val contentLoader: ContentLoader
) {

    // Filled by the first successful load; a failed load is retried on the next call.
    private var cutsDao: ListCutsDao? = null

    suspend fun get(
        isChanged: Boolean,
        nodeId: String,
    ): ListCutsResult {

        // The cached result is reused without a new request. Otherwise this suspends until the
        // loader calls back, and a failed load gives null.
        val dao = cutsDao ?: suspendCancellableCoroutine<ListCutsDao?> { continuation ->
            contentLoader.loadCuts(ListCutsCallback(continuation, this))
        }

        dao?.let {
            val item = findItem(it, nodeId)
            return ListCutsResult(
                pickCount(item, isChanged),
                pickOffset(item, isChanged),
                pickIndex(item, isChanged),
                getStartOrMax(item),
                getEndOrMax(item),
            )
        }

        // Reached only when the load failed. Every field is then Int.MAX_VALUE, so callers get a
        // result instead of an exception.
        return ListCutsResult(
            pickCount(null, isChanged),
            pickOffset(null, isChanged),
            pickIndex(null, isChanged),
            getStartOrMax(null),
            getEndOrMax(null),
        )
    }

    // Falls back to the "UNKNOWN" entry when the node has no own cuts.
    private fun findItem(dao: ListCutsDao, nodeId: String): ListCutsItemDao? {
        // Null when neither the node nor "UNKNOWN" has an entry. The pick functions then return
        // Int.MAX_VALUE.
        return dao.items()[nodeId] ?: dao.items()["UNKNOWN"]
    }

    private fun pickCount(dao: ListCutsItemDao?, isChanges: Boolean): Int {
        // isChanges selects the changes counterpart. A missing item gives Int.MAX_VALUE in either
        // branch.
        return if (isChanges) dao?.changesCount() ?: Int.MAX_VALUE else dao?.count() ?: Int.MAX_VALUE
    }
    private fun pickOffset(dao: ListCutsItemDao?, isChanges: Boolean): Int {
        return if (isChanges) dao?.changesOffset() ?: Int.MAX_VALUE else dao?.offset() ?: Int.MAX_VALUE
    }
    private fun pickIndex(dao: ListCutsItemDao?, isChanges: Boolean): Int {
        return if (isChanges) dao?.changesIndex() ?: Int.MAX_VALUE else dao?.index() ?: Int.MAX_VALUE
    }
    private fun getStartOrMax(dao: ListCutsItemDao?): Int {
        return dao?.start() ?: Int.MAX_VALUE
    }
    private fun getEndOrMax(dao: ListCutsItemDao?): Int {
        return dao?.end() ?: Int.MAX_VALUE
    }

    private class ListCutsCallback(
        private val continuation: CancellableContinuation<ListCutsDao?>,
        private val listcuts: ApiListcuts
    ) : ContentCallback<ListCutsDao>() {

        override fun onLoaded(t: ListCutsDao) {
            // Stored before resuming, so a call made after this resume skips the load.
            listcuts.cutsDao = t
            continuation.resume(t)
        }

        override fun onError(throwable: Throwable) {
            // Errors resume with null rather than failing the coroutine, and the throwable is
            // dropped.
            continuation.resume(null)
        }
    }
}
