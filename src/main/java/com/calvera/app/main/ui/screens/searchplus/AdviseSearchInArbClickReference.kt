/*
 * Wraps SearchPlusScreenViewModel.onAdviseSearchInArbClick as a bound no-argument function that
 * returns its Action. Each call casts the stored receiver back to that view model, so any other
 * receiver type throws ClassCastException.
 */
package com.calvera.app.main.ui.screens.searchplus

internal class AdviseSearchInArbClickReference(
    receiver: Any,
) : kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, com.calvera.app.main.ui.screens.searchplus.SearchPlusScreenViewModel::class.java, "onAdviseSearchInArbClick", "onAdviseSearchInArbClick()Lcom/calvera/onlinex/model/Action;", 0),kotlin.jvm.functions.Function0<com.calvera.onlinex.model.Action> {
    override fun invoke(): com.calvera.onlinex.model.Action = (receiver as com.calvera.app.main.ui.screens.searchplus.SearchPlusScreenViewModel).onAdviseSearchInArbClick()
}
