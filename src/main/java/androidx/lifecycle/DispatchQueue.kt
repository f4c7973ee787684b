package androidx.lifecycle

import android.annotation.SuppressLint
import java.util.ArrayDeque
import java.util.Queue
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Dispatcher for handling execution of [Runnable]s. It holds a queue of [Runnable]s
 * that can be executed at some later point and manages dispatching them, ensuring
 * that all dispatched [Runnable]s are executed in order and that no [Runnable] is executed
 * before any previously dispatched [Runnable]s are finished.
 *
 * In addition, if [pause] is called the current [Runnable] will finish execution, but
 * no future [Runnable]s will be dispatched. Executing [resume] will resume
 * dispatching [Runnable]s and will start the process of executing any pending [Runnable]s.
 *
 * This object is no thread-safe and should only be used onMainThread.
 */
class DispatchQueue {
    private val queue: Queue<Runnable> = ArrayDeque<Runnable>()

    // Indicates that we're currently in `drain`. This prevents nested draining.
    private var draining = false

    // Whether or not the queue should be processing new `Runnable`s.
    private var paused = true

    // Whether or not the queue is finished.
    private var finished = false

    private fun canRun(): Boolean {
        // Once finished, `Runnable`s run even while paused.
        return finished || !paused
    }

    private fun enqueue(runnable: Runnable) {
        if (!queue.offer(runnable)) {
            throw IllegalStateException("cannot enqueue any more runnables")
        }
        // When not paused, and not called from inside a Runnable, the new Runnable runs before
        // enqueue returns.
        drain()
    }

    /**
     * Process items on the queue while we are allowed to.
     */
    fun drain() {
        // A Runnable that dispatches more work re-enters here through enqueue. The outer loop
        // picks up the new item, so nested calls just return and order is kept.
        if (draining) {
            return
        }

        try {
            draining = true
            // canRun is checked before each item, so pause() called from inside a Runnable stops
            // the loop once that Runnable returns.
            while (queue.isNotEmpty() && canRun()) {
                val next = queue.poll()
                next?.run()
            }
        } finally {
            // Reset in finally so an exception from a Runnable does not leave later drains
            // returning at once.
            draining = false
        }
    }

    /**
     * Marks the queue as finished and runs the pending [Runnable]s,
     * even when paused.
     */
    fun finish() {
        // After this, pending and later Runnables run even while paused.
        finished = true
        drain()
    }

    /**
     * Pause - no other dispatches can occur until [resume]
     * is called
     */
    fun pause() {
        paused = true
    }

    /**
     * Resume the dispatch queue
     */
    fun resume() {
        // Resuming a queue that is not paused does nothing, even after finish.
        if (!paused) {
            return
        }
        if (finished) {
            throw IllegalStateException("Cannot resume a finished dispatcher")
        }
        paused = false
        drain()
    }

    @SuppressLint("WrongThread")
    fun dispatch(runnable: Runnable) {
        val dispatcher = Dispatchers.Main.immediate
        // Off the main thread, enqueueing is posted to the main dispatcher. On it, it runs inline
        // so order stays strict.
        if (dispatcher.isDispatchNeeded(EmptyCoroutineContext)) {
            dispatcher.dispatch(EmptyCoroutineContext) {
                enqueue(runnable)
            }
        } else {
            enqueue(runnable)
        }
    }
}
