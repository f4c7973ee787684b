/*
 * Builds hint actions for the NAME field of a search card. Both methods delegate to ApiHints and
 * give it a lambda that wraps the value it receives as a TextValue aimed at NAME.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.model.HintsResult
import com.calvera.onlinex.api.ApiHints
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.SearchCardField

class HintsFactorySearchCardFieldName(private val apiHints: ApiHints) : HintsFactory {
    override suspend fun getUserHints(text: String): Result<HintsResult> {
        return apiHints.getUserHints(text) {
            Action.SetSearchCardFieldValue(
                Action.SetSearchCardFieldValue.Value.TextValue(it),
                SearchCardField.NAME
            )
        }
    }

    override suspend fun getServerHints(text: String): Result<HintsResult> {
        // The true flag matches the TEXT factory, while the search-plus factory passes false.
        return apiHints.getServerHints(text, true) {
            Action.SetSearchCardFieldValue(
                Action.SetSearchCardFieldValue.Value.TextValue(it),
                SearchCardField.NAME
            )
        }
    }
}
