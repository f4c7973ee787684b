/*
 * Sets the accessibility role of a semantics node to button, so assistive services announce it as
 * a button.
 */
package com.calvera.app.main.ui.components

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

internal fun setButtonRole(semantics: SemanticsPropertyReceiver) {
    semantics.role = Role.Button
}
