/*
 * Binds clearAndSelectQuery of the given SearchPlusScreenViewModel as a no-argument String
 * supplier. A receiver of any other type fails with ClassCastException when invoked.
 */
package com.calvera.app.main.ui.screens.searchplus

internal class DefaultQueryReference(
    receiver: Any,
) : kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, com.calvera.app.main.ui.screens.searchplus.SearchPlusScreenViewModel::class.java, "clearAndSelectQuery", "clearAndSelectQuery()Ljava/lang/String;", 0),kotlin.jvm.functions.Function0<String> {
    override fun invoke(): kotlin.String = (receiver as com.calvera.app.main.ui.screens.searchplus.SearchPlusScreenViewModel).clearAndSelectQuery()
}
