package com.calvera.onlinex

import com.calvera.app.retrofit.loader.ContentLoader
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

// Emits the exceptions reported by the loader until the collector is done
fun ContentLoader.exceptionsFlow(): Flow<Throwable> = channelFlow<Throwable> {
    // trySendBlocking blocks the reporting thread while the buffer is full rather than dropping
    // errors.
    val subscription = subscribeErrors { error -> trySendBlocking(error) }
    // Keeps the flow open; the block runs once the collector cancels or the channel closes.
    awaitClose {
        subscription.dispose()
    }
}
