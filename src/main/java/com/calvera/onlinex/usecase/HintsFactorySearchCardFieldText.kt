/*
 * Builds hint actions for the TEXT field of a search card the same way as the NAME factory. Each
 * ApiHints call gets a lambda wrapping its value as a TextValue aimed at TEXT.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.model.HintsResult
import com.calvera.onlinex.api.ApiHints
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.SearchCardField

class HintsFactorySearchCardFieldText(private val apiHints: ApiHints) : HintsFactory {
    override suspend fun getUserHints(text: String): Result<HintsResult> {
        return apiHints.getUserHints(text) {
            Action.SetSearchCardFieldValue(
                Action.SetSearchCardFieldValue.Value.TextValue(it),
                SearchCardField.TEXT
            )
        }
    }

    override suspend fun getServerHints(text: String): Result<HintsResult> {
        // Passes true, like the NAME factory, while the search-plus factory passes false.
        return apiHints.getServerHints(text, true) {
            Action.SetSearchCardFieldValue(
                Action.SetSearchCardFieldValue.Value.TextValue(it),
                SearchCardField.TEXT
            )
        }
    }
}
