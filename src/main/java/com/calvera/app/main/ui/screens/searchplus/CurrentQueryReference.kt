/*
 * Binds selectQuery on a SearchPlusScreenViewModel receiver as a no-argument function that returns
 * a String, and casts the receiver on every invoke.
 */
package com.calvera.app.main.ui.screens.searchplus

internal class CurrentQueryReference(
    receiver: Any,
) : kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, com.calvera.app.main.ui.screens.searchplus.SearchPlusScreenViewModel::class.java, "selectQuery", "selectQuery()Ljava/lang/String;", 0),kotlin.jvm.functions.Function0<String> {
    override fun invoke(): kotlin.String = (receiver as com.calvera.app.main.ui.screens.searchplus.SearchPlusScreenViewModel).selectQuery()
}
