/*
 * Binds retry on a SearchPlusScreenViewModel receiver as a no-argument Unit function; the JVM
 * signature retry()V records the void return.
 */
package com.calvera.app.main.ui.screens.searchplus

internal class RetryReference(
    receiver: Any,
) : kotlin.jvm.internal.FunctionReferenceImpl(0,receiver, com.calvera.app.main.ui.screens.searchplus.SearchPlusScreenViewModel::class.java, "retry", "retry()V", 0),kotlin.jvm.functions.Function0<Unit> {
    override fun invoke(): Unit = (receiver as SearchPlusScreenViewModel).retry()
}
