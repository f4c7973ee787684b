/*
 * Turns the update loader's callbacks into UpdateState values, keeps the latest one in state and
 * hands each to onState. A check moves to NotChecked. Preparing moves to Progress or NoUpdates,
 * each finished item moves to a fresh Progress, and the end of the download turns the last
 * Progress into Completed. The loader polls isInterrupted, which answers from the isStopped
 * lambda.
 */
package com.calvera.onlinex.internal

import com.calvera.app.retrofit.DocumentsToUpdate
import com.calvera.app.retrofit.loader.UpdateLoader
import com.calvera.onlinex.model.UpdateState
import java.time.LocalDateTime

/**
 * Turns the update loader's events into update states and hands each new state on.
 */
internal class UpdateStateMachine(
    private var state: UpdateState,
    private val isStopped: () -> Boolean,
    private val onState: (UpdateState) -> Unit,
    private val lastUpdateTime: LocalDateTime,
) : UpdateLoader.UpdateListener {

    /**
     * The state is stored before it is reported, because onDownloadFinished reads it back.
     */
    private fun moveTo(newState: UpdateState) {
        state = newState
        onState(newState)
    }

    /**
     * Failed items count as handled: 3 updated and 1 failed of 10 gives Progress(4, 10).
     */
    private fun progress(documents: DocumentsToUpdate) =
        UpdateState.Progress(documents.updatedCount + documents.failedCount, documents.totalCount)

    /**
     * The update is not run, as the network it may use is missing.
     */
    fun skipUpdate() = moveTo(UpdateState.Skipped)

    override fun onCheckStarted() = moveTo(UpdateState.NotChecked)

    override fun onPrepared(documentsToUpdate: DocumentsToUpdate) =
        moveTo(if (documentsToUpdate.hasPending()) progress(documentsToUpdate) else UpdateState.NoUpdates)

    /**
     * The loader passes no cause, so a new exception stands in as the error.
     */
    override fun onPrepareFailed() = moveTo(UpdateState.Error(IllegalStateException("Update check failed")))

    /**
     * Starting the download or an item changes no state; progress moves only when an item
     * finishes.
     */
    override fun onDownloadStarted() {}

    override fun onItemStarted(documentsToUpdate: DocumentsToUpdate) {}

    override fun onItemFinished(documentsToUpdate: DocumentsToUpdate) = moveTo(progress(documentsToUpdate))

    /**
     * This acts only after a Progress. Completed gets total minus current, so Progress(8, 10) ends
     * as Completed(2, 10).
     */
    override fun onDownloadFinished() {
        (state as? UpdateState.Progress)?.let { moveTo(UpdateState.Completed(it.total - it.current, it.total)) }
    }

    /**
     * An interruption returns to Idle rather than to an Error.
     */
    override fun onInterrupted() = moveTo(UpdateState.Idle)

    override fun isInterrupted(): Boolean = isStopped()
}
