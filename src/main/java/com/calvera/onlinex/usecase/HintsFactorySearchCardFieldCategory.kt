/*
 * Hint source that offers category values from the dictionary API as server hints, while user
 * hints always fail. Each item becomes a smart hint whose action sets the category search-card
 * field to a number value made from the query and the item's code.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.model.Hint
import com.calvera.onlinex.model.HintsResult
import com.calvera.onlinex.api.ApiDictList
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.DictRequestType
import com.calvera.onlinex.model.SearchCardField

class HintsFactorySearchCardFieldCategory(
    private val apiDictList: ApiDictList
) : HintsFactory {

    override suspend fun getUserHints(query: String) =
        Result.failure<HintsResult>(IllegalStateException("No user hints"))

    /**
     * Fetch errors stay in the returned Result untouched, and total is just this response's item
     * count.
     */
    override suspend fun getServerHints(query: String) = apiDictList.fetchDict(query, DictRequestType.CATEGORY).map { response ->
        HintsResult(
            response.items.map {
                Hint.Smart(
                    title = it.title,
                    description = it.subtitle,
                    action = Action.SetSearchCardFieldValue(
                        Action.SetSearchCardFieldValue.Value.NumberValue(query, it.code),
                        SearchCardField.CATEGORY
                    )
                )
            },
            total = response.items.size
        )
    }

}
