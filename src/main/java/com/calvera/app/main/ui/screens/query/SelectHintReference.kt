/*
 * Adapts the view model's handleHint into a function from a hint to the Action it returns.
 */
package com.calvera.app.main.ui.screens.query

import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.Hint

internal class SelectHintReference(
    private val receiver: QueryScreenViewModel
) : (Hint) -> Action {
    override fun invoke(hint: Hint): Action = receiver.handleHint(hint)
}
