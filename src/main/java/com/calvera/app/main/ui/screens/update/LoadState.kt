/*
 * Models the states of an update load as a sealed hierarchy, where each state fixes a severity and
 * an isSettled flag through the base constructor. Two open flags default to false: CheckError
 * always reports attention required, Skipped reports skipped, and AttentionRequired forwards
 * isErrorEvent.
 */
package com.calvera.app.main.ui.screens.update

import java.time.LocalDateTime

internal sealed class LoadState(val severity: Severity, val isSettled: Boolean) {
    object Idle : LoadState(Severity.INFO, false)

    data class Downloading(val current: Int, val total: Int) : LoadState(Severity.INFO, true)

    data class CheckError(val latestUpdateTime: LocalDateTime) : LoadState(Severity.INFO, false) {
        override val isAttentionRequired: Boolean
            get() = true
    }

    data class Skipped(val latestUpdateTime: LocalDateTime) : LoadState(Severity.INFO, false) {
        override val isSkipped: Boolean
            get() = true
    }

    data class DownloadError(val failures: Int, val total: Int, val latestUpdateTime: LocalDateTime) : LoadState(Severity.WARNING, false)

    data class Success(val latestUpdateTime: LocalDateTime) : LoadState(Severity.INFO, false)

    /**
     * isSettled is copied from the wrapped loadState, so wrapping Downloading gives true and
     * wrapping Success gives false, while severity is WARNING either way.
     */
    data class AttentionRequired(val isErrorEvent: Boolean, val latestUpdateTime: LocalDateTime, val loadState: LoadState) : LoadState(Severity.WARNING, loadState.isSettled) {
        override val isAttentionRequired: Boolean
            get() = isErrorEvent
    }

    object Initial : LoadState(Severity.INFO, true)

    object NotChecked : LoadState(Severity.INFO, false)

    enum class Severity {
        INFO,
        WARNING
    }

    open val isAttentionRequired: Boolean
        get() = false
    open val isSkipped: Boolean
        get() = false
}
