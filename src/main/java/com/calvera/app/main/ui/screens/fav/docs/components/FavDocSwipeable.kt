/*
 * Builds one swipeable row for a bookmark group: a list item sits in front and slides aside to
 * reveal rename and delete buttons underneath. The row's swipe position is kept in the shared
 * SwipeableListState, and each button passes this row's doc to its callback.
 */
package com.calvera.app.main.ui.screens.fav.docs.components

import androidx.compose.material.ExperimentalMaterialApi
import com.calvera.onlinex.model.BookmarkGroupNode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvera.app.main.ui.components.DeleteWidth
import com.calvera.app.main.ui.components.RenameWidth
import com.calvera.app.main.ui.components.SwipeableContainer
import com.calvera.app.main.ui.components.SwipeableListState
import com.calvera.app.main.ui.components.SwipeableUnderlayButtons
import com.calvera.app.main.ui.components.TotalWidth

/**
 * onDelete, onRename and onClick default to doing nothing, but callers must always supply
 * onLongClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FavDocSwipeable(
	modifier: Modifier,
	swipeableListState: SwipeableListState<String>,
	isExpanded: Boolean,
	doc: BookmarkGroupNode,
	onDelete: (BookmarkGroupNode) -> Unit = {},
	onRename: (BookmarkGroupNode) -> Unit = {},
	onClick: (BookmarkGroupNode) -> Unit = {},
	onLongClick: (BookmarkGroupNode) -> Unit
) {
	// The key is "favdocs_" plus the group id, so the list state tracks each group's swipe by that
	// id. The front item gets bare modifiers and 0.dp elevation.
	SwipeableContainer(
		modifier = modifier,
		swipeableListState = swipeableListState,
		backWidth = TotalWidth,
		back = {
            SwipeableUnderlayButtons(
                deleteWidth = DeleteWidth,
                renameWidth = RenameWidth,
                renameClick = { onRename(doc) },
                deleteClick = { onDelete(doc) }
            )
		},
		front = {
            FavDocListItem(
                modifier = Modifier,
                isExpanded = isExpanded,
                doc = doc,
                onClick = onClick,
                onLongClick = onLongClick,
                draggableModifier = Modifier,
                elevation = 0.dp
            )
        },
		key = "favdocs_" + doc.group.id
	)
}
