/*
 * Supplies text hints only from the user's history through ApiHints, turning each hint text into a
 * TextF7 history action; server hints always fail.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.model.HintsResult
import com.calvera.onlinex.api.ApiHints
import com.calvera.onlinex.model.Action

class HintsFactoryTextF7(
    private val apiHints: ApiHints
) : HintsFactory {
    override suspend fun getUserHints(text: String): Result<HintsResult> {
        return apiHints.getUserHints(text) { hintText ->
            Action.TextF7(hintText, Action.TextF7.QueryType.HISTORY_HINT)
        }
    }

    override suspend fun getServerHints(text: String): Result<HintsResult> {
        // Callers get a failed Result instead of an empty hint list.
        return Result.failure(IllegalStateException("No server hints"))
    }
}
