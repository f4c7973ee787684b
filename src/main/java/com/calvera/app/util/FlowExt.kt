/*
 * Rate-limits a flow by emitting the first value at once, then only the newest pending value after
 * each delay.
 */
package com.calvera.app.util

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.throttleLatest(timeoutMillis: Long): Flow<T> = flow {
    this@throttleLatest.conflate().collect {
        emit(it)
        delay(timeoutMillis)
    }
}
