/*
 * Refreshes the repository at most once per 15-minute interval on the elapsed-realtime clock;
 * checkUpdatesContinuously checks each second while running is set, and running starts false, so
 * setRunning(true) must come first.
 */
package com.calvera.app.bindings.news

import android.os.SystemClock
import com.calvera.news.repository.Repository
import kotlinx.coroutines.delay

class FreshNewsPoller(private val repository: Repository) {
    private val tag = "FreshNewsPoller"

    private var running = false
    private var nextPollTime: Long
    private var pollIntervalMs = 1000L * 60 * 15 // 15 min

    suspend fun refreshIfDue() {
        if (SystemClock.elapsedRealtime() > nextPollTime) {
            // Set before the refresh, so the interval counts from this check; init likewise holds
            // off the first refresh for a full interval.
            nextPollTime = calculateNextPollTime()
            repository.refresh();
        }
    }

    suspend fun checkUpdatesContinuously() {
        while (running) {
            refreshIfDue()
            delay(1000L)
        }
    }

    fun calculateNextPollTime(): Long {
        return SystemClock.elapsedRealtime() + pollIntervalMs
    }

    fun setRunning(running: Boolean) {
        this.running = running;
    }

    init {
        nextPollTime = calculateNextPollTime()
    }
}
