/*
 * Decides when a document update should run and runs it on a single-thread dispatcher, publishing
 * progress as a StateFlow of UpdateState. Turning autoUpdateEnabled on starts collectors on
 * bookmarks and history that fill pendingDocs and call api(false). api hands off to the worker
 * delegate when the update is forced, or when auto-update is on and the update is due or pending
 * docs remain. doWork drives UpdateLoader through an UpdateStateMachine, and the machine's
 * callback writes both state and the persisted lastUpdateTime.
 */
package com.calvera.onlinex.api

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.DocUpdateQueue
import com.calvera.app.retrofit.loader.UpdateLoader
import com.calvera.app.storage.bookmarks.bookmarkToDoc
import com.calvera.onlinex.internal.UpdateStateMachine
import com.calvera.onlinex.repository.UpdateWorkerDelegate
import com.calvera.app.storage.history.historyItemToDoc
import com.calvera.onlinex.model.UpdateState
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Optional
import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlowApiUpdate(
    private val contentLoader: ContentLoader,
    private val getBookmarks: GetBookmarks,
    private val getHistory: GetHistory,
    private val updateWorkerDelegate: Optional<UpdateWorkerDelegate>,
)

{
    private val state: MutableStateFlow<UpdateState> by lazy {
        MutableStateFlow<UpdateState>(UpdateState.Initial)
    }

    private val preferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(contentLoader.getContext())
    }

    /**
     * Because the pool has one thread, all of doWork's body runs on that same thread.
     */
    private val updateDispatcher: ExecutorCoroutineDispatcher by lazy {
        Executors.newFixedThreadPool(1).asCoroutineDispatcher()
    }

    fun api(forced: Boolean) {
        if (!shouldUpdate(forced)) return
        updateWorkerDelegate.ifPresent { it.startUpdate(forced) }
    }

    /**
     * This parses as forced || (autoUpdateEnabled && (...)), so a forced call skips every other
     * check.
     */
    private fun shouldUpdate(forced: Boolean): Boolean = forced || autoUpdateEnabled &&
        (isUpdateDue() || hasPendingDocs())

    suspend fun doWork(isStopped: () -> Boolean) {
        withContext(updateDispatcher) {
            val updateStateMachine =
                UpdateStateMachine(state.value, isStopped, {
                    // Finished states record the time of the last update
                    if (it is UpdateState.Completed ||
                        it == UpdateState.NoUpdates
                    ) {
                        lastUpdateTime = LocalDateTime.now()
                    }
                    state.value = it
                }, lastUpdateTime)
            val docsLoader = UpdateLoader(updateStateMachine, pendingDocs)
            docsLoader.refresh()
            // Keeping the loader's queue lets hasPendingDocs compare later bookmark or history
            // emissions against what this run checked.
            docsToCheck = docsLoader.state
            // When canUpdate is false, the state machine records a skipped update instead of
            // loading anything.
            if (updateWorkerDelegate.get().canUpdate()) {
                docsLoader.runUpdates()
            } else {
                updateStateMachine.skipUpdate()
            }
        }
    }

    var autoUpdateEnabled = false
        set(value) {
            field = value
            // Both old collectors are cancelled before any relaunch, so repeated sets never leave
            // duplicate collectors running, and setting false just stops them.
            bookmarksUpdateJob?.cancel()
            historyUpdateJob?.cancel()

            if (!value) return

            bookmarksUpdateJob = GlobalScope.launch {
                // collectLatest cancels the block still running for an older emission when a new
                // list arrives.
                getBookmarks().collectLatest {
                    val docs = it.map(::bookmarkToDoc)
                    pendingDocs.setFavorites(docs)
                    api(false)
                }
            }

            historyUpdateJob = GlobalScope.launch {
                getHistory().collectLatest {
                    val docs = it.map { elem -> historyItemToDoc(elem) }
                    pendingDocs.setRecent(docs)
                    api(false)
                }
            }
        }

    fun observeState(): StateFlow<UpdateState> = state

    private val pendingDocs = DocUpdateQueue()
    private var docsToCheck = DocUpdateQueue()
    private var bookmarksUpdateJob: Job? = null
    private var historyUpdateJob: Job? = null

    var lastUpdateTime: LocalDateTime
        get() = preferences.getLong("updateTimestamp", 0L)
            .let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDateTime() }
        set(value) {
            with(preferences.edit()) {
                putLong("updateTimestamp", value.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
                apply()
            }
        }

    /**
     * HOURS.between counts whole hours only, so 1h59m gives 1 and is not due, while 2h00m gives 2
     * and is due.
     */
    private fun isUpdateDue() = ChronoUnit.HOURS.between(lastUpdateTime, LocalDateTime.now()) > 1

    /**
     * The update is pending when merging the queued docs into the last checked queue leaves a
     * non-empty result.
     */
    private fun hasPendingDocs() = docsToCheck.mergeDocUpdates(pendingDocs).isNotEmpty()

    companion object
}
