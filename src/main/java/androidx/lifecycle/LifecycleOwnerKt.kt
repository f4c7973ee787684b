package androidx.lifecycle

/**
 * [LifecycleCoroutineScope] tied to the [Lifecycle] of this LifecycleOwner
 */
val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = lifecycle.coroutineScope
