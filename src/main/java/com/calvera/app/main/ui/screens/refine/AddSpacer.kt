/*
 * Adds a single lazy-list item keyed "spacer", whose content is a shared, prebuilt composable
 * lambda.
 */
package com.calvera.app.main.ui.screens.refine

import androidx.compose.foundation.lazy.LazyListScope

fun AddSpacer(listContent: LazyListScope) {
	listContent.item(
		"spacer",
		content = `ComposableSingletons$RefineScreenKt`.spacerItemLambda
	)
}
