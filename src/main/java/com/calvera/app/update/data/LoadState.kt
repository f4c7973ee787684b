/*
 * Models the states of an update load as a sealed hierarchy. Each state passes four fixed flags to
 * the base constructor: a severity and whether it counts as completed, skippable or terminal.
 * Stateless cases are singletons; the rest are data classes that carry progress counts or the time
 * of the latest update. Three states, Skipped, CheckError and AttentionRequired, compute a flag
 * from their arguments rather than fixing it.
 */
package com.calvera.app.update.data

import java.time.LocalDateTime

sealed class LoadState constructor(
    val severity: Severity,
    val isCompleted: Boolean,
    val isSkippable: Boolean,
    val isTerminal: Boolean,
) {
    enum class Severity {
        INFO,
        WARNING
    }

    object Unknown : LoadState(
        severity = Severity.INFO,
        isCompleted = false,
        isSkippable = false,
        isTerminal = false
    )

    object Idle : LoadState(
        severity = Severity.INFO,
        isCompleted = false,
        isSkippable = false,
        isTerminal = true
    )

    object Empty : LoadState(
        severity = Severity.INFO,
        isCompleted = false,
        isSkippable = false,
        isTerminal = false
    )

    /**
     * Skippable only when isUserInitiated is true; the argument stays private and is exposed only
     * through isSkippable.
     */
    data class Skipped(
        private val isUserInitiated: Boolean,
        val latestUpdateTime: LocalDateTime,
    ) : LoadState(
        severity = Severity.INFO,
        isCompleted = false,
        isSkippable = isUserInitiated,
        isTerminal = false
    )

    /**
     * Terminal like Idle, while current and total carry the progress, which the class itself never
     * checks.
     */
    data class Downloading(
        val current: Int,
        val total: Int,
    ) : LoadState(
        severity = Severity.INFO,
        isCompleted = false,
        isSkippable = false,
        isTerminal = true
    )

    data class Success(
        val latestUpdateTime: LocalDateTime,
    ) : LoadState(
        severity = Severity.INFO,
        isCompleted = true,
        isSkippable = false,
        isTerminal = false
    )

    /**
     * isCompleted copies isUserInitiated, so only a user-initiated check error counts as
     * completed.
     */
    data class CheckError(
        private val isUserInitiated: Boolean,
        val latestUpdateTime: LocalDateTime,
    ) : LoadState(
        severity = Severity.INFO,
        isCompleted = isUserInitiated,
        isSkippable = false,
        isTerminal = false
    )

    /**
     * One of the two WARNING states, alongside AttentionRequired.
     */
    data class DownloadError(
        val failures: Int,
        val total: Int,
        val latestUpdateTime: LocalDateTime,
    ) : LoadState(
        severity = Severity.WARNING,
        isCompleted = false,
        isSkippable = false,
        isTerminal = false
    )

    /**
     * isTerminal is taken from the wrapped loadState, so wrapping Idle or Downloading yields a
     * terminal state; isCompleted follows isUserInitiated.
     */
    data class AttentionRequired(
        private val isUserInitiated: Boolean,
        val latestUpdateTime: LocalDateTime,
        private val loadState: LoadState,
    ) : LoadState(
        severity = Severity.WARNING,
        isCompleted = isUserInitiated,
        isSkippable = false,
        isTerminal = loadState.isTerminal
    )
}
