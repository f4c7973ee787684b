/*
 * Wraps ContentLoader.refineTree in a suspending call that returns a Result. A loaded tree list
 * with totalAll 0 maps to Empty. Any other tree list is mapped through TreeListMapper and paired
 * with its total. Errors that isCacheError flags clear the loader's cache and are reported as an
 * UnrecoverableCacheException keyed by the cuts id.
 */
package com.calvera.onlinex.api

import com.calvera.app.daos.TreeListDao
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.LoaderCallback
import com.calvera.onlinex.model.RefineResult
import com.calvera.onlinex.model.TreeListResult
import com.calvera.onlinex.repository.UnrecoverableCacheException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class ApiRefine(
    private val contentLoader: ContentLoader
) {

    /**
     * cutsId is also handed to the callback as the key for a cache failure.
     */
    suspend fun get(
        cutsId: String,
        path: String,
        filters: String,
        attributes: String,
    ): Result<RefineResult> = suspendCancellableCoroutine { continuation ->
        contentLoader.refineTree(
            cutsId,
            path,
            filters,
            attributes,
            RefineCallback(continuation, cutsId, this)
        )
    }

    private class RefineCallback(
        private val continuation: CancellableContinuation<Result<RefineResult>>,
        private val key: String,
        private val refine: ApiRefine,
    ) : LoaderCallback<TreeListDao>() {

        override fun onResult(t: TreeListDao) {
            // Only the total decides emptiness, e.g. totalAll 12 gives Refined with total 12.
            val result = if (t.totalAll == 0) {
                RefineResult.Empty
            } else {
                // The mapper is called with false.
                RefineResult.Refined(TreeListMapper.toResult(t, false) as TreeListResult.Loaded, t.totalAll)
            }

            continuation.resume(Result.success(result))
        }

        override fun onError(throwable: Throwable) {
            if (isCacheError(throwable)) {
                // The cache is dropped before the caller is resumed.
                refine.contentLoader.notifyCacheCleared()
                // The original throwable is replaced, so the caller sees only the cuts id.
                continuation.resume(Result.failure(UnrecoverableCacheException(key)))
            } else {
                // Every other error reaches the caller unchanged.
                continuation.resume(Result.failure(throwable))
            }
        }
    }
}
