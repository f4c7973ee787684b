/*
 * Hint source for refining a search: user hints come from the hints API, each wrapped in a refine
 * action marked as a history hint, while server hints always fail.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.model.HintsResult
import com.calvera.onlinex.api.ApiHints
import com.calvera.onlinex.model.Action

class HintsFactoryRefine(
    private val apiHints: ApiHints
) : HintsFactory {

    override suspend fun getUserHints(query: String) =
        apiHints.getUserHints(query) { Action.Refine(it, Action.Refine.QueryType.HISTORY_HINT) }

    override suspend fun getServerHints(query: String) =
        Result.failure<HintsResult>(IllegalStateException("No server hints"))

}
