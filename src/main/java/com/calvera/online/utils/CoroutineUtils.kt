/*
 * Runs a suspending block to completion on the calling thread and prints any failure instead of
 * rethrowing it. The block is launched as a child of a supervisorScope, so its failure goes to the
 * supplied handler rather than to the parent, and runBlocking then returns normally. The block's
 * result is discarded.
 */
package com.calvera.online.utils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.supervisorScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Registered under the CoroutineExceptionHandler key, so launch uses it once it is in the context.
 */
private class PrintingExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
fun createExceptionHandler(): CoroutineExceptionHandler {
    return PrintingExceptionHandler()
}

/**
 * Принудительный запуск корутины в блокирующем режиме.
 */
fun<T> runBlockingLaunch(
    exceptionHandler: CoroutineExceptionHandler = createExceptionHandler(),
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
) {
    runBlocking(context) {
        supervisorScope {
            launch(exceptionHandler) {
                block()
            }
        }
    }
}
