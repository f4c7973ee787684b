package com.calvera.app.main.ui.screens.search

import androidx.compose.runtime.Composable
import com.calvera.app.main.ui.components.TreeListItemTextArrow
import com.calvera.onlinex.model.TreeModel.Node

@Composable
internal fun TreeListItemContent(
    hideArrows: Boolean,
    node: Node,
    isExpanded: Boolean,
    onArrowClick: (node: Node) -> Unit,
) {
    // hideArrows overrides everything else; otherwise a node gets an arrow only when it has
    // children and is also marked expandable.
    val showArrow = if (hideArrows) false else {
        // Arrows are shown only for expandable nodes that have children
        node.children.isNotEmpty() && (node.expandable)
    }
    if (isExpanded && !showArrow && node.children.isNotEmpty()) {
        // expanded nodes with children and without an arrow show nothing here
        return
    }

    TreeListItemTextArrow(
        onArrowClick = { onArrowClick(node) },
        showArrow = showArrow,
        text = showFormattedData(node = node),
    )
}
