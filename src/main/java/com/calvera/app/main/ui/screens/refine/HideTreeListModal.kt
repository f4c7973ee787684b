/*
 * No-argument action that passes false to setTreeListModal on the delegate given at construction.
 */
package com.calvera.app.main.ui.screens.refine

import androidx.compose.runtime.MutableState

class HideTreeListModal(private val isTreeListModalDelegate: MutableState<Boolean>) : () -> Unit {
	override fun invoke() {
		isTreeListModalDelegate.setTreeListModal(false)
	}
}
