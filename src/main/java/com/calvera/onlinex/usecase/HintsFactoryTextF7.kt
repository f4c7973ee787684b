package com.calvera.onlinex.usecase

import domain.Hints
import com.calvera.onlinex.api.ApiHints
import com.calvera.onlinex.model.Action

class HintsFactoryTextF7(
    private val apiHints: ApiHints
) : HintsFactory {
    override suspend fun getUserHints(text: String): Result<Hints> {
        // Every returned hint text becomes a TextF7 action tagged HISTORY_HINT.
        return apiHints.getUserHints(text) { hintText ->
            Action.TextF7(hintText, Action.TextF7.QueryType.HISTORY_HINT)
        }
    }

    /**
     * Always fails, so this factory offers no fallback hints.
     */
    override suspend fun getHintsUnavailable(text: String): Result<Hints> {
        return Result.failure(IllegalStateException("No server hints"))
    }
}
