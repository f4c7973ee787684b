/*
 * Carries a transaction's dispatcher as a coroutine context element, found through its companion
 * key.
 */
package androidx.room

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal class TransactionElement(val transactionDispatcher: ContinuationInterceptor) :
    CoroutineContext.Element {
    /**
     * Because the companion is the key, context[TransactionElement] looks this element up.
     */
    companion object Key : CoroutineContext.Key<TransactionElement>

    override val key: CoroutineContext.Key<TransactionElement>
        get() = Key
}
