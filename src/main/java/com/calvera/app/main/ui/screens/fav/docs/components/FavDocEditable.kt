/*
 * Shows one bookmark group node as a FavDocListItem locked in edit mode, with the item's icon
 * acting as delete.
 */
package com.calvera.app.main.ui.screens.fav.docs.components

import androidx.compose.ui.unit.dp

import com.calvera.onlinex.model.BookmarkGroupNode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FavDocEditable(
	modifier: Modifier,
	isExpanded: Boolean,
	doc: BookmarkGroupNode,
	onDelete: (BookmarkGroupNode) -> Unit = {},
	onClick: (BookmarkGroupNode) -> Unit = {},
	onLongClick: (BookmarkGroupNode) -> Unit,
	draggablModifier: Modifier,
	shadowElevation: Float
) {
	// The icon click passes this composable's own doc to onDelete; shadowElevation is a raw Float
	// read as dp, so 4f becomes 4.dp.
	FavDocListItem(
		modifier = modifier,
		isExpanded = isExpanded,
		editMode = true,
		doc = doc,
		onIconClick = { onDelete(doc) },
		onClick = onClick,
		onLongClick = onLongClick,
		draggableModifier = draggablModifier,
		elevation = shadowElevation.dp
	)
}
