package com.calvera.onlinex.api

import com.calvera.app.retrofit.loader.ContentCallback
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.onlinex.model.Position
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import labels.NearestLabelResult

/**
 * Wraps the callback-based loader call so callers get one Result.
 */
internal class ApiNearestLabelByPar(
    private val contentLoader: ContentLoader
) {

    /**
     * The paragraph is sent in its toString form. Loader errors arrive as Result.failure, not as
     * thrown exceptions.
     */
    suspend fun get(
        nodeId: String?,
        fileKey: String,
        paragraph: Position.Paragraph
    ): Result<NearestLabelResult> = suspendCancellableCoroutine { continuation ->

        contentLoader.nearestLabel(
            nodeId,
            fileKey,
            paragraph.toString(),
            NearestLabelCallback(continuation)
        )
    }

    private class NearestLabelCallback(
        private val continuation: CancellableContinuation<Result<NearestLabelResult>>
    ) : ContentCallback<NearestLabelResult>() {

        override fun onLoaded(t: NearestLabelResult) {
            continuation.resume(Result.success(t))
        }

        override fun onError(throwable: Throwable) {
            continuation.resume(Result.failure(throwable))
        }
    }
}
