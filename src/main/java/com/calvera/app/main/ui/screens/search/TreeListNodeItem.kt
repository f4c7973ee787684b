/*
 * Draws one row of the lazy tree list. The row is indented by the depth of parentStack and marked
 * selected when the node equals the Loaded state's node. The arrow slot is handed to
 * TreeListItemContent. A click passes the node together with its current expansion flag to the
 * caller.
 */
package com.calvera.app.main.ui.screens.search

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calvera.app.main.ui.components.TreeListItem
import com.calvera.onlinex.model.TreeModel.Node

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun LazyItemScope.TreeListNodeItem(
    state: SearchScreenState,
    onClick: (node: Node, isExpanded: Boolean) -> Unit,
    hideArrows: Boolean,
    onArrowClick: (node: Node) -> Unit,
    node: Node,
    isExpanded: Boolean,
    parentStack: List<Node>,
) {
    // The selected check casts the state, so the state must be Loaded; animateItemPlacement
    // animates rows that move when branches expand or collapse.
    TreeListItem(

        modifier = Modifier.h().animateItemPlacement(),
        text = node.title,
        nestingLevel = parentStack.size,
        hasChildren = node.children.isNotEmpty(),
        isExpanded = isExpanded,
        selected = node == (state as SearchScreenState.Loaded).node,
        onClick = { onClick(node, isExpanded) },
        arrow = {
            TreeListItemContent(
                hideArrows = hideArrows,
                node = node,
                isExpanded = isExpanded,
                onArrowClick = onArrowClick
            )
        }
    )
}
