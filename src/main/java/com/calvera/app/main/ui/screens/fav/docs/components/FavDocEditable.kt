package com.calvera.app.main.ui.screens.fav.docs.components

import model.Document
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FavDocEditable(
	modifier: Modifier,
	isExpanded: Boolean,
	doc: Document,
	onDelete: (Document) -> Unit = {},
	onClick: (Document) -> Unit = {},
	onLongClick: (Document) -> Unit,
	draggablModifier: Modifier,
	shadowElevation: Float
) {
	// Edit mode is always on here; delete is bound to this doc, while click callbacks pass through
	// unchanged.
	FavDocListItem(
		modifier = modifier,
		isExpanded = isExpanded,
		isEditMode = true,
		doc = doc,
		onDelete = { onDelete(doc) },
		onClick = onClick,
		onLongClick = onLongClick,
		draggablModifier = draggablModifier,
		shadowElevation = shadowElevation
	)
}
