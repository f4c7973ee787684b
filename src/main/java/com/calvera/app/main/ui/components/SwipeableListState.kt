package com.calvera.app.main.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Which item of a list is swiped open. Opening one closes the one opened before it, which
 * animates back as the closing item; the others snap back.
 */
class SwipeableListState<T> {
    val openKey: MutableState<T?> = mutableStateOf(null)
    val closingKey: MutableState<T?> = mutableStateOf(null)

    fun openItem(key: T) {
        if (openKey.value != key) {
            closingKey.value = openKey.value
            openKey.value = key
        }
    }

    fun resetSwipe(key: T) = openItem(key)

    fun closeItem() {
        closingKey.value = openKey.value
        openKey.value = null
    }

    fun reset() {
        closingKey.value = null
        openKey.value = null
    }
}
