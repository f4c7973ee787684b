/*
 * Writes each Boolean it receives into the shared expandedSeeAlso state, so composables that read
 * that state recompose with the new expansion.
 */
package com.calvera.app.main.ui.screens.searchplus

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ExpandedSeeAlsoUpdater(
    private val expandedSeeAlso: MutableState<Boolean>,
) : Lambda<Unit>(1), kotlin.jvm.functions.Function1<Boolean, Unit> {
    override fun invoke(expanded: Boolean) {
        expandedSeeAlso.value = expanded
    }
}
