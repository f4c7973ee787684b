package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * CoroutineDispatcher that runs dispatched blocks through its own [DispatchQueue]
 */
internal class PausingDispatcher : CoroutineDispatcher() {
    @JvmField
    val dispatchQueue = DispatchQueue()

    /**
     * Blocks run only while the queue is resumed or finished. Otherwise they wait in order.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        dispatchQueue.dispatch(block)
    }
}
