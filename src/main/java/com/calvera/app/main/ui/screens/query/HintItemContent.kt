/*
 * Provides item content for a lazy list of hints. For each index it looks up the hint and passes
 * it to searchViewHint, with a click action that reports that hint to onClick.
 */
package com.calvera.app.main.ui.screens.query

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.calvera.onlinex.model.Hint

class HintItemContent(
    private val items: List<Hint>,
    private val onClick: (Hint) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    /**
     * The item scope, composer and trailing int are accepted only to match the signature; only
     * index is used.
     */
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, int: Int) {
        val hint = items[index]
        searchViewHint(hint, HintClickAction(onClick, hint))
    }
}
