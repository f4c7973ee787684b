package com.calvera.onlinex.model

/**
 * Where the update of the stored documents stands.
 */
sealed class UpdateState {
    object Initial : UpdateState()

    object Idle : UpdateState()

    object NotChecked : UpdateState()

    /**
     * The update did not run: no network that it may use.
     */
    object Skipped : UpdateState()

    object NoUpdates : UpdateState()

    data class Progress(val current: Int, val total: Int) : UpdateState()

    /**
     * The update ran through; failures documents of total could not be loaded.
     */
    data class Completed(val failures: Int, val total: Int) : UpdateState()

    data class Error(val throwable: Throwable) : UpdateState()
}

/**
 * Whether the favourites have gone long without an update.
 */
sealed class AttentionState {
    object NotRequired : AttentionState()

    data class Due(val days: Long) : AttentionState()
}
