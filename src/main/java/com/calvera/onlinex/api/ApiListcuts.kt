/*
 * Turns a node id into a ListCuts of five integer limits. The cuts table is loaded once through
 * ContentLoader's callback API, and the call suspends until the loader answers. ListCutsCallback
 * writes a successful table into cutsDao, so later calls skip the load. An error resumes with null
 * and leaves cutsDao empty. Lookup by node id falls back to the "UNKNOWN" entry, and each picker
 * gives Int.MAX_VALUE for a missing entry or field.
 */
package com.calvera.onlinex.api

import com.calvera.app.daos.ListCutsDao
import com.calvera.app.daos.ListCutsItemDao
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.LoaderCallback
import com.calvera.onlinex.model.ListCuts
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class ApiListcuts(
    private val contentLoader: ContentLoader
) {

    // Filled by the first successful load; a failed load is retried on the next call.
    private var cutsDao: ListCutsDao? = null

    /**
     * isChanged selects between two field families for count, offset and index only; start and end
     * read the same fields either way.
     */
    suspend fun get(
        isChanged: Boolean,
        nodeId: String,
    ): ListCuts {

        // The cached table wins; otherwise the loader callback decides the value, null meaning the
        // load failed.
        val dao = cutsDao ?: suspendCancellableCoroutine<ListCutsDao?> { continuation ->
            contentLoader.loadListCuts(ListCutsCallback(continuation, this))
        }

        dao?.let {
            val item = findItem(it, nodeId)
            return ListCuts(
                pickCount(item, isChanged),
                pickOffset(item, isChanged),
                pickIndex(item, isChanged),
                getStartOrMax(item),
                getEndOrMax(item),
            )
        }

        // Reached only when loading failed; with a null item every picker yields Int.MAX_VALUE, so
        // isChanged makes no difference here.
        return ListCuts(
            pickCount(null, isChanged),
            pickOffset(null, isChanged),
            pickIndex(null, isChanged),
            getStartOrMax(null),
            getEndOrMax(null),
        )
    }

    // Falls back to the "UNKNOWN" entry when the node has no own cuts.
    private fun findItem(dao: ListCutsDao, nodeId: String): ListCutsItemDao? {
        return dao.listCuts[nodeId] ?: dao.listCuts["UNKNOWN"]
    }

    private fun pickCount(dao: ListCutsItemDao?, isChanges: Boolean): Int {
        // With item null, or the chosen field null, the result is Int.MAX_VALUE, e.g. isChanges
        // true and scaledKpT null gives 2147483647.
        return if (isChanges) dao?.scaledKpT ?: Int.MAX_VALUE else dao?.scaledBpT ?: Int.MAX_VALUE
    }
    private fun pickOffset(dao: ListCutsItemDao?, isChanges: Boolean): Int {
        return if (isChanges) dao?.scaledKpTT ?: Int.MAX_VALUE else dao?.scaledBpTT ?: Int.MAX_VALUE
    }
    private fun pickIndex(dao: ListCutsItemDao?, isChanges: Boolean): Int {
        return if (isChanges) dao?.scaledKpTR ?: Int.MAX_VALUE else dao?.scaledBpTR ?: Int.MAX_VALUE
    }
    private fun getStartOrMax(dao: ListCutsItemDao?): Int {
        return dao?.scaledCit ?: Int.MAX_VALUE
    }
    private fun getEndOrMax(dao: ListCutsItemDao?): Int {
        return dao?.scaledSnip ?: Int.MAX_VALUE
    }

    private class ListCutsCallback(
        private val continuation: CancellableContinuation<ListCutsDao?>,
        private val listcuts: ApiListcuts
    ) : LoaderCallback<ListCutsDao>() {

        override fun onResult(t: ListCutsDao) {
            // The table is cached before resuming, so a call made right after this one already
            // finds it.
            listcuts.cutsDao = t
            continuation.resume(t)
        }

        override fun onError(throwable: Throwable) {
            // The error is swallowed and the caller builds the all-Int.MAX_VALUE result.
            continuation.resume(null)
        }
    }
}
