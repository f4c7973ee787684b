package com.calvera.onlinex.api

import com.calvera.app.daos.CardDao
import com.calvera.app.daos.DictDao
import com.calvera.onlinex.model.DictData
import com.calvera.onlinex.model.DictRequestType

/**
 * Finds the search card fields behind the dictionary requests and reads their answers.
 */
internal object DictMapper {

    /**
     * Number of the card's field that holds the dictionary of the given type, null when the card
     * has no such field.
     */
    fun findDictField(type: DictRequestType, card: CardDao): String? = card.getField(
        when (type) {
            DictRequestType.CATEGORY -> "COMMON_VID_DOC"
            DictRequestType.AUTHORITY -> "COMMON_ORGAN"
            DictRequestType.NUMBER -> "COMMON_NUMBER"
        }
    )?.number

    fun toDictData(dict: DictDao): DictData =
        DictData(dict.items.map { DictData.Item(it.text, it.fullText ?: "", it.value) })
}
