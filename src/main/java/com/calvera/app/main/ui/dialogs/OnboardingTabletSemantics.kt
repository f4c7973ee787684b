// Measurer and designInfoProvider are ConstraintLayout's published internals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.calvera.app.main.ui.dialogs

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics block that sets the node's designInfoProvider to the Measurer passed in. Applying it
 * through a semantics modifier exposes that measurer to anything that reads the semantics tree.
 */
class OnboardingTabletSemantics(measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    private val measurer: Measurer = measurer

    private fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = this.measurer
    }

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        this.applySemantics(semantics)
    }
}
