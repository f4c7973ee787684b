/*
 * Binds onSeeAlsoItemClick as a one-argument function from SearchPlus.SeeAlsoItem to Action, for
 * use as the see-also click callback.
 */
package com.calvera.app.main.ui.screens.searchplus

internal class SeeAlsoItemClickReference(
    receiver: Any,
) : kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, com.calvera.app.main.ui.screens.searchplus.SearchPlusScreenViewModel::class.java, "onSeeAlsoItemClick", "onSeeAlsoItemClick(Lcom/calvera/onlinex/model/SearchPlus\$SeeAlsoItem;)Lcom/calvera/onlinex/model/Action;", 0),kotlin.jvm.functions.Function1<com.calvera.onlinex.model.SearchPlus.SeeAlsoItem, com.calvera.onlinex.model.Action> {
    /**
     * Casts the stored receiver to SearchPlusScreenViewModel on each call and forwards the item
     * unchanged.
     */
    override fun invoke(seeAlsoItem: com.calvera.onlinex.model.SearchPlus.SeeAlsoItem): com.calvera.onlinex.model.Action = (receiver as com.calvera.app.main.ui.screens.searchplus.SearchPlusScreenViewModel).onSeeAlsoItemClick(seeAlsoItem)
}
