package com.calvera.onlinex.api

import com.calvera.app.daos.TreeListDao
import com.calvera.app.retrofit.loader.ContentCallback
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.onlinex.repository.UnrecoverableCacheException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import results.RefineResult

class ApiRefine(
    private val contentLoader: ContentLoader
) {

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

    /**
     * key is the cutsId of the request and is only used to tag a cache failure.
     */
    private class RefineCallback(
        private val continuation: CancellableContinuation<Result<RefineResult>>,
        private val key: String,
        private val refine: ApiRefine,
    ) : ContentCallback<TreeListDao>() {

        override fun onLoaded(t: TreeListDao) {
            // A tree with no items maps to RefineResult.Empty without going through
            // TreeListMapper.
            val result = if (t.itemCount() == 0) {
                RefineResult.Empty
            } else {
                TreeListMapper.toResult(t)
            }

            continuation.resume(Result.success(result))
        }

        override fun onError(throwable: Throwable) {
            // Cache errors are replaced by UnrecoverableCacheException keyed by cutsId, and the
            // original throwable is not passed on. Other errors reach the caller unchanged.
            if (isCacheError(throwable)) {
                // The cache is dropped before the caller is resumed.
                refine.contentLoader.clearCache()
                continuation.resume(Result.failure(UnrecoverableCacheException(key)))
            } else {
                continuation.resume(Result.failure(throwable))
            }
        }
    }
}
