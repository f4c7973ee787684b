/*
 * Binds onSearchItemClick as a one-argument function that takes a SearchItem and returns the view
 * model's Action.
 */
package com.calvera.app.main.ui.screens.searchplus

internal class SearchItemClickReference(
    receiver: Any,
) : kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, com.calvera.app.main.ui.screens.searchplus.SearchPlusScreenViewModel::class.java, "onSearchItemClick", "onSearchItemClick(Lcom/calvera/onlinex/model/SearchItem;)Lcom/calvera/onlinex/model/Action;", 0),kotlin.jvm.functions.Function1<com.calvera.onlinex.model.SearchItem, com.calvera.onlinex.model.Action> {
    /**
     * Passes the item through unchanged; the receiver cast throws ClassCastException unless the
     * receiver is a SearchPlusScreenViewModel.
     */
    override fun invoke(searchItem: com.calvera.onlinex.model.SearchItem): com.calvera.onlinex.model.Action = (receiver as com.calvera.app.main.ui.screens.searchplus.SearchPlusScreenViewModel).onSearchItemClick(searchItem)
}
