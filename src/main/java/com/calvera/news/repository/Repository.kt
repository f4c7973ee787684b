package com.calvera.news.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Collects this flow into a new MutableStateFlow within the given scope.
fun <T> Flow<T>.mutableStateIn(
    scope: CoroutineScope,
    initialValue: T
): MutableStateFlow<T> {
    val flow = MutableStateFlow(initialValue)
    // Collection lasts until the scope is cancelled; upstream emissions overwrite values set
    // directly.
    scope.launch { collect(flow) }
    return flow
}
