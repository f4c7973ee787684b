/*
 * Builds NUMBER-field hints for a search card from a dictionary fetch instead of ApiHints, and
 * offers only server hints.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.model.Hint
import com.calvera.onlinex.model.HintsResult
import com.calvera.onlinex.api.ApiDictList
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.DictRequestType
import com.calvera.onlinex.model.SearchCardField

class HintsFactorySearchCardFieldNumber(private val apiDictList: ApiDictList) : HintsFactory {
    override suspend fun getUserHints(text: String): Result<HintsResult> {
        // Always fails, so user hints for this field are never available.
        return Result.failure(IllegalStateException("No user hints"))
    }

    override suspend fun getServerHints(text: String): Result<HintsResult> {
        // A failed fetch passes through map unchanged; otherwise each item becomes a Smart hint
        // pairing the typed text with that item's code.
        return apiDictList.fetchDict(text, DictRequestType.NUMBER).map { dictResult ->
            val hints = dictResult.items.map { entry ->
                Hint.Smart(
                    entry.title,
                    entry.subtitle,
                    Action.SetSearchCardFieldValue(
                        Action.SetSearchCardFieldValue.Value.NumberValue(text, entry.code),
                        SearchCardField.NUMBER
                    )
                )
            }
            // The count equals the size of the hint list.
            HintsResult(hints, dictResult.items.size)
        }
    }
}
