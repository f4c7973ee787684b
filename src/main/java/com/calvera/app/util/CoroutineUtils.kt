/*
 * Runs a suspending block on the calling thread until it finishes. If the block fails, its
 * exception goes to a handler instead of being thrown. By default that handler just prints the
 * stack trace.
 */
package com.calvera.app.util

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.supervisorScope

fun createExceptionHandler(): CoroutineExceptionHandler {
    return CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
}

fun <T> runBlockingLaunch(
    exceptionHandler: CoroutineExceptionHandler = createExceptionHandler(),
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T) {

    runBlocking(context) {
        // Under the supervisor scope, the launched child's failure goes to its handler, so
        // runBlocking still returns normally.
        supervisorScope {
            launch(exceptionHandler) {
                block()
            }
        }
    }
}
