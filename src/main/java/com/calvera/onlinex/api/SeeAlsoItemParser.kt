package com.calvera.onlinex.api

import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.SearchPlus

/**
 * Reads a see-also query of the quick search's results into the search it starts.
 */
class SeeAlsoItemParser {
    fun parse(item: String): SearchPlus.SeeAlsoItem =
        SearchPlus.SeeAlsoItem(item, Action.SearchPlus(item, Action.SearchPlus.QueryType.SEE_ALSO))
}
