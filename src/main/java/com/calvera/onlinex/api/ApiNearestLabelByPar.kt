/*
 * Wraps ContentLoader.loadDstMap in a suspending call. The loader's callback is turned into a
 * Result holding either the found DstMapItem or the loader's error.
 */
package com.calvera.onlinex.api

import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.LoaderCallback
import com.calvera.app.storage.dstmap.DstMapItem
import com.calvera.onlinex.model.Position
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class ApiNearestLabelByPar(
    private val contentLoader: ContentLoader
) {

    /**
     * The paragraph is sent as its toString() text, and a null nodeId is passed to the loader
     * unchanged.
     */
    suspend fun get(
        nodeId: String?,
        fileKey: String,
        paragraph: Position.Paragraph
    ): Result<DstMapItem> = suspendCancellableCoroutine { continuation ->

        contentLoader.loadDstMap(
            nodeId,
            fileKey,
            paragraph.toString(),
            NearestLabelCallback(continuation)
        )
    }

    private class NearestLabelCallback(
        private val continuation: CancellableContinuation<Result<DstMapItem>>
    ) : LoaderCallback<DstMapItem>() {

        override fun onResult(t: DstMapItem) {
            continuation.resume(Result.success(t))
        }

        /**
         * Errors come back as Result.failure instead of being thrown from get.
         */
        override fun onError(throwable: Throwable) {
            continuation.resume(Result.failure(throwable))
        }
    }
}
