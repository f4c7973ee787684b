/*
 * Carries the arguments of a card choice dialog: a card, a field name, a title Int and an optional
 * saved CardState. It can be rebuilt from a SavedStateHandle or a Bundle, and toBundle writes the
 * same values back under the same keys.
 */
package com.calvera.app.searchcard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.calvera.app.daos.CardDao

data class CardChoiceDialogParams(val card: CardDao, val fieldName: String, val title: Int, val state: CardState?) {
    /**
     * Reads the keys that toBundle writes. A missing card, field name or title throws at its !!,
     * while a missing state just gives null.
     */
    constructor(state: SavedStateHandle):
            this(
                    state.get<CardDao>(CARD_KEY)!!,
                    state.get<String>(FIELD_KEY)!!,
                    state.get<Int>(TITLE_KEY)!!,
                    state.get<CardState>(CARD_STATE_KEY)
            )

    /**
     * A missing title reads as 0 from getInt, but a missing card or field name fails at its cast.
     * The state may be absent.
     */
    constructor(bundle: Bundle):
            this(
                    bundle.getSerializable(CARD_KEY) as CardDao,
                    bundle.getString(FIELD_KEY) as String,
                    bundle.getInt(TITLE_KEY),
                    bundle.getSerializable(CARD_STATE_KEY) as CardState?
            )
    fun toBundle(): Bundle {
        return Bundle().apply {
            putSerializable(CARD_KEY, card)
            putString(FIELD_KEY, fieldName)
            putInt(TITLE_KEY, title)
            putSerializable(CARD_STATE_KEY, state)
        }
    }
    /**
     * Each key is prefixed with the class name, and both constructors and toBundle share these
     * keys.
     */
    companion object {
        private val CARD_KEY = CardChoiceDialogParams::class.java.name + ".Card"
        private val CARD_STATE_KEY = CardChoiceDialogParams::class.java.name + ".CardState"
        private val FIELD_KEY = CardChoiceDialogParams::class.java.name + ".fieldName"
        private val TITLE_KEY = CardChoiceDialogParams::class.java.name + ".title"
    }

}
