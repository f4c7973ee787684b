/*
 * Turns hints into SearchPlus actions and tags each one by origin: HISTORY_HINT for user hints and
 * SERVER_HINT for server hints.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.model.HintsResult
import com.calvera.onlinex.api.ApiHints
import com.calvera.onlinex.model.Action

class HintsFactorySearchPlus(private val apiHints: ApiHints) : HintsFactory {
    override suspend fun getUserHints(text: String): Result<HintsResult> {
        return apiHints.getUserHints(text) {
            Action.SearchPlus(it, type = Action.SearchPlus.QueryType.HISTORY_HINT)
        }
    }

    override suspend fun getServerHints(text: String): Result<HintsResult> {
        // Unlike the search-card field factories, this passes false as the second argument.
        return apiHints.getServerHints(text, false) {
            Action.SearchPlus(it, type = Action.SearchPlus.QueryType.SERVER_HINT)
        }
    }
}
