/*
 * Binds SearchPlusScreenViewModel.cancelAutocorrection as a no-argument function that returns its
 * Action, for use as a UI callback. The receiver is cast on each call and must be that view model.
 */
package com.calvera.app.main.ui.screens.searchplus

internal class CancelAutocorrectionReference(
    receiver: Any,
) : kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, com.calvera.app.main.ui.screens.searchplus.SearchPlusScreenViewModel::class.java, "cancelAutocorrection", "cancelAutocorrection()Lcom/calvera/onlinex/model/Action;", 0),kotlin.jvm.functions.Function0<com.calvera.onlinex.model.Action> {
    override fun invoke(): com.calvera.onlinex.model.Action = (receiver as com.calvera.app.main.ui.screens.searchplus.SearchPlusScreenViewModel).cancelAutocorrection()
}
